/*
 * Binds the wallet transaction placeholder layout through PlaceholderBinding, which gets no views
 * beyond the root. The constructor maps a single slot, the root LinearLayoutCompat, then clears
 * its tag, stores the binding on the root and queues a first pass.
 */
package resourcebinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.common.PlaceholderBinding;

/**
 * Generated-style binding for wallet_transaction_view_placeholder.
 */
public class WalletTransactionViewPlaceholderBinding extends PlaceholderBinding {
    public long dirtyFlags = -1;

    public WalletTransactionViewPlaceholderBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private WalletTransactionViewPlaceholderBinding(View root, Object[] bindings) {
        // The trailing 0 declares no observed fields, so executeBindings has nothing to read and
        // only resets dirtyFlags.
        super(null, root, 0);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
