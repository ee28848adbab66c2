package app.analytics;

import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X3_2;

import java.util.List;

public final class ThrottleFlagSupplier implements FlagSupplier 
{
    public static final ThrottleFlagSupplier INSTANCE = new ThrottleFlagSupplier();

    @Override
    public final Object get() 
    {
        // Reading this static field forces FlagRegistry's class initialization before the lookup.
        List entries = FlagRegistry.entries;
        ((X3_2)(W3_2)V3_2.w.v.b()).getClass();

        Boolean val = (Boolean)X3_2.a.b();
        // Throws NullPointerException when the flag holds null, so get() never returns null.
        val.getClass();

        return val;
    }
}
