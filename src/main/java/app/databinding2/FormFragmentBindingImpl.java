/*
 * Wires the form layout into FormFragmentBinding. mapBindings walks the view tree into a 22-slot
 * array, finding slots 0 to 6 by binding tag and slots 7 to 21 by view id, and the constructor
 * casts the slots into the parent's fields. The only binding work is attaching
 * TextInputBindingAdapters.clearErrorOnEdit to five input layouts. executeBindings does that only
 * when the bit set by invalidateAll is present, so it happens on the first scheduled rebind and
 * after each later invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import app.ui.databinding.TextInputBindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.gartatia.dynamic_form.components.simple_file_field.ImageField;

public final class FormFragmentBindingImpl extends FormFragmentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 have no entry here, so mapBindings finds those views by their binding tags,
        // which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296902, 7);
        sViewsWithIds.put(2131296658, 8);
        sViewsWithIds.put(2131296936, 9);
        sViewsWithIds.put(2131296938, 10);
        sViewsWithIds.put(2131296436, 11);
        sViewsWithIds.put(2131296589, 12);
        sViewsWithIds.put(2131296877, 13);
        sViewsWithIds.put(2131296875, 14);
        sViewsWithIds.put(2131296277, 15);
        sViewsWithIds.put(2131296275, 16);
        sViewsWithIds.put(2131297152, 17);
        sViewsWithIds.put(2131297150, 18);
        sViewsWithIds.put(2131296993, 19);
        sViewsWithIds.put(2131296653, 20);
        sViewsWithIds.put(2131297025, 21);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, the only bit
     * executeBindings tests.
     */
    public long dirtyFlags = -1L;

    public FormFragmentBindingImpl(View root) {
        this(root,
                mapBindings(null, root, 22, null, sViewsWithIds));
    }

    private FormFragmentBindingImpl(View root,
                                    Object[] bindings) {
        // Casts follow the parent constructor's order. For example, slot 16 becomes nameInput and
        // slot 5 becomes beneficiaryNameLayout. Several mapped slots, such as 8, 9 and 11, have no field.
        super(null, root,
                (TextInputEditText) bindings[16],
                (TextInputLayout) bindings[5],
                (TextInputEditText) bindings[12],
                (TextInputLayout) bindings[3],
                (ImageField) bindings[20],
                (TextInputEditText) bindings[14],
                (TextInputLayout) bindings[4],
                (ConstraintLayout) bindings[7],
                (TextInputLayout) bindings[2],
                (MaterialAutoCompleteTextView) bindings[10],
                (ShimmerFrameLayout) bindings[1],
                (MaterialButton) bindings[21],
                (TextInputEditText) bindings[18],
                (TextInputLayout) bindings[6]);
        // Clears the binding tags mapBindings used to locate these views, leaving getTag on them
        // free for other code.
        beneficiaryNameLayout.setTag(null);
        emailLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        phoneLayout.setTag(null);
        schemeLayout.setTag(null);
        progressBar.setTag(null);
        notesLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot and clears it inside the lock, then works outside it, so an
        // invalidateAll arriving during the adapter calls sets a fresh bit for the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after the constructor dirtyFlags is 1, so the first pass attaches the five
        // listeners and leaves 0; a later pass that starts at 0 skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            TextInputBindingAdapters.clearErrorOnEdit(beneficiaryNameLayout);
            TextInputBindingAdapters.clearErrorOnEdit(emailLayout);
            TextInputBindingAdapters.clearErrorOnEdit(phoneLayout);
            TextInputBindingAdapters.clearErrorOnEdit(schemeLayout);
            TextInputBindingAdapters.clearErrorOnEdit(notesLayout);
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
