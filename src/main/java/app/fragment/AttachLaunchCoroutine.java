package app.fragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.SchemeAttachFragment;

/**
 * Starts collecting attach results in the scope that is passed to invoke.
 */
public final class AttachLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SchemeAttachFragment fragment;

    public AttachLaunchCoroutine(SchemeAttachFragment schemeAttachFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = schemeAttachFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to that scope and runs it at once.
        AttachLaunchCoroutine attachLaunchCoroutine = (AttachLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        attachLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AttachLaunchCoroutine coroutine = new AttachLaunchCoroutine(this.fragment, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The launched job runs on its own. This body returns right after launching, without
        // waiting for collection, and the collector is handed the fragment and a null
        // continuation.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SchemeAttachFlowCollector(this.fragment, null));
        return Unit.INSTANCE;
    }
}
