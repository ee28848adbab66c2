/*
 * Binds a form layout whose LinearLayoutCompat root holds six TextInputLayouts and an included
 * error view, and passes each layout to TextInputBindingAdapters.clearErrorOnEdit. The public
 * constructor maps seventeen slots from INCLUDES and VIEW_IDS. The private constructor hands seven
 * of them to TextInputFormBaseBinding, registers the error binding, resets view tags and calls
 * invalidateAll. invalidateAll sets dirtyFlags to 2 and schedules a rebind. executeBindings
 * snapshots and clears the flags under the lock, runs the adapter pass only when that bit was set,
 * and then always runs the error binding's own pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import app.ui.databinding.TextInputBindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.ListContainerBinding;

import androidx.databinding.ViewDataBinding;

public final class TextInputFormBinding extends TextInputFormBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES = includedLayouts;
        // The error_view include sits directly under the root, slot 0, and its binding lands in
        // slot 7.
        includedLayouts.setIncludes(0, new String[]{"error_view"}, new int[]{7}, new int[]{2131492943});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots 8 to 16 hold the progress indicator 8, the scroll view 9, the phone dropdown 10,
        // the name, address, email, password and city inputs 11 to 15, and a MaterialButton 16.
        // The six layouts in slots 1 to 6 are not in this table.
        sparseIntArray.put(2131296895, 8);
        sparseIntArray.put(2131296613, 9);
        sparseIntArray.put(2131296964, 10);
        sparseIntArray.put(2131297082, 11);
        sparseIntArray.put(2131296532, 12);
        sparseIntArray.put(2131296789, 13);
        sparseIntArray.put(2131296873, 14);
        sparseIntArray.put(2131296375, 15);
        sparseIntArray.put(2131297024, 16);
    }

    public TextInputFormBinding(View view) {
        this(view, mapBindings(null, view, 17, INCLUDES, VIEW_IDS));
    }

    private TextInputFormBinding(View view, Object[] mapBindings) {
        // The base order is city 6, address 3, errorView 7, email 4, password 5, phone 1 and name
        // 2, so the fields do not follow slot order.
        super((Object) null, view, (TextInputLayout) mapBindings[6], (TextInputLayout) mapBindings[3], (ListContainerBinding) mapBindings[7], (TextInputLayout) mapBindings[4], (TextInputLayout) mapBindings[5], (TextInputLayout) mapBindings[1], (TextInputLayout) mapBindings[2]);
        TextInputEditText cityInput = (TextInputEditText) mapBindings[15];
        TextInputLayout cityInputLayout = (TextInputLayout) mapBindings[6];
        TextInputEditText addressInput = (TextInputEditText) mapBindings[12];
        TextInputLayout addressInputLayout = (TextInputLayout) mapBindings[3];
        ListContainerBinding errorBinding = (ListContainerBinding) mapBindings[7];
        NestedScrollView scrollView = (NestedScrollView) mapBindings[9];
        TextInputEditText emailInput = (TextInputEditText) mapBindings[13];
        TextInputLayout emailInputLayout = (TextInputLayout) mapBindings[4];
        TextInputEditText passwordInput = (TextInputEditText) mapBindings[14];
        TextInputLayout passwordInputLayout = (TextInputLayout) mapBindings[5];
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) mapBindings[8];
        MaterialAutoCompleteTextView phoneInput = (MaterialAutoCompleteTextView) mapBindings[10];
        TextInputLayout phoneInputLayout = (TextInputLayout) mapBindings[1];
        MaterialButton submitButton = (MaterialButton) mapBindings[16];
        TextInputEditText nameInput = (TextInputEditText) mapBindings[11];
        this.dirtyFlags = -1;
        // Each layout carried a binding tag that mapBindings read, and it is reset here once the
        // slot array is filled.
        this.cityLayout.setTag((Object) null);
        this.addressLayout.setTag((Object) null);
        ListContainerBinding listContainerBinding = this.errorView;
        // The error binding is registered before invalidateAll, which calls
        // errorView.invalidateAll.
        if (listContainerBinding != null) {
            setContainedBinding(listContainerBinding);
        }
        ((LinearLayoutCompat) mapBindings[0]).setTag((Object) null);
        this.emailLayout.setTag((Object) null);
        this.passwordLayout.setTag((Object) null);
        this.phoneLayout.setTag((Object) null);
        this.nameLayout.setTag((Object) null);
        setRootTag(view);
        // This is the last step. It sets dirtyFlags to 2, so the first executeBindings passes all
        // six layouts to clearErrorOnEdit.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This is checked only after this binding's own flags have read zero.
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the bit executeBindings tests, so a full invalidate always reruns the
            // clearErrorOnEdit pass.
            this.dirtyFlags = 2;
        }
        // The child is invalidated outside the lock, after this binding's flag has been set.
        this.errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock. An invalidate arriving during the
            // adapter calls then sets the value to 2 again for the next pass instead of being
            // lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After invalidateAll, j is 2 and 2 & 2 is 2, so all six layouts go to clearErrorOnEdit. With j of 0
        // they are skipped.
        if ((j & 2) != 0) {
            TextInputBindingAdapters.clearErrorOnEdit(this.cityLayout);
            TextInputBindingAdapters.clearErrorOnEdit(this.addressLayout);
            TextInputBindingAdapters.clearErrorOnEdit(this.emailLayout);
            TextInputBindingAdapters.clearErrorOnEdit(this.passwordLayout);
            TextInputBindingAdapters.clearErrorOnEdit(this.phoneLayout);
            TextInputBindingAdapters.clearErrorOnEdit(this.nameLayout);
        }
        // This runs whether or not the bit was set, so the error binding executes its own pending
        // work on every pass.
        executeBindingsOn(this.errorView);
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
