/*
 * Entry body for AshaListFragment2. It launches three sibling coroutines in the scope it receives:
 * screen setup, a pending-items collector and a collect continuation. It returns unit right after
 * starting them and waits for none.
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
* Launches the child coroutines of {@link AshaListFragment2} in the given scope.
*/
public final class ViewLoadingCoroutine extends SuspendBlock implements TwoArgBlock {
    /**
     * Stored by create from invoke's first argument and cast to CoroutineScope in invokeSuspend,
     * so it must be one.
     */
    public Object scope;
    public final AshaListFragment2 fragment;

    public ViewLoadingCoroutine(final AshaListFragment2 ashaListFragment2, final Resumable completion) {
        super(2, completion);
        this.fragment = ashaListFragment2;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        final ViewLoadingCoroutine coroutine = (ViewLoadingCoroutine) create(p1, (Resumable) continuation);
        final UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(final Object value, final Resumable completion) {
        final ViewLoadingCoroutine loadingCoroutine = new ViewLoadingCoroutine(this.fragment, completion);
        loadingCoroutine.scope = value;
        return loadingCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineIntrinsics.suspendedMarker();
        // A failed resumed value is rethrown before any launch.
        ResultUtils.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        // The three children share this scope and the same launch arguments, so all live within
        // that scope's lifetime.
        CoroutineLaunchers.launch(coroutineScope, null, 0, new ScreenInitCoroutine(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new PendingItemsCollector(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new AshaListCollectContinuation(this.fragment, null), 3);
        return UnitValue.INSTANCE;
    }
}
