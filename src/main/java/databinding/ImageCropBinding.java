/*
 * Abstract binding of image_crop_activity that exposes the crop view. A subclass such as
 * ImageCropActivityBinding finds the view and passes it through the constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;

/**
 * Binding of image_crop_activity: the crop view.
 */
public abstract class ImageCropBinding extends ViewDataBinding {
    public final CropImageView cropImageView;

    protected ImageCropBinding(Object bindingComponent, View root, int localFieldCount, CropImageView cropImageView) {
        super(bindingComponent, root, localFieldCount);
        this.cropImageView = cropImageView;
    }
}
