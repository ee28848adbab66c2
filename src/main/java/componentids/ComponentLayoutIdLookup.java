package componentids;

import java.util.HashMap;

import tech.jalviro.jjm.nhm.R;

/**
 * Layout tags of the component module, for its DataBinderMapperImpl.getLayoutId.
 */
public final class ComponentLayoutIdLookup {
    /** Root tag of each layout ("layout/<name>_0") mapped to its layout id. */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(3);

    static {
        layoutIds.put("layout/banner_view_new_0", R.layout.banner_view_new);
        layoutIds.put("layout/carousel_banner_holder_0", R.layout.carousel_banner_holder);
        layoutIds.put("layout/custom_app_bar_0", R.layout.custom_app_bar);
    }

    private ComponentLayoutIdLookup() {
    }
}
