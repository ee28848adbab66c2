/*
 * Coroutine body that launches three child coroutines for a ZalmeRoListFragment into the scope it
 * is started with: TaskFactory, FooterLoadPagingCollector and ZalmeRoRefreshLoader. invoke gets a
 * fresh instance from create, which stores that scope, and runs the body at once.
 */
package app.dashboard.zalmero;

import builders.CoroutineBuildersKt;

import continuation.ContinuationImpl;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import app.coroutines.CoroutineIntrinsics;

import kotlinx.coroutines.D_2;

import results.ResultUtils;

public final class ObserverSetupCoroutine extends ContinuationImpl implements Function2 {
    public final ZalmeRoListFragment dataSource;
    /**
     * Null on the instance used as a template; only copies made by create carry a scope.
     */
    public Object coroutineScope = null;

    public ObserverSetupCoroutine(ZalmeRoListFragment zalmeRoListFragment, Continuation completion) {
        super(2, completion);
        this.dataSource = zalmeRoListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserverSetupCoroutine zalmeRoListFragment2 = (ObserverSetupCoroutine) create((D_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        zalmeRoListFragment2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ObserverSetupCoroutine zalmeRoListFragment2 = new ObserverSetupCoroutine(this.dataSource, completion);
        zalmeRoListFragment2.coroutineScope = obj;
        return zalmeRoListFragment2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        // A failed resume value is rethrown here, so no child is launched in that case.
        ResultUtils.throwOnFailure(obj);
        D_2 scope = (D_2) this.coroutineScope;
        ZalmeRoListFragment zalmeRoListFragment = this.dataSource;
        // All three calls use the same scope and the same launch arguments; only the child body
        // differs.
        CoroutineBuildersKt.launch(scope, null, 0, new TaskFactory(zalmeRoListFragment, null), 3);
        CoroutineBuildersKt.launch(scope, null, 0, new FooterLoadPagingCollector(zalmeRoListFragment, null), 3);
        CoroutineBuildersKt.launch(scope, null, 0, new ZalmeRoRefreshLoader(zalmeRoListFragment, null), 3);
        return Unit.INSTANCE;
    }
}
