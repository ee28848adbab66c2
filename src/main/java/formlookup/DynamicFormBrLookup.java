package formlookup;

import java.util.HashMap;

import tech.jalviro.jjm.nhm.R;

/**
 * Layout tags of the dynamic_form module, for its DataBinderMapperImpl.getLayoutId.
 */
public final class DynamicFormBrLookup {
    /** Root tag of each layout ("layout/<name>_0") mapped to its layout id. */
    public static final HashMap<String, Integer> brLookup = new HashMap<>(8);

    static {
        brLookup.put("layout/image_upload_field_0", R.layout.image_upload_field);
        brLookup.put("layout/image_view_fragment_0", R.layout.image_view_fragment);
        brLookup.put("layout/multi_image_field_0", R.layout.multi_image_field);
        brLookup.put("layout/multiline_dropdown_item_view_0", R.layout.multiline_dropdown_item_view);
        brLookup.put("layout/radio_input_0", R.layout.radio_input);
        brLookup.put("layout/simple_choice_picker_0", R.layout.simple_choice_picker);
        brLookup.put("layout/simple_drop_down_field_0", R.layout.simple_drop_down_field);
        brLookup.put("layout/simple_text_input_0", R.layout.simple_text_input);
    }

    private DynamicFormBrLookup() {
    }
}
