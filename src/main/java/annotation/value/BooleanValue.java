/*
 * Holds a constant and resolves its type through a lookup chain on the module, passing true to the
 * final call; a null lookup result ends in a thrown NullPointerException.
 */
package annotation.value;

import D8.A_2;
import D8.F_2;

import com.google.android.gms.internal.measurement.k2_2;

public final class BooleanValue extends ConstantValue {
    
    public BooleanValue(Object value) {
        super(value);
    }
    
    @Override
    public A_2 resolveType(O7.A_2 module) {
        k2_2.g("module", module);
        F_2 booleanType = module.l().n().S0_3(true);
        // throw null raises a NullPointerException, so resolveType never returns null.
        if (booleanType == null) {
            L7.k_2.a(49);
            throw null;
        }
        return booleanType;
    }
}
