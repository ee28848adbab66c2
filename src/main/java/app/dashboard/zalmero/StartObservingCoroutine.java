package app.dashboard.zalmero;

import builders.CoroutineBuildersKt;

import continuation.ContinuationImpl;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import app.coroutines.CoroutineIntrinsics;

import kotlinx.coroutines.D_2;

import results.ResultUtils;

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.BeneficiaryListFragment;

/**
 * Starts the shimmer and statistics coroutine and the list loader as children of the receiving
 * scope.
 */
public final class StartObservingCoroutine extends ContinuationImpl implements Function2 {
    public Object coroutineScope;
    public final BeneficiaryListFragment fragment;
    public final boolean showCount;

    public StartObservingCoroutine(Continuation continuation, BeneficiaryListFragment beneficiaryListFragment, boolean z) {
        super(2, continuation);
        this.showCount = z;
        this.fragment = beneficiaryListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartObservingCoroutine beneficiaryListFragment = (StartObservingCoroutine) create((D_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        beneficiaryListFragment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // showCount is copied so that the new instance passes the same flag on.
        boolean z = this.showCount;
        StartObservingCoroutine beneficiaryListFragment = new StartObservingCoroutine(continuation, this.fragment, z);
        beneficiaryListFragment.coroutineScope = obj;
        return beneficiaryListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultUtils.throwOnFailure(obj);
        D_2 scope = (D_2) this.coroutineScope;
        BeneficiaryListFragment beneficiaryListFragment = this.fragment;
        // Both children run concurrently. The count shimmer does not wait for the list, and the
        // list does not wait for the shimmer. Launch order only fixes which one starts first.
        CoroutineBuildersKt.launch(scope, null, 0, new ShowCountShimmerCoroutine(null, beneficiaryListFragment, this.showCount), 3);
        CoroutineBuildersKt.launch(scope, null, 0, new BeneficiaryListLoader(beneficiaryListFragment, null), 3);
        return Unit.INSTANCE;
    }
}
