/*
 * Zero-argument callback that clears the list adapter of its ZalmeRoListBindingFragment owner and
 * returns Unit. Each path through the nested switches on index makes the same clearList call, so
 * the stored index does not change what happens.
 */
package app.dashboard.zalmero;

import core.Unit;

import functions.Function0;

import jvm.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    /**
     * Read only by invoke's switches; index 0 and any other value behave the same.
     */
    public final int index;
    public final ZalmeRoListBindingFragment owner;

    public RefreshAction(ZalmeRoListBindingFragment zalmeRoListBindingFragment, int i) {
        super(0);
        this.index = i;
        this.owner = zalmeRoListBindingFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ZalmeRoListBindingFragment zalmeRoListBindingFragment = this.owner;
        int i = this.index;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        // The $stable read has no effect on the outcome.
                        int i2 = ZalmeRoListBindingFragment.$stable;
                        // The adapter is looked up when the callback runs, not when it is
                        // constructed.
                        zalmeRoListBindingFragment.getZalmeRoListAdapter().clearList();
                        return unit;
                    default:
                        int i3 = ZalmeRoListBindingFragment.$stable;
                        zalmeRoListBindingFragment.getZalmeRoListAdapter().clearList();
                        return unit;
                }
            default:
                switch (i) {
                    case 0:
                        int i4 = ZalmeRoListBindingFragment.$stable;
                        zalmeRoListBindingFragment.getZalmeRoListAdapter().clearList();
                        return unit;
                    default:
                        int i22 = ZalmeRoListBindingFragment.$stable;
                        zalmeRoListBindingFragment.getZalmeRoListAdapter().clearList();
                        return unit;
                }
        }
    }
}
