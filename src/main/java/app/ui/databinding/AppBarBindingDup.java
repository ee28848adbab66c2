/*
 * Wires a LinearLayoutCompat root to one included layout, whose binding lands in the inherited
 * appbar field. mapBindings fills slot 0 with the root and slot 1 with the included binding, which
 * is cast to appbar.AppBarBinding before the base constructor stores it. Every override keeps the
 * include in step: invalidateAll marks both dirty, and hasPendingBindings reports the include's
 * work once the local flags are clear. setLifecycleOwner passes the owner down, and
 * executeBindings rebinds the include inside this binding's pass.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import appbar.AppBarBinding;

public final class AppBarBindingDup extends BaseAppBarBindingDup {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts multiTypeHolder = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = multiTypeHolder;
        // Index 0 is the view that contains the include, and {1} is the slot its binding fills in
        // the array returned by mapBindings.
        multiTypeHolder.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{2131492896});
    }

    public AppBarBindingDup(View view) {
        this(view, mapBindings(null, view, 2, sIncludes, null));
    }

    private AppBarBindingDup(View view, Object[] bindings) {
        super(null, view, (AppBarBinding) bindings[1]);
        ViewDataBinding containedBinding = this.appbar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The local flags are clear here, so the answer rests on the included binding alone.
        return this.appbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.appbar);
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
