package common;

import java.util.HashMap;

/**
 * Helpers for the data binding layout tables, which are filled two entries at a time.
 */
public final class MapUtils {

    /**
     * Puts key1 mapped to id1 and key2 mapped to id2 into map.
     */
    public static void putEntries(int id1, HashMap<String, Integer> map, String key1, int id2, String key2) {
        map.put(key1, id1);
        map.put(key2, id2);
    }

    private MapUtils() {
    }
}
