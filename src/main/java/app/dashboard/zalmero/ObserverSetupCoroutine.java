package app.dashboard.zalmero;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * Coroutine body that starts three child coroutines in the receiving scope and returns without
 * waiting for them.
 */
public final class ObserverSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZalmeRoListFragment dataSource;
    public Object coroutineScope = null;

    public ObserverSetupCoroutine(ZalmeRoListFragment zalmeRoListFragment, Continuation completion) {
        super(2, completion);
        this.dataSource = zalmeRoListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserverSetupCoroutine zalmeRoListFragment2 = (ObserverSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        zalmeRoListFragment2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ObserverSetupCoroutine zalmeRoListFragment2 = new ObserverSetupCoroutine(this.dataSource, completion);
        // The scope is kept so that invokeSuspend launches the children into it.
        zalmeRoListFragment2.coroutineScope = obj;
        return zalmeRoListFragment2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown before anything is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        ZalmeRoListFragment zalmeRoListFragment = this.dataSource;
        // Launch order only decides which child starts first. The three then run concurrently, so
        // none may rely on another having finished.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskFactory(zalmeRoListFragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FooterLoadPagingCollector(zalmeRoListFragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZalmeRoRefreshLoader(zalmeRoListFragment, null));
        return Unit.INSTANCE;
    }
}
