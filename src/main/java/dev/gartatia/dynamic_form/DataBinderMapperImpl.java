/*
 * Binds the dynamic form module's eight layouts to their generated binding classes, checking each
 * inflated root's tag against an expected marker string before building the binding. Most layouts
 * use a one-argument binding constructor. The image view fragment instead maps two child views and
 * sets up its binding step by step. collectDependencies lists four mappers, including the common
 * resource and image crop mappers, and getLayoutId resolves tags through DynamicFormBrLookup.
 */
package dev.gartatia.dynamic_form;

import formbinding.ImageUploadFieldBinding;
import formbinding.ImageViewFragmentBinding;
import formbinding.MultiImageFieldBinding;
import formbinding.MultilineDropdownItemViewBinding;
import formbinding.RadioInputBinding;
import formbinding.SimpleChoicePickerBinding;
import formbinding.SimpleDropDownFieldBinding;
import formbinding.SimpleTextInputBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import tech.jalviro.jjm.nhm.R;

import formlookup.DynamicFormBrLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexes begin at 1 so that the 0 SparseIntArray.get returns for unknown keys still marks a
     * layout outside this module.
     */
    private static final int LAYOUT_IMAGEUPLOADFIELD = 1;
    private static final int LAYOUT_IMAGEVIEWFRAGMENT = 2;
    private static final int LAYOUT_MULTIIMAGEFIELD = 3;
    private static final int LAYOUT_MULTILINEDROPDOWNITEMVIEW = 4;
    private static final int LAYOUT_RADIOINPUT = 5;
    private static final int LAYOUT_SIMPLECHOICEPICKER = 6;
    private static final int LAYOUT_SIMPLEDROPDOWNFIELD = 7;
    private static final int LAYOUT_SIMPLETEXTINPUT = 8;
    /**
     * Capacity 8 matches the eight entries put in the static block, which fills the table once
     * when the class loads.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(8);

    static {
        layoutIdLookup.put(R.layout.image_upload_field, LAYOUT_IMAGEUPLOADFIELD);
        layoutIdLookup.put(R.layout.image_view_fragment, LAYOUT_IMAGEVIEWFRAGMENT);
        layoutIdLookup.put(R.layout.multi_image_field, LAYOUT_MULTIIMAGEFIELD);
        layoutIdLookup.put(R.layout.multiline_dropdown_item_view, LAYOUT_MULTILINEDROPDOWNITEMVIEW);
        layoutIdLookup.put(R.layout.radio_input, LAYOUT_RADIOINPUT);
        layoutIdLookup.put(R.layout.simple_choice_picker, LAYOUT_SIMPLECHOICEPICKER);
        layoutIdLookup.put(R.layout.simple_drop_down_field, LAYOUT_SIMPLEDROPDOWNFIELD);
        layoutIdLookup.put(R.layout.simple_text_input, LAYOUT_SIMPLETEXTINPUT);
    }

    @Override
    public final List collectDependencies() {
        // Capacity 4 equals the four mappers added: the base adapters mapper and three sibling
        // module mappers. New instances are created on every call.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new dev.gartatia.common.common_utils.DataBinderMapperImpl());
        result.add(new dev.gartatia.common.resource.DataBinderMapperImpl());
        result.add(new dev.gartatia.image_crop.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Ids not in the table skip the switch and return null. For a table id, a null root tag
        // throws RuntimeException and any other marker throws IllegalArgumentException. Example:
        // R.layout.radio_input maps to 5, so a root tagged "layout/radio_input_0" yields a
        // RadioInputBinding, while a root tagged "layout/simple_text_input_0" under that same id
        // throws.
        int id = layoutIdLookup.get(layoutId);
        if (id > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(id) {
                case  LAYOUT_IMAGEUPLOADFIELD: {
                    if ("layout/image_upload_field_0".equals(tag)) {
                        return new ImageUploadFieldBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for image_upload_field is invalid. Received: " + tag);
                }
                case  LAYOUT_IMAGEVIEWFRAGMENT: {
                    if ("layout/image_view_fragment_0".equals(tag)) {
                        final Object viewsWithIds = ImageViewFragmentBinding.viewsWithIds;
                        // Index 0 must be the FrameLayout that the constructor takes as its
                        // layout; a different view there throws ClassCastException at the cast.
                        final Object[] bindings = ImageViewFragmentBinding.mapViews(view, 2, null, ImageViewFragmentBinding.viewsWithIds);
                        final FrameLayout layout = (FrameLayout) bindings[0];
                        final ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                        final ImageViewFragmentBinding binding = new ImageViewFragmentBinding(null, view, layout);
                        // All 64 dirty bits are set before the tag is cleared, the binding is
                        // stored under the keyed root tag and invalidateAll runs, so the first
                        // rebind evaluates every expression.
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) binding.frameLayout).setTag(null);
                        // tag the root view with its binding
                        view.setTag(2131296519, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for image_view_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MULTIIMAGEFIELD: {
                    if ("layout/multi_image_field_0".equals(tag)) {
                        return new MultiImageFieldBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for multi_image_field is invalid. Received: " + tag);
                }
                case  LAYOUT_MULTILINEDROPDOWNITEMVIEW: {
                    if ("layout/multiline_dropdown_item_view_0".equals(tag)) {
                        return new MultilineDropdownItemViewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for multiline_dropdown_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_RADIOINPUT: {
                    if ("layout/radio_input_0".equals(tag)) {
                        return new RadioInputBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for radio_input is invalid. Received: " + tag);
                }
                case  LAYOUT_SIMPLECHOICEPICKER: {
                    if ("layout/simple_choice_picker_0".equals(tag)) {
                        return new SimpleChoicePickerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for simple_choice_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_SIMPLEDROPDOWNFIELD: {
                    if ("layout/simple_drop_down_field_0".equals(tag)) {
                        return new SimpleDropDownFieldBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for simple_drop_down_field is invalid. Received: " + tag);
                }
                case  LAYOUT_SIMPLETEXTINPUT: {
                    if ("layout/simple_text_input_0".equals(tag)) {
                        return new SimpleTextInputBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for simple_text_input is invalid. Received: " + tag);
                }
            }
        }
        // Only ids missing from layoutIdLookup get here; each table id returns or throws inside
        // the switch.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null comes back for an empty array and, after a tag check on the first view, for every
        // layout id. A table id whose first view has no tag throws RuntimeException.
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
        // A null tag returns 0 without a lookup. A tag absent from DynamicFormBrLookup.brLookup
        // also gives 0; otherwise the stored Integer is unboxed.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) DynamicFormBrLookup.brLookup.get(tag);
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
