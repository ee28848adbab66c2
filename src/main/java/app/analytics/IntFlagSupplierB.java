package app.analytics;

import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.d3_2;

import java.util.List;

public final class IntFlagSupplierB implements FlagSupplier 
{
    public static final IntFlagSupplierB INSTANCE = new IntFlagSupplierB();

    @Override
    public final Object get() 
    {
        List entries = FlagRegistry.entries;
        ((d3_2)b3_2.w.b()).getClass();

        // Narrowing to int keeps the low 32 bits. A null flag throws NullPointerException on
        // unboxing.
        return (int)((Long)d3_2.y.b()).longValue();
    }
}
