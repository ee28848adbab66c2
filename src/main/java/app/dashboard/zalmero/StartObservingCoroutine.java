/*
 * Coroutine body that starts two child coroutines for the beneficiary list fragment in the scope
 * it receives: ShowCountShimmerCoroutine, given the showCount flag, and BeneficiaryListLoader.
 * invoke obtains a fresh instance from create, which copies the fragment and flag and records the
 * scope, and then runs the body directly.
 */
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

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.BeneficiaryListFragment;

public final class StartObservingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; the body casts it to CoroutineScope and launches into it.
     */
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
        StartObservingCoroutine beneficiaryListFragment = (StartObservingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        beneficiaryListFragment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.showCount;
        StartObservingCoroutine beneficiaryListFragment = new StartObservingCoroutine(continuation, this.fragment, z);
        beneficiaryListFragment.coroutineScope = obj;
        return beneficiaryListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        BeneficiaryListFragment beneficiaryListFragment = this.fragment;
        // EmptyCoroutineContext adds nothing, so the child runs with the scope's own context, and
        // DEFAULT schedules it at once. The null continuation serves only as a template, since
        // create rebuilds the lambda with the continuation it is handed.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowCountShimmerCoroutine(null, beneficiaryListFragment, this.showCount));
        // Launched after the shimmer child, but the two then run independently; the body returns
        // Unit without joining either.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BeneficiaryListLoader(beneficiaryListFragment, null));
        return Unit.INSTANCE;
    }
}
