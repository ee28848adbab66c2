package image.crop;

import java.util.HashMap;

import tech.jalviro.jjm.nhm.R;

/**
 * Layout tags of the image_crop module, for its DataBinderMapperImpl.getLayoutId.
 */
public final class ImageCropBrLookup {
    /** Root tag of each layout ("layout/<name>_0") mapped to its layout id. */
    public static final HashMap<String, Integer> brLookup = new HashMap<>(1);

    static {
        brLookup.put("layout/image_crop_activity_0", R.layout.image_crop_activity);
    }

    private ImageCropBrLookup() {
    }
}
