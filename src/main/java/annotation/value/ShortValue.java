/*
 * Holds a short constant, looks up its type under the SHORT key, throws NullPointerException if it
 * is missing, and renders the value through intValue, so -3 prints as -3.toShort().
 */
package annotation.value;

import D8.A_2;
import D8.F_2;

import com.google.android.gms.internal.measurement.k2_2;

public final class ShortValue extends NumberValue {
    
    public ShortValue(short value) {
        super(value);
    }
    
    @Override
    public A_2 resolveType(O7.A_2 module) {
        k2_2.g("module", module);
        F_2 shortType = module.l().s(L7.m_2.SHORT);
        if (shortType == null) {
            L7.k_2.a(57);
            throw null;
        }
        return shortType;
    }
    
    @Override
    public String toString() {
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
