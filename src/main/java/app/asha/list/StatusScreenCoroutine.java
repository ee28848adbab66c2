/*
 * Entry body for the pending-list screen. It launches three sibling coroutines in the scope it
 * receives: the "pending" status load, an items collector and an adapter load-state collector. It
 * returns unit as soon as they are started and waits for none.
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
 * Starts status-specific coroutines for the pending ASHA screen.
 */
public final class StatusScreenCoroutine extends SuspendBlock implements TwoArgBlock {
    /**
     * Holds the scope that create received; invokeSuspend casts it to CoroutineScope, so any other
     * type throws.
     */
    public Object scope;
    public final AshaListPendingFragment fragment;

    public StatusScreenCoroutine(final AshaListPendingFragment ashaListPendingFragment, final Resumable continuation) {
        super(2, continuation);
        this.fragment = ashaListPendingFragment;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        final StatusScreenCoroutine coroutine = (StatusScreenCoroutine) create(p1, (Resumable) continuation);
        final UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(final Object o, final Resumable completion) {
        final StatusScreenCoroutine statusScreenCoroutine = new StatusScreenCoroutine(this.fragment, completion);
        statusScreenCoroutine.scope = o;
        return statusScreenCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineIntrinsics.suspendedMarker();
        // A failed resumed value is rethrown before any child is launched.
        ResultUtils.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        // All three children use this one scope and the same launch arguments; only the block
        // passed differs.
        CoroutineLaunchers.launch(coroutineScope, null, 0, new PendingStatusCoroutine(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new AshaListItemsCollector(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new AdapterLoadStateCollector(this.fragment, null), 3);
        return UnitValue.INSTANCE;
    }
}
