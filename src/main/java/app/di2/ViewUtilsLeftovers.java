/*
 * Holds static helpers for argument null checks, for setting a view's state during fragment
 * effects, and for summing sizes, none of them keeping any state. Each null check throws a
 * NullPointerException only when its int flag is 0, after handing the exception to k2_2.N together
 * with that class's name. applyVisibility turns its int into an ordinal and either detaches the
 * view or sets one of three visibilities.
 */
package app.di2;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.protobuf.q_2;

import enums.EnumOrdinals;

/**
 * Helpers moved out of ViewUtils and left out of the build: no code of the app calls them, and
 * they stand on internals of libraries the build does not have (Kotlin's Intrinsics internals,
 * measurement protobuf sizes, R8's enum ordinals).
 */
public abstract class ViewUtilsLeftovers {

    public static void checkNotNullArgument(String str, int i) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException(str + " must not be null");
            k2_2.N(k2_2.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Behaves like checkNotNullArgument, except that the message is k2_2.p(str) rather than str
     * with " must not be null" appended.
     */
    public static void checkNotNullMessage(String str, int i) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException(k2_2.p(str));
            k2_2.N(k2_2.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Ordinal 1 gives VISIBLE, 2 gives GONE and 3 gives INVISIBLE, and any other nonzero ordinal
     * changes nothing. The verbose log lines are written only when the FragmentManager tag is
     * loggable at level 2.
     */
    public static void applyVisibility(int i, View view) {
        int h = EnumOrdinals.ordinal(i);
        if (h != 0) {
            if (h == 1) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(0);
                return;
            }
            if (h == 2) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(8);
                return;
            }
            if (h != 3) {
                return;
            }
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            view.setVisibility(4);
            return;
        }
        // Ordinal 0 detaches the view from its parent instead of hiding it, and a view with no
        // parent is left as it is.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }

    /**
     * The size is O1_2.p(i) plus the other operands, added as plain ints.
     */
    public static int computeSerializedSize(int i, int i2, int i3) {
        return O1_2.p(i) + i2 + i3;
    }

    public static int computeSerializedSizePlus(int i, int i2, int i3, int i4) {
        return O1_2.p(i) + i2 + i3 + i4;
    }

    public static int computeSerializedSizeWithTag(int i, int u, int i3, int i4) {
        return q_2.A(i) + u + i3 + i4;
    }

    /**
     * Returns normally only for null, and any non-null descriptor ends in a ClassCastException.
     */
    public static void checkNullDescriptor(d2_2 descriptor) {
        if (descriptor != null) {
            throw new ClassCastException();
        }
    }
}
