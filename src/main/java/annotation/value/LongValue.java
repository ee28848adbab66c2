/*
 * Holds a long constant, looks up its type in the module under the LONG key, fails with a
 * NullPointerException if none is found, and renders as source-like text such as 42.toLong().
 */
package annotation.value;

import D8.A_2;
import D8.F_2;

import com.google.android.gms.internal.measurement.k2_2;

public final class LongValue extends NumberValue {
    
    public LongValue(long value) {
        super(value);
    }
    
    @Override
    public A_2 resolveType(O7.A_2 module) {
        k2_2.g("module", module);
        F_2 longType = module.l().s(L7.m_2.LONG);
        if (longType == null) {
            L7.k_2.a(59);
            throw null;
        }
        return longType;
    }
    
    @Override
    public String toString() {
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
