/*
 * Scans the public methods of Throwable once, at class load, and keeps in addSuppressedMethod the
 * first candidate for which k2_2.a holds for its name against addSuppressed and for its single
 * parameter type against Throwable.
 */
package app.suppressed;

import com.google.android.gms.internal.measurement.k2_2;

import java.lang.reflect.Method;

public abstract class SuppressedSupport {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        k2_2.d(methods);
        int count = methods.length;

        Method found = null;
        for (int index = 0; index < count; ++index) {
            Method candidate = methods[index];
            if (k2_2.a(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                k2_2.f("getParameterTypes(...)", parameterTypes);
                Class parameterType;
                // A method with zero or several parameters is tested with a null type in place of
                // Throwable.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                } else {
                    parameterType = null;
                }

                if (k2_2.a(parameterType, Throwable.class)) {
                    found = candidate;
                    // The break keeps the earliest accepted method in the array order.
                    break;
                }
            }
        }
        // Stays null when no candidate was accepted, so readers must handle null.
        addSuppressedMethod = found;

        // Also scans for getSuppressed; the position found is not kept.
        int getterCount = methods.length;
        int getterIndex = 0;
        while (getterIndex < getterCount && !k2_2.a(methods[getterIndex].getName(), "getSuppressed")) {
            ++getterIndex;
        }
    }
}
