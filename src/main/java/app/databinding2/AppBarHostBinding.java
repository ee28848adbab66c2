package app.databinding2;

import android.view.View;

import androidx.databinding.e_2;

import appbar.AppBarBinding;

public abstract class AppBarHostBinding extends e_2 {
    public final AppBarBinding appBarBinding;
    public AppBarHostBinding(Object bindingComponent, View root, AppBarBinding appBar) {
        // The 1 passed up matches the single included app bar binding.
        super(bindingComponent,root,1);
        this.appBarBinding = appBar;
    }
}
