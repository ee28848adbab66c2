/*
 * Entry body for the verified-list screen. It launches three sibling coroutines in the scope it
 * receives: the "approved" status load, a paging continuation and a load-states continuation. It
 * returns unit right after the launches and waits for none of them.
 */
package app.asha.list;

import app.coroutines.CoroutineIntrinsics;
import basics.UnitValue;
import builders.CoroutineLaunchers;
import continuations.Resumable;
import functions.TwoArgBlock;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendBlock;
import util.result.ResultUtils;

/**
 * Starts status-specific coroutines.
 */
public final class StatusLoadCoroutine extends SuspendBlock implements TwoArgBlock {
    /**
     * Set by create from invoke's first argument; the cast in invokeSuspend requires a
     * CoroutineScope.
     */
    public Object scope;
    public final AshaListVerifiedFragment fragment;

    public StatusLoadCoroutine(final AshaListVerifiedFragment ashaListVerifiedFragment, final Resumable continuation) {
        super(2, continuation);
        this.fragment = ashaListVerifiedFragment;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        final StatusLoadCoroutine coroutine = (StatusLoadCoroutine) create(p1, (Resumable) continuation);
        final UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(final Object o, final Resumable completion) {
        final StatusLoadCoroutine statusLoadCoroutine = new StatusLoadCoroutine(this.fragment, completion);
        statusLoadCoroutine.scope = o;
        return statusLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineIntrinsics.suspendedMarker();
        // A failed resumed value is rethrown before anything is launched.
        ResultUtils.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        // All three children get the same scope and launch arguments, so they share that scope's
        // lifetime; only the block differs.
        CoroutineLaunchers.launch(coroutineScope, null, 0, new ApprovedStatusCoroutine(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new AshaListPagingContinuation(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new AshaListLoadStatesContinuation(this.fragment, null), 3);
        return UnitValue.INSTANCE;
    }
}
