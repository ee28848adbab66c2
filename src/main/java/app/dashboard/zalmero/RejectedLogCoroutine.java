package app.dashboard.zalmero;

import continuation.ContinuationImpl;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import app.coroutines.CoroutineIntrinsics;

import kotlinx.coroutines.D_2;

import results.ResultUtils;

/**
 * Coroutine body that asks the view model for rejected beneficiaries once per launch.
 */
public final class RejectedLogCoroutine extends ContinuationImpl implements Function2 {
    public final ZalmeRoListBindingFragment owner;

    public RejectedLogCoroutine(ZalmeRoListBindingFragment zalmeRoListBindingFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = zalmeRoListBindingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RejectedLogCoroutine zalmeRoListBindingFragment = (RejectedLogCoroutine) create((D_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        zalmeRoListBindingFragment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Only the owner is carried over to the new instance.
        return new RejectedLogCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultUtils.throwOnFailure(obj);
        int i = ZalmeRoListBindingFragment.$stable;
        // The literal status string is passed to the view model unchanged.
        this.owner.getViewModel().fetchBeneficiaries("rejected");
        return Unit.INSTANCE;
    }
}
