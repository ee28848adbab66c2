package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageTextItemBinding extends ImageTextBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131296647, 1);
        viewIdToIndex.put(2131296678, 2);
        viewIdToIndex.put(2131296398, 3);
    }

    public ImageTextItemBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, MaterialTextView textView) {
        // Views come from the caller, and dirtyFlags stays 0 until E0 runs, so C0 reports false
        // until then.
        super(bindingComponent, root, constraintLayout, shapeableImageView, textView);

    }


    @Override
    public final void E0() {
        synchronized (this) {
            // Setting bit 0 makes C0 true until the next z0 clears it.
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


    @Override
    public final void z0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


}
