/*
 * Supplies one Boolean flag read through m3_2.a; the getClass() calls throw a NullPointerException
 * on a null holder or value, so get never returns null.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m3_2;

import java.util.List;

public final class BooleanFlagSupplier implements FlagSupplier
{
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get()
    {
        List entries = FlagRegistry.entries;

        ((m3_2)k3_2.w.b()).getClass();
        Boolean val = (Boolean)m3_2.a.b();
        val.getClass();

        return val;
    }
}
