/*
 * Resolves data binding classes for three layouts. layoutIds maps each resource id to a local
 * index from 1 to 3, and getDataBinder returns the binding whose expected root tag matches,
 * throwing on a mismatched or missing tag. Ids outside the table return null. collectDependencies
 * names the base adapters, common_utils and resource mappers, getLayoutId maps a tag string back
 * to a resource id, and convertBrIdToString names only _all.
 */
package dev.gartatia.common.component;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import componentbindings.BannerViewNewBinding;
import componentbindings.CarouselBannerHolderBinding;
import componentbindings.CustomAppBarBinding;
import componentids.ComponentLayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes start at 1 because SparseIntArray.get reports an absent key as 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(2131492904, 1);
        layoutIds.put(2131492912, 2);
        layoutIds.put(2131492919, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new dev.gartatia.common.common_utils.DataBinderMapperImpl());
        result.add(new dev.gartatia.common.resource.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Only views of a layout in this table need a tag; for other ids the view is never
            // examined.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each index accepts one tag string. A view whose tag names another layout throws
            // IllegalArgumentException naming the expected layout.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/banner_view_new_0".equals(tag)) {
                        return new BannerViewNewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for banner_view_new is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/carousel_banner_holder_0".equals(tag)) {
                        return new CarouselBannerHolderBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for carousel_banner_holder is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/custom_app_bar_0".equals(tag)) {
                        return new CustomAppBarBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for custom_app_bar is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Like the single-view form, a known id demands a tag on the first view, but no binding is
        // built from an array and the result is always null.
        if(localizedLayoutId > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) ComponentLayoutIdLookup.layoutIds.get(tag);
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
