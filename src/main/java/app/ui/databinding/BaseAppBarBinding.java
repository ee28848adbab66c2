package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import views.AppBarViewBinding;

public abstract class BaseAppBarBinding extends ViewDataBinding {

    public final AppBarViewBinding appBarBinding;

    public BaseAppBarBinding(Object obj, View view, AppBarViewBinding appBar) {
        // The third argument is ViewDataBinding's local field count, here one.
        super(obj, view, 1);
        this.appBarBinding = appBar;
    }
}
