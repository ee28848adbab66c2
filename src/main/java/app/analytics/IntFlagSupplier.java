package app.analytics;

import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;

import java.util.List;

public final class IntFlagSupplier implements FlagSupplier
{
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get()
    {
        List entries = FlagRegistry.entries;
        ((g3_2)(f3_2)e3_2.w.v.b()).getClass();

        // The narrowing cast keeps the low 32 bits, so 4294967297L becomes 1. A null flag throws
        // NullPointerException on unboxing.
        return (int)((Long)g3_2.a.b()).longValue();
    }
}
