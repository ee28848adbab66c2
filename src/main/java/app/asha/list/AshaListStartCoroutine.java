/*
 * Entry body for the ASHA list screen. It launches two sibling coroutines in the scope it
 * receives: the loading setup and the UI-state collector. It waits for neither child and returns
 * unit as soon as both are started.
 */
package app.asha.list;

import app.coroutines.CoroutineIntrinsics;
import basics.UnitValue;
import builders.CoroutineLaunchers;
import continuations.Resumable;
import functions.TwoArgBlock;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendBlock;
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.AshaListFragment;
import util.result.ResultUtils;

/**
* Entry point coroutine that bootstraps UI loading and flow collection.
*/
public final class AshaListStartCoroutine extends SuspendBlock implements TwoArgBlock {
    /**
     * Set by create from invoke's first argument; invokeSuspend casts it to CoroutineScope, so it
     * must be one.
     */
    public Object scope;
    public final AshaListFragment fragment;

    public AshaListStartCoroutine(final AshaListFragment ashaListFragment, final Resumable continuation) {
        super(2, continuation);
        this.fragment = ashaListFragment;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        final AshaListStartCoroutine coroutine = (AshaListStartCoroutine) create(p1, (Resumable) continuation);
        final UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(final Object o, final Resumable completion) {
        final AshaListStartCoroutine ashaListStartCoroutine = new AshaListStartCoroutine(this.fragment, completion);
        ashaListStartCoroutine.scope = o;
        return ashaListStartCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineIntrinsics.suspendedMarker();
        // A failed resumed value is rethrown before any child is launched.
        ResultUtils.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        // Both children get the same scope and the same launch arguments; only the block differs.
        CoroutineLaunchers.launch(coroutineScope, null, 0, new AshaListLoadingCoroutine(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new AshaListUiStateCollector(this.fragment, null), 3);
        return UnitValue.INSTANCE;
    }
}
