/*
 * Static lookup from data-binding layout tags to layout resource ids, filled once when the class
 * loads.
 */
package app.layouts;

import java.util.HashMap;

public abstract class LayoutBindingMap {

    // Data binding layout tags mapped to their layout resource ids.
    public static final HashMap<String, Integer> layoutNames;

    static {
        // Initial capacity 12 rounds up to a 16-slot table with a threshold of 12 at the default
        // 0.75 load factor, so the twelve entries fit without a resize.
        HashMap<String,Integer> map = new HashMap<String,Integer>(12);
        map.put("layout/asha_request_activity_0", 2131492898);
        map.put("layout/asha_request_fragment_0", 2131492899);
        map.put("layout/auth_activity_0", 2131492900);
        map.put("layout/fragment_language_select_0", 2131492954);
        map.put("layout/fragment_select_login_type_0", 2131492964);
        map.put("layout/fragment_supervisor_list_0", 2131492966);
        map.put("layout/language_select_view_item_0", 2131492979);
        map.put("layout/login_fragment_0", 2131492982);
        map.put("layout/login_id_fragment_0", 2131492983);
        map.put("layout/otp_validate_fragment_0", 2131493061);
        map.put("layout/pre_login_fragment_0", 2131493064);
        map.put("layout/supervisor_list_item_layout_0", 2131493087);
        // Keys take the form layout/<name>_0; looking up a tag that is not listed returns null.
        layoutNames = map;
    }
}
