/*
 * Binds a wallet history layout: shimmer header and footer, a label, an amount text, a
 * RecyclerView, an included error view and four included placeholder rows. mapBindings fills a
 * twelve-slot array from both the include table and the id map, and the constructor hands the
 * typed views to ShimmerListBaseBinding. It then registers itself as container of the five child
 * bindings. From then on executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner
 * act on this binding first and then on the error view and the placeholders, in that order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import common.ErrorViewBinding;
import app.ui.common.PlaceholderBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public final class WalletHistoryBinding extends ShimmerListBaseBinding {
    /**
     * All bits set, so work counts as pending before the first pass.
     */
    public long dirtyFlags = -1;

    /**
     * The four placeholder rows come from the same layout, included four times; each keeps its own
     * binding.
     */
    public final PlaceholderBinding fourthPlaceholder;
    public final PlaceholderBinding secondPlaceholder;
    public final PlaceholderBinding thirdPlaceholder;
    public final PlaceholderBinding firstPlaceholder;

    public static final ViewDataBinding.IncludedLayouts walletIncludes;

    static {
        // Twelve slots in all. Slot 0 includes error_view_v2, whose binding goes to slot 2, and
        // slot 1 includes the placeholder layout four times, with bindings in slots 3 to 6.
        walletIncludes = new ViewDataBinding.IncludedLayouts(12);
        walletIncludes.setIncludes(0, new String[] {"error_view_v2"}, new int[] {2}, new int[] {R.layout.error_view_v2});
        walletIncludes.setIncludes(1, new String[] {"wallet_transaction_view_placeholder", "wallet_transaction_view_placeholder", "wallet_transaction_view_placeholder", "wallet_transaction_view_placeholder"}, new int[] {3, 4, 5, 6}, new int[] {R.layout.wallet_transaction_view_placeholder, R.layout.wallet_transaction_view_placeholder, R.layout.wallet_transaction_view_placeholder, R.layout.wallet_transaction_view_placeholder});
    }

    public static final SparseIntArray walletViewIds;

    static {
        // Plain views take slots 7 to 11; slots 0 and 1 are the tagged layouts that hold the
        // includes.
        walletViewIds = new SparseIntArray();
        walletViewIds.put(R.id.walletLabel, 7);
        walletViewIds.put(R.id.amountTv, 8);
        walletViewIds.put(R.id.shimmerHeader, 9);
        walletViewIds.put(R.id.paymentRecycler, 10);
        walletViewIds.put(R.id.shimmerFooter, 11);
    }

    public WalletHistoryBinding(View root) {
        // Passes both tables, so one mapping pass finds plain views and included bindings
        // together.
        this(root, mapBindings(null, root, 12, walletIncludes, walletViewIds));
    }

    // Receives the views mapped from the layout by the public constructor
    private WalletHistoryBinding(View root, Object[] bindings) {
        // Slot 9 is the header shimmer, 8 the amount text, 2 the error binding, 10 the list and 11
        // the footer shimmer, in the base constructor's order.
        super(null, root, (ShimmerFrameLayout) bindings[9], (MaterialTextView) bindings[8],
                (ErrorViewBinding) bindings[2], (RecyclerView) bindings[10], (ShimmerFrameLayout) bindings[11]);
        MaterialTextView labelView = (MaterialTextView) bindings[7];
        if (errorView != null) {
            // Makes this binding the error view's container, so its rebind requests go through
            // this binding.
            setContainedBinding(errorView);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Slots 3 to 6 become the first to fourth placeholders in order, and each one is made a
        // child of this binding.
        this.firstPlaceholder = (PlaceholderBinding) bindings[3];
        if (this.firstPlaceholder != null) {
            setContainedBinding(this.firstPlaceholder);
        }
        this.secondPlaceholder = (PlaceholderBinding) bindings[4];
        if (this.secondPlaceholder != null) {
            setContainedBinding(this.secondPlaceholder);
        }
        this.thirdPlaceholder = (PlaceholderBinding) bindings[5];
        if (this.thirdPlaceholder != null) {
            setContainedBinding(this.thirdPlaceholder);
        }
        this.fourthPlaceholder = (PlaceholderBinding) bindings[6];
        if (this.fourthPlaceholder != null) {
            setContainedBinding(this.fourthPlaceholder);
        }
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Dirties this binding and all five children and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a change made during their pass is counted
            // again.
            dirtyFlags = 0L;
        }
        // Runs the error view first, then the four placeholders in order, so one pass refreshes
        // every included layout.
        executeBindingsOn(errorView);
        executeBindingsOn(firstPlaceholder);
        executeBindingsOn(secondPlaceholder);
        executeBindingsOn(thirdPlaceholder);
        executeBindingsOn(fourthPlaceholder);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding pending until executeBindings resets it.
            dirtyFlags = 2L;
        }
        // Each child is invalidated before requestRebind, so the scheduled pass finds all of them
        // dirty.
        errorView.invalidateAll();
        firstPlaceholder.invalidateAll();
        secondPlaceholder.invalidateAll();
        thirdPlaceholder.invalidateAll();
        fourthPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits: the first child with pending work ends the check, in the same order used
        // by executeBindings.
        return errorView.hasPendingBindings()
                || firstPlaceholder.hasPendingBindings()
                || secondPlaceholder.hasPendingBindings()
                || thirdPlaceholder.hasPendingBindings()
                || fourthPlaceholder.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass takes the owner first, then each child receives it, so every included
        // layout observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        firstPlaceholder.setLifecycleOwner(lifecycleOwner);
        secondPlaceholder.setLifecycleOwner(lifecycleOwner);
        thirdPlaceholder.setLifecycleOwner(lifecycleOwner);
        fourthPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are bound, so a field change never requests a rebind.
        return false;
    }
}
