/*
 * Builds the lookup table that a switch over Variance indexes by ordinal, mapping ordinals 0, 1
 * and 2 to case numbers 1, 2 and 3.
 */
package collect;

import runtime.Variance;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$runtime$Variance;

    // Ordinals were inlined, so each entry is written by its fixed index.
    static {
        // The table is sized from the runtime enum, so it has one slot per Variance constant, and
        // any slot not written stays 0.
        int[] ordinals = new int[Variance.values().length];
        try {
            Variance variance = Variance.INVARIANT;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot is filled, so readers never see a partly built table.
        $SwitchMap$runtime$Variance = ordinals;
    }
}
