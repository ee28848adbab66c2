/*
 * Asks the verified-list fragment's view model to load entries with the status "approved", then
 * finishes with the unit value. StatusLoadCoroutine launches it in the same scope as the paging
 * and load-state continuations, so those run beside this load.
 */
package app.asha.list;

import app.coroutines.CoroutineIntrinsics;
import basics.UnitValue;
import continuations.Resumable;
import functions.TwoArgBlock;
import suspending.SuspendBlock;
import util.result.ResultUtils;

/**
 * Forces data load for approved filter.
 */
public final class ApprovedStatusCoroutine extends SuspendBlock implements TwoArgBlock {
    public final AshaListVerifiedFragment fragment;
    public ApprovedStatusCoroutine(AshaListVerifiedFragment ashaListVerifiedFragment, final Resumable continuation) {
        super(2, continuation);
        this.fragment = ashaListVerifiedFragment;
    }
    @Override
    public final Resumable create(final Object o, final Resumable continuation) {
        return new ApprovedStatusCoroutine(this.fragment, continuation);
    }
    @Override
    public final Object invoke(Object coroutineScope, final Object continuation) {
        final ApprovedStatusCoroutine coroutine = (ApprovedStatusCoroutine) create(coroutineScope, (Resumable) continuation);
        final UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineIntrinsics.suspendedMarker();
        // A failed resumed value is rethrown here, before any load is requested.
        ResultUtils.throwOnFailure(o);
        final int def = AshaListVerifiedFragment.DEFAULT_INDEX;
        this.fragment.getViewModel().loadByStatus("approved");
        return UnitValue.INSTANCE;
    }
}
