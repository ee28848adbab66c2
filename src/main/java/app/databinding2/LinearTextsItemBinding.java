package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

public final class LinearTextsItemBinding extends LinearTextsBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131297072,1);
        viewIdToIndex.put(2131296681,2);
    }

    public LinearTextsItemBinding(Object bindingComponent, View root, LinearLayoutCompat container, MaterialTextView firstText, MaterialTextView secondText) {
        // Views come from the caller, and dirtyFlags keeps its default 0 until E0 is called, so C0
        // reports false before then.
        super(bindingComponent, root, container,firstText,secondText);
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

    @Override
    public final void z0() {
        // No views are bound, so a pass only clears the marks.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
