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
 * Starts the rejected-list request, the list loader and the refresh collector as children of the
 * receiving scope.
 */
public final class LaunchObserversCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;
    public final ZalmeRoListBindingFragment owner;

    public LaunchObserversCoroutine(ZalmeRoListBindingFragment zalmeRoListBindingFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = zalmeRoListBindingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchObserversCoroutine zalmeRoListBindingFragment = (LaunchObserversCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        zalmeRoListBindingFragment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchObserversCoroutine zalmeRoListBindingFragment = new LaunchObserversCoroutine(this.owner, continuation);
        // The scope is kept so that invokeSuspend launches into the caller's scope.
        zalmeRoListBindingFragment.coroutineScope = obj;
        return zalmeRoListBindingFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown before any child starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        ZalmeRoListBindingFragment zalmeRoListBindingFragment = this.owner;
        // Launch order is only start order. The three run concurrently, and this method returns
        // without waiting for them.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RejectedLogCoroutine(zalmeRoListBindingFragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZalmeRoListLoader(zalmeRoListBindingFragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZalmeRoRefreshCollector(zalmeRoListBindingFragment, null));
        return Unit.INSTANCE;
    }
}
