/*
 * A concrete LinearTextsBinding whose views are supplied by the caller instead of being found in
 * its own constructor. mapViews exposes mapBindings so the view array can be built first. With no
 * variables, the only state is one dirty bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. The constructor neither sets dirtyFlags nor calls invalidateAll or
 * setRootTag, so dirtyFlags starts at 0 and hasPendingBindings is false until invalidateAll runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

public final class LinearTextsItemBinding extends LinearTextsBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    /** Finds the layout's views the way the generated constructor does, for the module mapper that builds this binding. */
    public static Object[] mapViews(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // A public static wrapper is needed because mapBindings is protected in ViewDataBinding.
        // The array is indexed by slot; viewIdToIndex, for example, places its two ids in slots 1
        // and 2, leaving slot 0 for the root.
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131297072,1);
        viewIdToIndex.put(2131296681,2);
    }

    public LinearTextsItemBinding(Object bindingComponent, View root, LinearLayoutCompat container, MaterialTextView firstText, MaterialTextView secondText) {
        // Views are stored as given. No view tags are cleared and nothing is scheduled here.
        super(bindingComponent, root, container,firstText,secondText);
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
