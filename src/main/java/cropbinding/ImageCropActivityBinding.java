package cropbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import tech.jalviro.jjm.nhm.R;

/**
 * Generated-style binding for image_crop_activity. The crop view's class (com.canhub.cropper) is not
 * on the class path, so the view is held as a plain View and the binding does not extend
 * databinding.ImageCropBinding, the type ImageCropActivity works with.
 */
public class ImageCropActivityBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cropImageView, 1);
    }

    public final View cropImageView;

    public long dirtyFlags = -1;

    public ImageCropActivityBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ImageCropActivityBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.cropImageView = (View) bindings[1];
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
