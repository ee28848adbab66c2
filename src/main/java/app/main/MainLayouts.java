/*
 * Static map from three layout key strings to integer layout ids, filled once at class
 * initialisation: two keys through MapUtils.putEntries and the last one through a direct put.
 */
package app.main;

import common.MapUtils;

import java.util.HashMap;

public abstract class MainLayouts {

    public static final HashMap<String, Integer> LAYOUT_IDS;

    static {
        LAYOUT_IDS = new HashMap<>(3);
        MapUtils.putEntries(2131492893, LAYOUT_IDS, "layout/activity_main_0", 2131493044, "layout/notification_details_view_0");
        LAYOUT_IDS.put("layout/notification_settings_fragment_0", 2131493048);
    }
}
