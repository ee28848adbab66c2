/*
 * Maps the image crop module's single layout to ImageCropActivityBinding for the data binding
 * runtime, after checking the root's tag marker. getLayoutId resolves tags through
 * ImageCropBrLookup, and collectDependencies names the base adapters and common utils mappers.
 */
package dev.gartatia.image_crop;

import cropbinding.ImageCropActivityBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import tech.jalviro.jjm.nhm.R;

import image.crop.ImageCropBrLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Index 1 rather than 0 keeps a hit distinct from the 0 that SparseIntArray.get returns for
     * any other layout id.
     */
    private static final int LAYOUT_IMAGECROPACTIVITY = 1;
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

    static {
        layoutIdLookup.put(R.layout.image_crop_activity, LAYOUT_IMAGECROPACTIVITY);
    }

    @Override
    public final List collectDependencies() {
        // Capacity 2 matches the two mappers added; each call returns a new list holding new
        // instances.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new dev.gartatia.common.common_utils.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any id other than R.layout.image_crop_activity returns null. That id throws
        // RuntimeException on a null root tag and IllegalArgumentException on any tag besides
        // "layout/image_crop_activity_0".
        int id = layoutIdLookup.get(layoutId);
        if (id > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(id) {
                case  LAYOUT_IMAGECROPACTIVITY: {
                    if ("layout/image_crop_activity_0".equals(tag)) {
                        return new ImageCropActivityBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for image_crop_activity is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for an empty array and for every id. Only a known id whose first view lacks
        // a tag throws.
        if (views.length == 0) {
            return null;
        }
        int id = layoutIdLookup.get(layoutId);
        if (id > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Both a null tag and a tag missing from ImageCropBrLookup.brLookup give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) ImageCropBrLookup.brLookup.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Name of a BR id; the layouts of this module declare no variables, so only _all (0) has one.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
