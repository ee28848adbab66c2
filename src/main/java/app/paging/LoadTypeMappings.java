/*
 * Maps each LoadType ordinal to a 1-based switch label, so ordinal 0 gives 1, ordinal 1 gives 2,
 * and ordinal 2 gives 3.
 */
package app.paging;

public abstract class LoadTypeMappings {
    // Switch table over the LoadType ordinals
    public static final int[] $SwitchMap$paging$LoadType;

    static {
        int[] mapping = new int[LoadType.values().length];
        mapping[0] = 1;
        mapping[1] = 2;
        mapping[2] = 3;
        $SwitchMap$paging$LoadType = mapping;
    }
}
