/*
 * An array constant that carries its element list together with an explicitly supplied type, which
 * is also handed to the value factory.
 */
package annotation.value;

import D8.A_2;

import app.paging.ValueFactory;

import java.util.List;

public final class TypedArrayValue extends ArrayValue {

    public final A_2 type;
    
    public TypedArrayValue(List value, A_2 type) {
        super(value, new ValueFactory(23, type));
        this.type = type;
    }
}
