/*
 * Concrete ImageCropBinding for image_crop_activity. It maps the root LinearLayoutCompat and the
 * crop view, then passes the crop view up to the superclass field. The layout has no variables, so
 * binding only clears a one-bit dirty flag. invalidateAll sets that flag, and hasPendingBindings
 * reads it.
 */
package cropbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.canhub.cropper.CropImageView;

import databinding.ImageCropBinding;
import tech.jalviro.jjm.nhm.R;

/**
 * Generated-style binding for image_crop_activity: the ImageCropBinding that ImageCropActivity
 * works with, holding the layout's crop view.
 */
public class ImageCropActivityBinding extends ImageCropBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts cropImageView in slot 1. Slot 0 is always the root, so the table needs only this
        // one entry.
        sViewsWithIds.put(R.id.cropImageView, 1);
    }

    public long dirtyFlags = -1;

    public ImageCropActivityBinding(View root) {
        // Two slots: the root and the crop view. mapBindings fills them by walking the view tree
        // from root.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ImageCropActivityBinding(View root, Object[] bindings) {
        // bindings[1] becomes the public cropImageView field. bindings[0], the root, only has its
        // tag cleared.
        super(null, root, 0, (CropImageView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit. requestRebind then schedules executeBindings, which
            // resets it to 0.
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
