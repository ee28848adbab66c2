/*
 * Suspend lambda that switches on the SwipeRefreshLayout spinner in the HomeFragment's binding
 * each time it runs and completes without suspending. invoke builds a fresh instance through
 * create, which drops the scope argument, and runs it with Unit; HomeUiStateCollector switches the
 * same spinner off when page contents arrive.
 */
package home;

import app.databinding2.BannerListBinding;

import com.google.android.gms.internal.measurement.Checks;

import kotlinx.coroutines.CoroutineScope;

import core.Unit;

import result.ResultUtils;

import continuation.Continuation;

import app.coroutines.CoroutineIntrinsics;

import lambda.SuspendLambda;

import tech.jalviro.app.dashboard.presentation.fragment.home.HomeFragment;

import functions.Function2;

/**
 * ============================================================================
 * Shows the SwipeRefreshLayout loader.
 * ----------------------------------------------------------------------------
 */
public final class RefreshIndicatorShower extends SuspendLambda implements Function2 {
    public final HomeFragment fragment;
    public RefreshIndicatorShower(HomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored because only the fragment is needed.
        return (Continuation)new RefreshIndicatorShower(this.fragment, completion);
    }

    @Override
    public final Object invoke(java.lang.Object p1, Object p2) {
        return ((RefreshIndicatorShower)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object collectedEvent) {
        CoroutineIntrinsics.getCoroutineSuspended();

        /* ============================================================================
         * Step 1: Unwrap result
         * ----------------------------------------------------------------------------
         * Check the incoming result and display the refresh UI.
         * ----------------------------------------------------------------------------
         */
        ResultUtils.throwOnFailure(collectedEvent);

        Object binder = this.fragment.binding;
        // Throws if fragment.binding is null, so this must run while the view binding exists; a
        // failed resume result has already thrown above.
        Checks.checkNotNull(binder);
        ((BannerListBinding)binder).refreshLayout.setRefreshing(true);

        // Returns Unit at once since the body never suspends.
        return Unit.INSTANCE;
    }
}
