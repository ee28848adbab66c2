/*
 * Holds a non-null string constant whose type comes from the module; its text form wraps the value
 * in double quotes, so abc prints as "abc".
 */
package annotation.value;

import D8.A_2;

import com.google.android.gms.internal.measurement.k2_2;

public final class StringValue extends ConstantValue {
    
    public StringValue(String value) {
        super(value);
        k2_2.g("value", value);
    }
    
    @Override
    public A_2 resolveType(O7.A_2 module) {
        k2_2.g("module", module);
        return module.l().u();
    }
    
    @Override
    public String toString() {
        return "\"" + (String) this.value + "\"";
    }
}
