/*
 * Base for bindings whose layout includes the app bar: it keeps the included AppBarBinding and
 * reserves one observable field slot.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import appbar.AppBarBinding;

public abstract class AppBarHostBinding extends ViewDataBinding {
    public final AppBarBinding appbar;
    public AppBarHostBinding(Object bindingComponent, View root, AppBarBinding appBar) {
        super(bindingComponent,root,1);
        this.appbar = appBar;
    }
}
