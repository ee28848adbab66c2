/*
 * A no-argument callback that asks AshaListVerifiedFragment's list adapter to retry. The kind
 * value selects a branch of the nested switches, yet every branch for every kind makes the same
 * single retry call and returns unit.
 */
package app.asha.list;

import basics.UnitValue;
import functions.NoArgBlock;
import lambdas.ArityLambda;

/**
 * Retries the list adapter of {@link AshaListVerifiedFragment}.
 */
public final class ShutdownRunnable extends ArityLambda implements NoArgBlock {
    /**
     * Used only as the switch selector in invoke.
     */
    public final int kind;
    public final AshaListVerifiedFragment fragment;

    public ShutdownRunnable(final AshaListVerifiedFragment ashaListVerifiedFragment, final int kind) {
        // The 0 passed up matches invoke taking no arguments.
        super(0);
        this.kind = kind;
        this.fragment = ashaListVerifiedFragment;
    }

    @Override
    public final Object invoke() {
        final UnitValue instance = UnitValue.INSTANCE;
        final AshaListVerifiedFragment fragment = this.fragment;
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                switch (kind) {
                    case 0: {
                        final int index = AshaListVerifiedFragment.DEFAULT_INDEX;
                        // getListAdapter is called when the callback runs, so the retry goes to
                        // the adapter the fragment holds at that time.
                        fragment.getListAdapter().retry();
                        break;
                    }
                    default: {
                        final int index = AshaListVerifiedFragment.DEFAULT_INDEX;
                        fragment.getListAdapter().retry();
                        break;
                    }
                }
                // Unit is returned so callers expecting a Unit-returning function receive a value.
                return instance;
            }
            default: {
                switch (kind) {
                    case 0: {
                        final int index = AshaListVerifiedFragment.DEFAULT_INDEX;
                        fragment.getListAdapter().retry();
                        break;
                    }
                    default: {
                        final int index = AshaListVerifiedFragment.DEFAULT_INDEX;
                        fragment.getListAdapter().retry();
                        break;
                    }
                }
                return instance;
            }
        }
    }
}
