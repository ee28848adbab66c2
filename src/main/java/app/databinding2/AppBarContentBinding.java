/*
 * Binds a layout whose LinearLayoutCompat root holds one included app bar, and passes
 * invalidation, execution, pending checks and the lifecycle owner on to that child binding.
 * mapBindings puts the root in slot 0 and the included AppBarBinding in slot 1. The constructor
 * hands the child to AppBarHostBinding, registers it as contained, clears the root's tag and
 * queues a first pass. The layout has no variables, so dirtyFlags only records whether a pass is
 * pending, and each pass clears it and runs the child's bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import appbar.AppBarBinding;
import androidx.databinding.ViewDataBinding;

public final class AppBarContentBinding extends AppBarHostBinding {
    public static final ViewDataBinding.IncludedLayouts includedIds;

    static {
        ViewDataBinding.IncludedLayouts multiTypeHolder = new ViewDataBinding.IncludedLayouts(2);
        includedIds = multiTypeHolder;
        // Included layouts: container index, binding indexes, layout ids, layout tags
        multiTypeHolder.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{2131492896});
    }

    public long dirtyFlags;

    public AppBarContentBinding(View root) {
        // The view array has two slots: the root in slot 0 and the included app bar binding in
        // slot 1.
        this(root, mapBindings(null, root, 2,includedIds, null));
    }

    private AppBarContentBinding(View root, Object[] args) {
        super(null, root, (AppBarBinding) args[1]);
        // Every bit starts set; invalidateAll at the end of the constructor replaces the value
        // with 2.
        this.dirtyFlags = -1L;
        AppBarBinding appbar = this.appbar;
        if (appbar != null) {
            // A contained binding sends its rebind requests to this binding instead of scheduling
            // its own.
            setContainedBinding(appbar);
        }
        ((LinearLayoutCompat) args[0]).setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.appbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the child marks it pending too, so the next executeBindings refreshes the
        // app bar as well.
        this.appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
}
