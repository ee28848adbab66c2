/*
 * Binds an image card layout with a ConstraintLayout root. VIEW_IDS maps three view ids to slots 1
 * to 3, mapBindings fills a four-slot array, and the constructor passes the title, image and
 * subtitle views to ImageCardBaseBinding. There are no variables or nested bindings, so the dirty
 * flag only records whether a rebind is outstanding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageCardBinding extends ImageCardBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(2131296645, 1);
        VIEW_IDS.put(2131296621, 2);
        VIEW_IDS.put(2131297021, 3);
    }

    public ImageCardBinding(View view) {
        this(view, mapBindings(null, view, 4, null, VIEW_IDS));
    }

    private ImageCardBinding(View view, Object[] mapBindings) {
        // Slots map as imageView 1, titleView 2 and subtitleView 3, so the argument order differs
        // from slot order.
        super((Object) null, view, (MaterialTextView) mapBindings[2], (ShapeableImageView) mapBindings[1], (MaterialTextView) mapBindings[3]);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing else to bind, so clearing the flag is the whole pass.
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
