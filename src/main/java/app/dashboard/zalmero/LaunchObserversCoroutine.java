/*
 * Coroutine body that, once started in a scope, launches three child coroutines for a
 * ZalmeRoListBindingFragment: RejectedLogCoroutine, ZalmeRoListLoader and ZalmeRoRefreshCollector.
 * invoke builds a fresh instance through create, which records the scope, and then runs the body
 * directly.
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

public final class LaunchObserversCoroutine extends ContinuationImpl implements Function2 {
    /**
     * Scope received by create. invokeSuspend casts it and launches into it, so it must be set
     * before the body runs.
     */
    public Object coroutineScope;
    public final ZalmeRoListBindingFragment owner;

    public LaunchObserversCoroutine(ZalmeRoListBindingFragment zalmeRoListBindingFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = zalmeRoListBindingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchObserversCoroutine zalmeRoListBindingFragment = (LaunchObserversCoroutine) create((D_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        zalmeRoListBindingFragment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchObserversCoroutine zalmeRoListBindingFragment = new LaunchObserversCoroutine(this.owner, continuation);
        zalmeRoListBindingFragment.coroutineScope = obj;
        return zalmeRoListBindingFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        // Rethrows if the continuation was resumed with a failure, before any child is launched.
        ResultUtils.throwOnFailure(obj);
        D_2 scope = (D_2) this.coroutineScope;
        ZalmeRoListBindingFragment zalmeRoListBindingFragment = this.owner;
        // The body returns Unit straight after the three launch calls and does not wait for any
        // child.
        CoroutineBuildersKt.launch(scope, null, 0, new RejectedLogCoroutine(zalmeRoListBindingFragment, null), 3);
        CoroutineBuildersKt.launch(scope, null, 0, new ZalmeRoListLoader(zalmeRoListBindingFragment, null), 3);
        CoroutineBuildersKt.launch(scope, null, 0, new ZalmeRoRefreshCollector(zalmeRoListBindingFragment, null), 3);
        return Unit.INSTANCE;
    }
}
