package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.RefreshListBinding;

/**
 * Hosts one included binding, listingHost, and no plain views.
 */
public abstract class ListingHostBinding2 extends ViewDataBinding {
    public static final int NONE = 0;
    public final RefreshListBinding listingHost;


    public ListingHostBinding2(Object _bindingComponent, View _root, RefreshListBinding listingHost) {
        // One local field, for the included binding.
        super(_bindingComponent, _root, 1);
        this.listingHost = listingHost;
    }
}
