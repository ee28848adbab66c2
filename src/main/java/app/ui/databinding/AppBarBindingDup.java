package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.holder.MultiTypeHolder;
import views.AppBarViewBinding;

public final class AppBarBindingDup extends BaseAppBarBindingDup {
    public static final MultiTypeHolder sIncludes;

    public long dirtyFlags = -1;

    static {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(2);
        sIncludes = multiTypeHolder;
        // The 0 and 1 match slots the constructor reads; slot 1 becomes the "app_bar" include.
        multiTypeHolder.setIndexedArrays(0, new int[]{1}, new int[]{2131492896}, new String[]{"app_bar"});
    }

    public AppBarBindingDup(View view) {
        Object[] bindings = ViewDataBinding.G0(view, 2, sIncludes, null);
        super(null, view, (AppBarViewBinding) bindings[1]);
        ViewDataBinding containedBinding = this.appBarBinding;
        if (containedBinding != null) {
            containedBinding.n = this;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        // Must follow super, which stores the include that invalidateAll dereferences.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the include is queried only after the lock is
            // released.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.appBarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending; the include is invalidated outside this
            // lock.
            this.dirtyFlags = 2L;
        }
        this.appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.appBarBinding.executePendingBindings();
    }
}
