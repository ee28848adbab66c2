/*
 * Binds a transaction detail layout. The public constructor lets ViewDataBinding.mapBindings
 * gather views into a thirteen-slot array using the id map, and the private constructor casts the
 * slots into the base class's positional parameters. The constructor then clears the root's tag,
 * registers the binding on the root and schedules a first pass. The layout declares no variables,
 * so a pass only resets dirtyFlags, which the synchronized methods share.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionDetailBinding extends TransactionDetailBaseBinding {
    /**
     * All bits set, so hasPendingBindings is true until the first pass.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray transactionViewIds;

    static {
        // Slots 1 to 12 receive the ids below; slot 0 is the root ConstraintLayout, which
        // mapBindings fills from its tag.
        transactionViewIds = new SparseIntArray();
        transactionViewIds.put(R.id.detailContent, 1);
        transactionViewIds.put(R.id.avatarImage, 8);
        transactionViewIds.put(R.id.referenceText, 5);
        transactionViewIds.put(R.id.titleText, 6);
        transactionViewIds.put(R.id.subtitleText, 2);
        transactionViewIds.put(R.id.statusText, 9);
        transactionViewIds.put(R.id.amountText, 7);
        transactionViewIds.put(R.id.dateText, 3);
        transactionViewIds.put(R.id.container, 10);
        transactionViewIds.put(R.id.feeText, 4);
        transactionViewIds.put(R.id.secondaryButton, 11);
        transactionViewIds.put(R.id.primaryButton, 12);
    }

    public TransactionDetailBinding(View root) {
        // Thirteen slots: the root plus the twelve mapped ids, with no includes.
        this(root, mapBindings(null, root, 13, null, transactionViewIds));
    }

    // Receives the views mapped from the layout by the public constructor
    private TransactionDetailBinding(View root, Object[] bindings) {
        // Reads slots in the base constructor's order: 6 title, 10 container, 12 and 11 buttons, 2
        // subtitle, 8 avatar, then 7, 3, 9, 5 and 4 for the five texts.
        super(null, root, (MaterialTextView) bindings[6], (LinearLayoutCompat) bindings[10],
                (MaterialButton) bindings[12], (MaterialButton) bindings[11], (MaterialTextView) bindings[2],
                (ShapeableImageView) bindings[8], (MaterialTextView) bindings[7], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[9], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4]);
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable through DataBindingUtil.getBinding(root).
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass, since nothing is bound to the views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, so callers on other threads see the latest
            // flag.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }
}
