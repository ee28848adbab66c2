/*
 * Resolves data binding classes for this module's layouts. A layout resource id is first
 * translated through layoutIds to a local index from 1 to 12. getDataBinder then checks that the
 * inflated root view carries the tag string expected for that layout and builds the matching
 * binding, and it throws when the tag differs. Ids this module does not know produce null, and
 * collectDependencies lists the mappers of other modules. getLayoutId runs the other way, from a
 * tag string to a resource id, and convertBrIdToString names variable ids.
 */
package dev.gartatia.common.common_presentation;

import app.ui.binding.LoadingStateBindingImpl;
import app.ui.binding.LottieEmptyBinding;
import app.ui.binding.LottieButtonBindingImpl;
import app.ui.binding.ButtonOnlyBindingImpl;
import app.ui.binding.IncludedAppBarBindingImpl;
import app.ui.binding.TextButtonBindingImpl;
import app.ui.binding.ListContainerBindingImpl;
import app.ui.binding.ImageCardBindingImpl;
import app.ui.binding.RefreshListBindingImpl;
import app.ui.binding.ViewOnlyBindingImpl;
import app.ui.binding.ActionsBindingImpl;
import app.ui.binding.WebProgressBindingImpl;

import presentationids.CommonPresentationLayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for an absent key, so 0 means a layout of another module and
     * local indexes start at 1. The static block fills all 12 entries once, when the class loads.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        layoutIds.put(2131492894, 1);
        layoutIds.put(2131492905, 2);
        layoutIds.put(2131492906, 3);
        layoutIds.put(2131492914, 4);
        layoutIds.put(2131492915, 5);
        layoutIds.put(2131492942, 6);
        layoutIds.put(2131492943, 7);
        layoutIds.put(2131492977, 8);
        layoutIds.put(2131492981, 9);
        layoutIds.put(2131493047, 10);
        layoutIds.put(2131493063, 11);
        layoutIds.put(2131493093, 12);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the mappers of the base adapters and of four other modules, so bindings for
        // layouts they own can also be found; the capacity matches the five entries.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new dev.gartatia.common.common_utils.DataBinderMapperImpl());
        result.add(new dev.gartatia.common.resource.DataBinderMapperImpl());
        result.add(new dev.gartatia.image_crop.DataBinderMapperImpl());
        result.add(new tech.jalviro.app.datamodel.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, an id absent from the table gives 0, which skips the whole block and ends
        // in null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Each layout listed here is matched by the tag on its root view, so a view without a
            // tag cannot be matched and fails at once.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Each case accepts only the exact tag string of its layout. A view whose tag
                    // names a different layout throws IllegalArgumentException rather than getting
                    // a binding whose fields would not match its views.
                    if("layout/adapter_loading_state_0".equals(tag)) {
                        return new LoadingStateBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_loading_state is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/bottom_loading_dialog_0".equals(tag)) {
                        return new LottieEmptyBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_loading_dialog is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/bottom_message_dialog_0".equals(tag)) {
                        return new LottieButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_message_dialog is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/coming_soon_activity_0".equals(tag)) {
                        return new ButtonOnlyBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for coming_soon_activity is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/common_presentation_activity_0".equals(tag)) {
                        return new IncludedAppBarBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for common_presentation_activity is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/error_bottom_message_dialog_0".equals(tag)) {
                        return new TextButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for error_bottom_message_dialog is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/error_view_0".equals(tag)) {
                        // This case builds the binding here. mapViews collects the root and the
                        // views with ids into an array of three, and indexes 0 and 2 give the root
                        // layout and message view that the constructor takes.
                        Object[] bindings = ListContainerBindingImpl.mapViews(view, 3, null, ListContainerBindingImpl.VIEWS_WITH_IDS);
                        LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
                        ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                        MaterialTextView messageView = (MaterialTextView) bindings[2];
                        ListContainerBindingImpl binding = new ListContainerBindingImpl(null, view, rootLayout, messageView);
                        // Setting every bit of dirtyFlags marks all binding expressions stale, so
                        // the first pass evaluates each of them.
                        binding.dirtyFlags = -1L;
                        // Clears the plain tag of container; the binding itself is stored under
                        // the keyed tag on the next line.
                        binding.container.setTag(null);
                        // 2131296519 is the data binding tag id of the root view
                        view.setTag(2131296519, binding);
                        // Requests a full rebind once the binding is attached to the view.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/image_view_fragment_0".equals(tag)) {
                        // Same steps as case 7 for a two-view layout: index 0 is the frame root
                        // and index 1 the image view, and both are passed to the constructor.
                        Object[] bindings = ImageCardBindingImpl.mapViews(view, 2, null, ImageCardBindingImpl.VIEWS_WITH_IDS);
                        FrameLayout rootLayout = (FrameLayout) bindings[0];
                        ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                        ImageCardBindingImpl binding = new ImageCardBindingImpl(null, view, rootLayout, imageView);
                        binding.dirtyFlags = -1L;
                        binding.frame.setTag(null);
                        view.setTag(2131296519, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for image_view_fragment is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/listing_fragment_0".equals(tag)) {
                        return new RefreshListBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for listing_fragment is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/notification_permission_fragment_0".equals(tag)) {
                        return new ViewOnlyBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for notification_permission_fragment is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/permission_rational_dialog_0".equals(tag)) {
                        return new ActionsBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for permission_rational_dialog is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/web_view_fragment_0".equals(tag)) {
                        return new WebProgressBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Null signals that this mapper has no binding for the id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-view form returns null for an empty array. For an id of this module it only
        // demands a tag on the first view, and it returns null for every id.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the value used for no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) CommonPresentationLayoutIdLookup.layoutIds.get(tag);
        // The lookup map holds boxed Integers. An unknown tag gives null, which becomes 0 rather
        // than failing on unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Name of a BR id of this module: _all, or one of adapter_loading_state's two variables.
     */
    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case BR._all:
                return "_all";
            case BR.loadState:
                return "loadState";
            case BR.viewModel:
                return "viewModel";
        }
        // Any other id has no name here and gives null.
        return null;
    }
}
