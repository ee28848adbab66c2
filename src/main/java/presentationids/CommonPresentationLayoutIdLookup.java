/*
 * Maps each data-binding layout tag of the common presentation module to its layout resource id;
 * the map is filled once when the class loads, and callers look a tag up in layoutIds to get the
 * id.
 */
package presentationids;

import java.util.HashMap;

import tech.jalviro.jjm.nhm.R;

/**
 * Layout tags of the common_presentation module, for its DataBinderMapperImpl.getLayoutId.
 */
public final class CommonPresentationLayoutIdLookup {
    /** Root tag of each layout ("layout/<name>_0") mapped to its layout id. */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(12);

    static {
        // There are twelve entries, one per layout of the module; a tag that is not listed is
        // absent, so a lookup of it returns null.
        layoutIds.put("layout/adapter_loading_state_0", R.layout.adapter_loading_state);
        layoutIds.put("layout/bottom_loading_dialog_0", R.layout.bottom_loading_dialog);
        layoutIds.put("layout/bottom_message_dialog_0", R.layout.bottom_message_dialog);
        layoutIds.put("layout/coming_soon_activity_0", R.layout.coming_soon_activity);
        layoutIds.put("layout/common_presentation_activity_0", R.layout.common_presentation_activity);
        layoutIds.put("layout/error_bottom_message_dialog_0", R.layout.error_bottom_message_dialog);
        layoutIds.put("layout/error_view_0", R.layout.error_view);
        layoutIds.put("layout/image_view_fragment_0", R.layout.image_view_fragment);
        layoutIds.put("layout/listing_fragment_0", R.layout.listing_fragment);
        layoutIds.put("layout/notification_permission_fragment_0", R.layout.notification_permission_fragment);
        layoutIds.put("layout/permission_rational_dialog_0", R.layout.permission_rational_dialog);
        layoutIds.put("layout/web_view_fragment_0", R.layout.web_view_fragment);
    }

    /**
     * The private constructor means the class is used only through its static map and has no
     * instances.
     */
    private CommonPresentationLayoutIdLookup() {
    }
}
