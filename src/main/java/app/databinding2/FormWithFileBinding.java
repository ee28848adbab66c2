/*
 * Binds the form views declared by FormFieldsBinding inside a NestedScrollView. After each full
 * invalidation it calls TextInputBindingAdapters.clearErrorOnEdit on the four TextInputLayouts.
 * mapBindings fills fifteen slots: the root in slot 0, the four layouts in slots 1 to 4 (not in
 * the id map) and the remaining views in slots 5 to 14 from viewIdToIndex. The constructor routes
 * slots to the base in a fixed order and clears the tags of the root and the four layouts. It then
 * registers the binding on the root and schedules a pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.TextInputBindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.gartatia.dynamic_form.components.simple_file_field.ImageField;

public final class FormWithFileBinding extends FormFieldsBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131296520, 5);
        viewIdToIndex.put(2131297122, 6);
        viewIdToIndex.put(2131297146, 7);
        viewIdToIndex.put(2131296742, 8);
        viewIdToIndex.put(2131296744, 9);
        viewIdToIndex.put(2131296743, 10);
        viewIdToIndex.put(2131296741, 11);
        viewIdToIndex.put(2131296854, 12);
        viewIdToIndex.put(2131296653, 13);
        viewIdToIndex.put(2131297024, 14);
    }

    public FormWithFileBinding(View root) {
        // Fifteen slots: the root, four layouts, and ten id-mapped views in slots 5 to 14.
        this(root, mapBindings(null, root, 15,null, viewIdToIndex));
    }

    private FormWithFileBinding(View root, Object[] args) {
        // Slot mapping: 5 date input, 1 date layout, 13 image field, 8 radio group, 12
        // participants input, 4 participants layout, 14 submit button, 6 venue input, 2 venue
        // layout, 7 villages input, 3 villages layout, 9 time input. Slots 10 and 11 are found but
        // not kept.
        super(null, root, (TextInputEditText) args[5], (TextInputLayout) args[1], (ImageField) args[13], (RadioGroup) args[8], (TextInputEditText) args[12], (TextInputLayout) args[4], (MaterialButton) args[14], (TextInputEditText) args[6], (TextInputLayout) args[2], (TextInputEditText) args[7], (TextInputLayout) args[3], (TextInputEditText) args[9]);
        // Every bit starts set until invalidateAll replaces the value with 1.
        this.dirtyFlags = -1L;
        this.meetingDateLayout.setTag(null);
        ((NestedScrollView) args[0]).setTag(null);
        this.participantsLayout.setTag(null);
        this.venueLayout.setTag(null);
        this.villagesLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so an invalidateAll from another thread lands
        // either in this pass or in the next.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only when bit 1 is set, as it is after invalidateAll. A pass with flags 0 changes
        // nothing, so the four adapters are applied once per invalidation rather than on every
        // rebind.
        if ((dirtyFlags & 1) != 0) {
            TextInputBindingAdapters.clearErrorOnEdit(this.meetingDateLayout);
            TextInputBindingAdapters.clearErrorOnEdit(this.participantsLayout);
            TextInputBindingAdapters.clearErrorOnEdit(this.venueLayout);
            TextInputBindingAdapters.clearErrorOnEdit(this.villagesLayout);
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
