/*
 * Binds a MaterialCardView root and two MaterialTextViews found by id at slots 1 and 2. Nothing is
 * set on them during binding; the dirty flag only tracks whether a pass is pending after
 * invalidateAll.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TextPairBinding extends BaseTextPairBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297072, 1);
        sparseIntArray.put(2131296681, 2);
    }

    public TextPairBinding(View view) {
        // Three slots: the root at 0 plus the two texts.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private TextPairBinding(View view, Object[] bindings) {
        // Slot 2 becomes titleText and slot 1 subtitleText, because the base takes the title
        // first. Both views have the same type, so swapping the casts would swap the two texts
        // without any error.
        super(null, view, (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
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
