package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.google.android.material.textview.MaterialTextView;

public final class ItemImageTextBinding extends TextTripleBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Indexes run from 1 to 4; slot 0 is the ConstraintLayout root.
        sparseIntArray.put(2131296422, 1);
        viewIdToIndex.put(2131296407, 2);
        viewIdToIndex.put(2131296791, 3);
        viewIdToIndex.put(2131296878, 4);
    }

    public ItemImageTextBinding(View root) {
        this(root, e_2.G0(root, 5, null, viewIdToIndex));
    }

    private ItemImageTextBinding(View root, Object[] args) {
        // Slots 2, 3 and 4 become caption, subtitle and title; slot 1 is not passed to the base.
        super(root, (MaterialTextView) args[2],(MaterialTextView) args[3], (MaterialTextView) args[4], null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) args[0]).setTag(null);
        J0(root);
        E0();
    }

    @Override
    public final void z0() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the marks.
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
