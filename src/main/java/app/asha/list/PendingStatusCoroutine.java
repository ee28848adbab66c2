/*
 * Asks the pending-list fragment's view model to load entries with the status "pending", then
 * finishes with unit. StatusScreenCoroutine launches it beside the items and load-state collectors
 * in one scope.
 */
package app.asha.list;

import app.coroutines.CoroutineIntrinsics;
import basics.UnitValue;
import continuations.Resumable;
import functions.TwoArgBlock;
import suspending.SuspendBlock;
import util.result.ResultUtils;

/**
 * Loads the list filtered by the pending status.
 */
public final class PendingStatusCoroutine extends SuspendBlock implements TwoArgBlock {
    public final AshaListPendingFragment fragment;
    public PendingStatusCoroutine(AshaListPendingFragment ashaListPendingFragment, final Resumable continuation) {
        super(2, continuation);
        this.fragment = ashaListPendingFragment;
    }
    @Override
    public final Resumable create(final Object o, final Resumable continuation) {
        return new PendingStatusCoroutine(this.fragment, continuation);
    }
    @Override
    public final Object invoke(Object coroutineScope, final Object continuation) {
        final PendingStatusCoroutine coroutine = (PendingStatusCoroutine) create(coroutineScope, (Resumable) continuation);
        final UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineIntrinsics.suspendedMarker();
        // A failed resumed value is rethrown before the load is requested.
        ResultUtils.throwOnFailure(o);
        final int def = AshaListPendingFragment.DEFAULT_INDEX;
        // The status is passed as the literal "pending"; the matching verified-list body passes
        // "approved" to the same method.
        this.fragment.getViewModel().loadByStatus("pending");
        return UnitValue.INSTANCE;
    }
}
