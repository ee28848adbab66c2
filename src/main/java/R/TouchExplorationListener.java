/*
 * Adapts a d_2 delegate to AccessibilityManager's touch-exploration callback and compares and
 * hashes by that delegate. On each state change it passes 2 (exploration on) or 1 (off) to H_2.s
 * for the delegate's j_2 target.
 */
package R;

import Q.H_2;
import Q.a0_2;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final d_2 delegate;

    public TouchExplorationListener(d_2 d_2Var) {
        this.delegate = d_2Var;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TouchExplorationListener) {
                return this.delegate.equals(((TouchExplorationListener) obj).delegate);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z10) {
        // The delegate must be a T.d_2 whose w field holds an i3.j_2, or these casts throw
        // ClassCastException.
        final i3.j_2 j_2Var = (i3.j_2) ((T.d_2) this.delegate).w;
        AutoCompleteTextView autoCompleteTextView = j_2Var.h;
        if (autoCompleteTextView != null && !S2.c_2.t(autoCompleteTextView)) {
            int i10 = z10 ? 2 : 1;
            WeakHashMap weakHashMap = a0_2.a;
            H_2.s(j_2Var.d, i10);
        }
    }
}
