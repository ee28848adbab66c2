/*
 * Starts the fragment's result collection inside a coroutine scope. The Function2 entry point
 * first builds a fresh instance bound to that scope. It then runs the body once, synchronously.
 */
package app.asha.details;

import app.builders.CoroutineBuildersKt;

import kotlinx.coroutines.D_2;

import app.lang.Unit;

import app.continuation.Continuation;

import app.suspend.ContinuationImpl;

import app.function.Function2;

import app.result.ResultUtils;

import app.coroutines.CoroutineIntrinsics;

import tech.jalviro.app.dashboard.presentation.fragment.asha_details.JaldaZaFragment;

/**
 * Coroutine body that takes a D_2 as its scope and launches JaldaZaFragmentCollector in it. It
 * returns without waiting for that child.
 */
public final class ActionCollectorLauncher extends ContinuationImpl implements Function2 {
    public Object scope;
    public final JaldaZaFragment fragment;

    public ActionCollectorLauncher(JaldaZaFragment jaldaZaFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = jaldaZaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made on every call, so the scope from one invocation never leaks into
        // another that shares the same fragment.
        ActionCollectorLauncher launcher = (ActionCollectorLauncher) create((D_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActionCollectorLauncher launcher = new ActionCollectorLauncher(this.fragment, continuation);
        // The scope is stored here because invokeSuspend reads it back from this field rather than
        // taking it as a parameter.
        launcher.scope = obj;
        return launcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.coroutineSuspended();
        // A failed result passed in is rethrown here, before any child coroutine is launched.
        ResultUtils.throwOnFailure(obj);
        // The launched JaldaZaFragmentCollector gets the same fragment, and a null continuation
        // because it starts fresh.
        CoroutineBuildersKt.launch((D_2) this.scope, null, 0, new JaldaZaFragmentCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
