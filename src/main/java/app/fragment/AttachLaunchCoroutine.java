/*
 * Runs as a suspend lambda that, once invoked in a coroutine scope, launches a separate child
 * coroutine in that same scope to run SchemeAttachFlowCollector for the fragment. invoke goes
 * through create, which builds a fresh instance and stores the scope on it, and then runs that
 * instance's body straight away with Unit. The scope field is set only in create, so invokeSuspend
 * depends on create having run first on the same instance.
 */
package app.fragment;

import launchers.CoroutineBuildersKt;

import kotlinx.coroutines.CoroutineScope;

import continuations.ContinuationHandle;

import core.UnitValue;

import functions.TwoArgFunction;

import app.coroutines.CoroutineIntrinsics;

import results.ResultUtils;

import suspending.SuspendLambdaBase;

import tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.SchemeAttachFragment;

public final class AttachLaunchCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public Object scope;
    public final SchemeAttachFragment fragment;

    public AttachLaunchCoroutine(SchemeAttachFragment schemeAttachFragment, ContinuationHandle continuation) {
        super(2, continuation);
        this.fragment = schemeAttachFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AttachLaunchCoroutine attachLaunchCoroutine = (AttachLaunchCoroutine) create((CoroutineScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        attachLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        AttachLaunchCoroutine coroutine = new AttachLaunchCoroutine(this.fragment, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getSuspendedMarker();
        // If the value the coroutine resumed with carries a failure, it is rethrown here, before
        // anything is launched.
        ResultUtils.throwOnFailure(obj);
        // The child coroutine is not awaited, so the body returns Unit right after starting the
        // collector.
        CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, 0, new SchemeAttachFlowCollector(this.fragment, null), 3);
        return UnitValue.INSTANCE;
    }
}
