/*
 * Maps the root tag of each of the module's ten layouts to its R.layout id, so a tag read from an
 * inflated root resolves to a layout. A tag that isn't listed gets null from the map.
 */
package resourcelookup;

import java.util.HashMap;

import tech.jalviro.jjm.nhm.R;

/**
 * Layout tags of the resource module, for its DataBinderMapperImpl.getLayoutId.
 */
public final class CommonResourceBrLookup {
    /** Root tag of each layout ("layout/<name>_0") mapped to its layout id. */
    public static final HashMap<String, Integer> brLookup = new HashMap<>(10);

    static {
        // An initial capacity of 10 rounds up to a 16-bucket table with a 12-entry threshold at
        // the default load factor, so these ten puts never resize it.
        brLookup.put("layout/action_card_small_horizontal_0", R.layout.action_card_small_horizontal);
        brLookup.put("layout/app_bar_0", R.layout.app_bar);
        brLookup.put("layout/divider_item_view_0", R.layout.divider_item_view);
        brLookup.put("layout/error_view_v2_0", R.layout.error_view_v2);
        brLookup.put("layout/horizontal_info_item_view_0", R.layout.horizontal_info_item_view);
        brLookup.put("layout/scheme_attach_instruction_frgament_0", R.layout.scheme_attach_instruction_frgament);
        brLookup.put("layout/service_item_view_small_rounded_0", R.layout.service_item_view_small_rounded);
        brLookup.put("layout/step_view_0", R.layout.step_view);
        brLookup.put("layout/vertical_info_item_view_0", R.layout.vertical_info_item_view);
        brLookup.put("layout/wallet_transaction_view_placeholder_0", R.layout.wallet_transaction_view_placeholder);
    }

    /**
     * Only the static map is used, and no instance can be made.
     */
    private CommonResourceBrLookup() {
    }
}
