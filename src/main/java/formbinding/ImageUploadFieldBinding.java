/*
 * Holds the five views of the image_upload_field layout and the layout's rebind state. The public
 * constructor has mapBindings fill a six-slot array from the root and the id table, and the
 * private one casts slots 1 to 5 into the fields. dirtyFlags is the pending flag: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package formbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.jjm.nhm.R;

/**
 * Generated-style binding for image_upload_field, the photo field of the forms: heading, preview,
 * camera and gallery buttons, error text.
 */
public class ImageUploadFieldBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the array mapBindings returns; slot 0 is the root.
        sViewsWithIds.put(R.id.headingView, 1);
        sViewsWithIds.put(R.id.previewImage, 2);
        sViewsWithIds.put(R.id.cameraButton, 3);
        sViewsWithIds.put(R.id.pickerButton, 4);
        sViewsWithIds.put(R.id.imageErrorText, 5);
    }

    public final MaterialTextView headingView;
    public final ShapeableImageView previewImage;
    public final MaterialButton cameraButton;
    public final MaterialButton pickerButton;
    public final MaterialTextView errorText;

    public long dirtyFlags = -1;

    public ImageUploadFieldBinding(View root) {
        // 6 slots: the root plus the five views in the table.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ImageUploadFieldBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.headingView = (MaterialTextView) bindings[1];
        this.previewImage = (ShapeableImageView) bindings[2];
        this.cameraButton = (MaterialButton) bindings[3];
        this.pickerButton = (MaterialButton) bindings[4];
        this.errorText = (MaterialTextView) bindings[5];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view again.
        setRootTag(root);
        invalidateAll();
    }

    public static ImageUploadFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.image_upload_field, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used; any nonzero value counts as pending.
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
            // Nothing is bound, so clearing the flag is the whole rebind.
            dirtyFlags = 0;
        }
    }
}
