/*
 * Binds a MaterialCardView layout holding an image and three text views, and passes them to
 * TextCardBaseBinding. VIEW_IDS sends four view ids to slots 1 to 4, and mapBindings fills a
 * five-slot array with the card root at slot 0. There are no variables or nested bindings, so
 * dirtyFlags only tracks whether a rebind is outstanding and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class MaterialCardTextBinding extends TextCardBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131296665, 1);
        VIEW_IDS.put(2131296864, 2);
        VIEW_IDS.put(2131296522, 3);
        VIEW_IDS.put(2131296387, 4);
    }

    public MaterialCardTextBinding(View view) {
        this(view, mapBindings(null, view, 5, null, VIEW_IDS));
    }

    private MaterialCardTextBinding(View view, Object[] mapBindings) {
        // TextCardBaseBinding takes the view first and the binding component last. The slots give
        // imageView 1, titleView 4, subtitleView 3 and priceView 2.
        super(view, (ShapeableImageView) mapBindings[1], (MaterialTextView) mapBindings[4], (MaterialTextView) mapBindings[3], (MaterialTextView) mapBindings[2], (Object) null);
        MaterialTextView materialTextView = (MaterialTextView) mapBindings[4];
        MaterialTextView materialTextView2 = (MaterialTextView) mapBindings[3];
        this.dirtyFlags = -1;
        ((MaterialCardView) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value, here 1, keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
