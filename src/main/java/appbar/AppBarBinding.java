/*
 * Holds the app bar layout and its toolbar as typed fields, passed in at construction, next to the
 * root and local field count that ViewDataBinding keeps.
 */
package appbar;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of app_bar: the activities' app bar layout with its toolbar.
 */
public abstract class AppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;

    /**
     * Both views come from the caller; none is looked up here.
     */
    protected AppBarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }
}
