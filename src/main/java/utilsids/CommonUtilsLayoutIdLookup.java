package utilsids;

import java.util.HashMap;

/**
 * Layout tags of the common_utils module, which has no data binding layouts.
 */
public final class CommonUtilsLayoutIdLookup {
    /** Root tag of each layout ("layout/<name>_0") mapped to its layout id. */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

    private CommonUtilsLayoutIdLookup() {
    }
}
