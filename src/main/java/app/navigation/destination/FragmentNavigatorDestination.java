/*
 * Navigation destination, also a FloatingDestination, that keeps the class name read from the
 * android:name XML attribute. onInflate fills className using NavigatorAttributes.fragmentAttrs,
 * and equals and hashCode include it beside the base Destination state.
 */
package app.navigation.destination;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.gms.internal.measurement.k2_2;

import navigation.Destination;
import navigation.DestinationNavigator;
import navigation.FloatingDestination;

public final class FragmentNavigatorDestination extends Destination implements FloatingDestination {
    public String className;

    public FragmentNavigatorDestination(DestinationNavigator navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the same type, equal base state and a className that matches under k2_2.a.
        return obj != null && (obj instanceof FragmentNavigatorDestination) && super.equals(obj) && k2_2.a(this.className, ((FragmentNavigatorDestination) obj).className);
    }

    @Override
    public final int hashCode() {
        // Base hash times 31 plus the className hash, or plus 0 when className is null; for
        // example, a base hash of 3 with a null className gives 93.
        int iHashCode = super.hashCode() * 31;
        String str = this.className;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void onInflate(Context context, AttributeSet attributeSet) {
        k2_2.g("context", context);
        super.onInflate(context, attributeSet);
        TypedArray typedArrayObtainAttributes = context.getResources().obtainAttributes(attributeSet, NavigatorAttributes.fragmentAttrs);
        k2_2.f("context.resources.obtain\u2026ntNavigator\n            )", typedArrayObtainAttributes);
        // Only a present attribute overwrites className, and the array is recycled either way.
        String string = typedArrayObtainAttributes.getString(0);
        if (string != null) {
            this.className = string;
        }
        typedArrayObtainAttributes.recycle();
    }
}
