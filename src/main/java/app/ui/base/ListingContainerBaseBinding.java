package app.ui.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.RefreshListBinding;

/**
 * Base of a list screen that includes listing_fragment; altContent is that include's binding.
 */
public abstract class ListingContainerBaseBinding extends ViewDataBinding {
    public final RefreshListBinding altContent;

    protected ListingContainerBaseBinding(Object bindingComponent, View root, int localFieldCount, RefreshListBinding altContent) {
        super(bindingComponent, root, localFieldCount);
        this.altContent = altContent;
    }
}
