/*
 * Supplies the Boolean read from v3_2.a after reaching the holder through t3.w.v; the getClass()
 * calls throw a NullPointerException on a null holder or value, so callers always receive a
 * non-null Boolean.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.t3;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v3_2;

import java.util.List;

public final class ConsentFlagSupplier implements FlagSupplier 
{
    public static final ConsentFlagSupplier INSTANCE = new ConsentFlagSupplier();

    @Override
    public final Object get() 
    {
        List entries = FlagRegistry.entries;
        ((v3_2)(u3_2)t3.w.v.b()).getClass();

        Boolean val = (Boolean)v3_2.a.b();
        val.getClass();

        return val;
    }
}
