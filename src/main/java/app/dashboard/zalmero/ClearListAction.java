/*
 * Zero-argument callback that clears the list adapter of its ZalmeRoListFragment2 owner when
 * invoked and returns Unit. The index field is stored but does not change the outcome: every path
 * through the nested switches makes the same clearList call.
 */
package app.dashboard.zalmero;

import core.Unit;

import functions.Function0;

import jvm.Lambda;

/**
 * No-argument action that empties the soak pit list adapter of ZalmeRoListFragment2.
 */
public final class ClearListAction extends Lambda implements Function0 {
    /**
     * Chooses a branch in invoke; 0 and any other value, for example 3, end in the same call.
     */
    public final int index;
    public final ZalmeRoListFragment2 owner;

    public ClearListAction(ZalmeRoListFragment2 zalmeRoListFragment2, int i) {
        super(0);
        this.index = i;
        this.owner = zalmeRoListFragment2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ZalmeRoListFragment2 zalmeRoListFragment2 = this.owner;
        int i = this.index;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        // Reading $stable has no effect on the result; the value is discarded.
                        int i2 = ZalmeRoListFragment2.$stable;
                        // The adapter is fetched at invocation time, so the adapter current at
                        // that moment is the one cleared, not one captured at construction.
                        zalmeRoListFragment2.getZalmeRoListAdapter().clearList();
                        return unit;
                    default:
                        int i3 = ZalmeRoListFragment2.$stable;
                        zalmeRoListFragment2.getZalmeRoListAdapter().clearList();
                        return unit;
                }
            default:
                switch (i) {
                    case 0:
                        int i4 = ZalmeRoListFragment2.$stable;
                        zalmeRoListFragment2.getZalmeRoListAdapter().clearList();
                        return unit;
                    default:
                        int i22 = ZalmeRoListFragment2.$stable;
                        zalmeRoListFragment2.getZalmeRoListAdapter().clearList();
                        return unit;
                }
        }
    }
}
