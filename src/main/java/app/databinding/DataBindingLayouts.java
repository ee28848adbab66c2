/*
 * Builds a static lookup from layout key strings of the form "layout/<name>_0" to integer layout
 * ids, filled once when the class is initialised. The class is abstract and has no instance
 * members, so the map is reached only through the static field LAYOUT_IDS. Each
 * MapUtils.putEntries call is given two ids and two keys, and the last key is added with a direct
 * put, which makes 39 keys in all.
 */
package app.databinding;

import common.MapUtils;

import java.util.HashMap;

public abstract class DataBindingLayouts {

    /**
     * Keyed by layout string; HashMap.get returns null for a key that is not listed here, so
     * callers must handle a missing layout.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS;

    static {
        // Capacity 39 equals the number of keys added below. HashMap rounds it up to a 64-slot
        // table whose 0.75 load threshold is 48, so all 39 entries fit without a resize.
        LAYOUT_IDS = new HashMap<>(39);
        MapUtils.putEntries(2131492897, LAYOUT_IDS, "layout/asha_list_item_layout_0", 2131492916, "layout/create_meeting_fragment_0");
        MapUtils.putEntries(2131492923, LAYOUT_IDS, "layout/dashboard_action_item_layout_0", 2131492924, "layout/dashboard_activity_0");
        MapUtils.putEntries(2131492925, LAYOUT_IDS, "layout/dashboard_fragment_0", 2131492946, "layout/fragment_aasha_list_0");
        MapUtils.putEntries(2131492947, LAYOUT_IDS, "layout/fragment_add_soak_pit_data_0", 2131492948, "layout/fragment_approved_meeting_0");
        MapUtils.putEntries(2131492949, LAYOUT_IDS, "layout/fragment_asha_details_fragment_0", 2131492950, "layout/fragment_beneficiary_list_0");
        MapUtils.putEntries(2131492951, LAYOUT_IDS, "layout/fragment_beneficiary_request_0", 2131492952, "layout/fragment_complete_beneficiary_0");
        MapUtils.putEntries(2131492953, LAYOUT_IDS, "layout/fragment_help_0", 2131492955, "layout/fragment_meeting_request_details_0");
        MapUtils.putEntries(2131492956, LAYOUT_IDS, "layout/fragment_meeting_verification_list_0", 2131492957, "layout/fragment_pending_asha_list_0");
        MapUtils.putEntries(2131492958, LAYOUT_IDS, "layout/fragment_pending_beneficiary_0", 2131492959, "layout/fragment_pending_meeting_0");
        MapUtils.putEntries(2131492960, LAYOUT_IDS, "layout/fragment_rejected_asha_list_0", 2131492961, "layout/fragment_rejected_beneficiary_0");
        MapUtils.putEntries(2131492962, LAYOUT_IDS, "layout/fragment_rejected_meeting_0", 2131492963, "layout/fragment_select_language_0");
        MapUtils.putEntries(2131492967, LAYOUT_IDS, "layout/fragment_verified_asha_list_0", 2131492968, "layout/fragment_wallet_0");
        MapUtils.putEntries(2131492969, LAYOUT_IDS, "layout/grievance_success_dialog_0", 2131492970, "layout/grievance_tracking_fragment_0");
        MapUtils.putEntries(2131492971, LAYOUT_IDS, "layout/home_fragment_0", 2131492980, "layout/language_view_item_0");
        MapUtils.putEntries(2131492985, LAYOUT_IDS, "layout/logout_dialog_0", 2131493005, "layout/meeting_verification_list_item_layout_0");
        MapUtils.putEntries(2131493062, LAYOUT_IDS, "layout/payment_history_item_layout_0", 2131493065, "layout/profile_fragment_0");
        MapUtils.putEntries(2131493069, LAYOUT_IDS, "layout/scheme_view_0", 2131493070, "layout/schemes_fragment_0");
        MapUtils.putEntries(2131493077, LAYOUT_IDS, "layout/service_view_small_rect_0", 2131493078, "layout/settings_fragment_0");
        MapUtils.putEntries(2131493080, LAYOUT_IDS, "layout/settings_item_view_0", 2131493086, "layout/submit_grievance_fragment_0");
        // The 39th key has no partner to pair with in a putEntries call, so it is added on its
        // own.
        LAYOUT_IDS.put("layout/wallet_transaction_view_0", 2131493091);
    }
}
