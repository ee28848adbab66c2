/*
 * Navigation destination that keeps the class name read from the android:name XML attribute.
 * onInflate fills className using NavigatorAttributes.dialogAttrs, and equals, hashCode and
 * toString each include it beside the base Destination state.
 */
package app.navigation.destination;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.gms.internal.measurement.k2_2;

import navigation.Destination;
import navigation.DestinationNavigator;

public final class DialogNavigatorDestination extends Destination {
    public String className;

    @Override
    public final boolean equals(Object obj) {
        // Requires another DialogNavigatorDestination with equal base state and a className that
        // matches under k2_2.a.
        return obj != null && (obj instanceof DialogNavigatorDestination) && super.equals(obj) && k2_2.a(this.className, ((DialogNavigatorDestination) obj).className);
    }

    @Override
    public final int hashCode() {
        // Base hash times 31 plus the className hash, or 0 when it is null; for example, a base
        // hash of 2 with a null className gives 62.
        int iHashCode = super.hashCode() * 31;
        String str = this.className;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void onInflate(Context context, AttributeSet attributeSet) {
        k2_2.g("context", context);
        super.onInflate(context, attributeSet);
        TypedArray typedArrayObtainAttributes = context.getResources().obtainAttributes(attributeSet, NavigatorAttributes.dialogAttrs);
        k2_2.f("context.resources.obtain\u2026leable.FragmentNavigator)", typedArrayObtainAttributes);
        // Index 0 is android:name, the only entry in dialogAttrs; when the attribute is absent,
        // className is left unchanged.
        String string = typedArrayObtainAttributes.getString(0);
        if (string != null) {
            this.className = string;
        }
        // The TypedArray is recycled after reading, as its Android contract requires.
        typedArrayObtainAttributes.recycle();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString()).append(" class=");
        String str = this.className;
        if (str == null) {
            str = "null";
        }
        builder.append(str);
        String string = builder.toString();
        k2_2.f("sb.toString()", string);
        return string;
    }

    public DialogNavigatorDestination(DestinationNavigator navigator) {
        super(navigator);
    }
}
