/*
 * Coroutine body that asks the owning fragment's view model to fetch beneficiaries with the
 * argument "rejected", then finishes. It is one of the three children started by
 * LaunchObserversCoroutine.
 */
package app.dashboard.zalmero;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class RejectedLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZalmeRoListBindingFragment owner;

    public RejectedLogCoroutine(ZalmeRoListBindingFragment zalmeRoListBindingFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = zalmeRoListBindingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RejectedLogCoroutine zalmeRoListBindingFragment = (RejectedLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        zalmeRoListBindingFragment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the owner and the continuation carry over to the new
        // instance.
        return new RejectedLogCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The call is made synchronously inside the body; whether the fetch itself works
        // asynchronously depends on the view model.
        this.owner.getViewModel().fetchBeneficiaries("rejected");
        return Unit.INSTANCE;
    }
}
