package app.databinding2;

import android.view.View;

import app.ui.binding.RefreshListBinding;

import androidx.databinding.ViewDataBinding;

public abstract class ListingHostBaseBinding2 extends ViewDataBinding {
    public static final int ZERO;

    public final RefreshListBinding listingHost;

    static {
        ZERO = 0;
    }

    public ListingHostBaseBinding2(Object _bindingComponent, View _root, RefreshListBinding listingHost) {
        // Local field count 1, alongside the single included listingHost binding.
        super(_bindingComponent, _root, 1);
        this.listingHost = listingHost;
    }
}
