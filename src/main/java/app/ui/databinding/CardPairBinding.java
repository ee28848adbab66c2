/*
 * Binds a layout with a LinearLayoutCompat root and two MaterialCardViews, found by id into slots
 * 1 and 2 and passed to the base as firstCard and secondCard. The layout has no variables, so the
 * dirty flag only records whether a pass is pending. invalidateAll sets it and requests a rebind;
 * executeBindings clears it and updates nothing.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardPairBinding extends BaseCardPairBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296400, 1);
        sparseIntArray.put(2131297030, 2);
    }

    public CardPairBinding(View view) {
        // Three slots: the root at 0 and the two cards at 1 and 2; there are no includes, hence
        // the null.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private CardPairBinding(View view, Object[] bindings) {
        super(null, view, (MaterialCardView) bindings[1], (MaterialCardView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
}
