/*
 * Binds a CardView layout holding four MaterialTextViews to FourTextBinding, with no variables to
 * evaluate. mapBindings fills five slots: the card in slot 0 and the texts in slots 1 to 4 from
 * the id map. The constructor passes them on in the order 1, 2, 4, 3, so slot 4 becomes thirdText
 * and slot 3 becomes fourthText. After clearing the card's tag it registers the binding on the
 * root and schedules one pass, which only resets dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class CardTextBinding extends FourTextBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131296524, 1);
        viewIdToIndex.put(2131297018, 2);
        viewIdToIndex.put(2131297145, 3);
        viewIdToIndex.put(2131297107, 4);
    }

    public CardTextBinding(View root) {
        // Five slots: the root plus one slot for each id in viewIdToIndex.
        this(root, mapBindings(null, root,5,null, viewIdToIndex));
    }

    private CardTextBinding(View root, Object[] args) {
        super(null, root, (MaterialTextView) args[1], (MaterialTextView) args[2], (MaterialTextView) args[4], (MaterialTextView) args[3]);
        // Every bit starts set until invalidateAll replaces the value with 1.
        this.dirtyFlags = -1L;
        ((CardView) args[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
