/*
 * Binds a single-input form under a NestedScrollView root. Every non-root view is found by id into
 * slots 1 to 6 and handed to the base in the order 3, 2, 1, 6, 5, 4. Apart from clearing the root
 * tag, it sets nothing on the views. executeBindings only resets the flag that invalidateAll
 * raises, so hasPendingBindings turns false after the first pass.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DetailFormBinding extends BaseDetailFormBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296840, 1);
        sparseIntArray.put(2131296839, 2);
        sparseIntArray.put(2131296838, 3);
        sparseIntArray.put(2131297024, 4);
        sparseIntArray.put(2131296889, 5);
        sparseIntArray.put(2131296841, 6);
    }

    public DetailFormBinding(View view) {
        // Seven slots cover the root at 0 plus the six id-mapped views; a count below 7 would make
        // bindings[6] throw.
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private DetailFormBinding(View view, Object[] bindings) {
        super(null, view, (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[6], (MaterialTextView) bindings[5], (MaterialButton) bindings[4]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
