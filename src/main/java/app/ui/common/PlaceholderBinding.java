package app.ui.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of wallet_transaction_view_placeholder: one grey row of the wallet loading shimmer.
 */
public abstract class PlaceholderBinding extends ViewDataBinding {

    protected PlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
