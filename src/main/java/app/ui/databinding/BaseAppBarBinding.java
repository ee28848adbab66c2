/*
 * Base that holds the included app bar binding in appbar; the 1 passed to ViewDataBinding reserves
 * one observed local field.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import appbar.AppBarBinding;

public abstract class BaseAppBarBinding extends ViewDataBinding {

    public final AppBarBinding appbar;

    public BaseAppBarBinding(Object obj, View view, AppBarBinding appBar) {
        super(obj, view, 1);
        this.appbar = appBar;
    }
}
