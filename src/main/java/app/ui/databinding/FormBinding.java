/*
 * Binds a two-field form with a LinearLayoutCompat root. Slots 1 and 2 are the two
 * TextInputLayouts found by tag, and slots 3 to 10 come from sViewsWithIds. The constructor hands
 * eight views to the base, clears the three tagged views' tags and invalidates. The only per-pass
 * work is in executeBindings, which passes both input layouts to
 * TextInputBindingAdapters.clearErrorOnEdit whenever the 1 bit is set, as it is after each
 * invalidateAll.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.TextInputBindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FormBinding extends BaseFormBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297156, 3);
        sparseIntArray.put(2131297157, 4);
        sparseIntArray.put(2131297056, 5);
        sparseIntArray.put(2131296697, 6);
        sparseIntArray.put(2131296858, 7);
        sparseIntArray.put(2131296696, 8);
        sparseIntArray.put(2131296889, 9);
        sparseIntArray.put(2131296883, 10);
    }

    public FormBinding(View view) {
        // Eleven slots, numbered 0 to 10: the root, two tagged layouts and eight id-mapped views.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private FormBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[8], (TextInputEditText) bindings[6], (TextInputLayout) bindings[1], (TextInputEditText) bindings[7], (TextInputLayout) bindings[2], (MaterialTextView) bindings[10], (MaterialTextView) bindings[9], (MaterialTextView) bindings[4]);
        // These views have no field; they are only type-checked
        MaterialTextView errorText = (MaterialTextView) bindings[5];
        MaterialTextView headerText = (MaterialTextView) bindings[3];
        ((TextInputLayout) bindings[1]).setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ((TextInputLayout) bindings[2]).setTag(null);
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
        // The flags are copied and cleared under the lock, then used outside it. An invalidateAll
        // arriving mid-pass therefore sets them again and schedules another pass instead of being
        // lost.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: invalidateAll stores 1, so 1 & 1 is nonzero and both layouts are processed; a
        // pass that finds the flags at 0 skips them.
        if ((dirty & 1) != 0) {
            TextInputBindingAdapters.clearErrorOnEdit(this.firstLayout);
            TextInputBindingAdapters.clearErrorOnEdit(this.secondLayout);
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
