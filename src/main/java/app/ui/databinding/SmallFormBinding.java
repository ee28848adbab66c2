/*
 * Binds a one-field form with a ConstraintLayout root. The TextInputLayout at slot 1 is found by
 * tag, and the edit text, button and two texts come from sViewsWithIds at slots 2 to 5. After each
 * invalidation, executeBindings passes the input layout to
 * TextInputBindingAdapters.clearErrorOnEdit once, in the pass that sees the 1 bit.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.TextInputBindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class SmallFormBinding extends BaseSmallFormBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296701, 2);
        sparseIntArray.put(2131296696, 3);
        sparseIntArray.put(2131296889, 4);
        sparseIntArray.put(2131296883, 5);
    }

    public SmallFormBinding(View view) {
        // Six slots: the root, the tagged layout and four id-mapped views.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private SmallFormBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4]);
        ((TextInputLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the pass that will see the 1 bit.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // A local copy lets the flags be reset inside the lock while the adapter call runs outside
        // it.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The flags hold 1 after invalidateAll, so the adapter runs; with the flags at 0 the call
        // is skipped.
        if ((dirty & 1) != 0) {
            TextInputBindingAdapters.clearErrorOnEdit(this.inputLayout);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
