package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.e_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ButtonBarBinding extends ButtonProgressBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Slot 0 is the CoordinatorLayout root, and map indexes run from 1 to 4.
        sparseIntArray.put(2131296458, 1);
        viewIdToIndex.put(2131296710, 2);
        viewIdToIndex.put(2131296704, 3);
        viewIdToIndex.put(2131296895, 4);
    }

    public ButtonBarBinding(View root) {
        this(root, e_2.G0(root, 5, null, viewIdToIndex));
    }

    private ButtonBarBinding(View root, Object[] args) {
        // Slot 1 becomes the positive button, slot 3 the negative button and slot 4 the progress
        // indicator; slot 2 is not passed.
        super(null, root, (MaterialButton) args[1],(MaterialButton) args[3],(CircularProgressIndicator) args[4]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) args[0]).setTag(null);

        J0(root);
        E0();
    }

    @Override
    public final void z0() {
        synchronized (this) {
            // No views are bound, so a pass only clears the marks.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void E0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        H0();
    }

    @Override
    public final boolean C0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

}
