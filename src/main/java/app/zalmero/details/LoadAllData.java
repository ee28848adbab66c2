/*
 * Coroutine body that starts watching request results. invoke makes a copy through create holding
 * the given CoroutineScope and then runs invokeSuspend. That call launches ObserveRequestResults
 * in the scope and returns at once.
 */
package app.zalmero.details;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.ZalmeroDetailsFragment;

public final class LoadAllData extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope passed to invoke; launch makes it the parent, so cancelling the scope
     * also cancels the observer.
     */
    public Object scope;
    public final ZalmeroDetailsFragment fragment;

    public LoadAllData(ZalmeroDetailsFragment zalmeroDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = zalmeroDetailsFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invokeSuspend does not wait for the launched coroutine, so invoke returns while
        // observing goes on.
        LoadAllData loadAllData = (LoadAllData) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadAllData.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadAllData loadAllData = new LoadAllData(this.fragment, continuation);
        loadAllData.scope = obj;
        return loadAllData;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No suspension point follows, so the marker is unused.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Observes the request results in a child coroutine of this scope
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveRequestResults(this.fragment, null));
        return Unit.INSTANCE;
    }
}
