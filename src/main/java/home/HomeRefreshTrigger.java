/*
 * Suspend lambda that, each time it runs, hands HomeEvent.REFRESH to the HomeFragment's ViewModel
 * and then completes without suspending. invoke builds a fresh instance through create, which
 * ignores the scope argument, and runs its invokeSuspend with Unit.
 */
package home;

import kotlinx.coroutines.CoroutineScope;

import core.Unit;

import result.ResultUtils;

import continuation.Continuation;

import app.coroutines.CoroutineIntrinsics;

import lambda.SuspendLambda;

import app.event.HomeEvent;

import tech.jalviro.app.dashboard.presentation.fragment.home.HomeFragment;
import tech.jalviro.app.dashboard.presentation.fragment.home.vm.HomeFragmentViewModel;

import functions.Function2;

/**
 * ============================================================================
 * Sends the REFRESH event to the Home ViewModel.
 * ----------------------------------------------------------------------------
 */
public final class HomeRefreshTrigger extends SuspendLambda implements Function2 {
    public final HomeFragment fragment;
    public HomeRefreshTrigger(HomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is dropped because the body needs only the fragment, which is copied to
        // the new instance.
        return (Continuation)new HomeRefreshTrigger(this.fragment, completion);
    }

    @Override
    public final Object invoke(java.lang.Object p1, Object p2) {
        return ((HomeRefreshTrigger)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultData) {
        CoroutineIntrinsics.getCoroutineSuspended();

        /* ============================================================================
         * Step 1: Result consumption
         * ----------------------------------------------------------------------------
         * Send the REFRESH event to the ViewModel.
         * ----------------------------------------------------------------------------
         */
        ResultUtils.throwOnFailure(resultData);

        // The ViewModel is fetched through viewModel.getValue() on every run and cast to
        // HomeFragmentViewModel; a failed resume result has already thrown above, so no event goes
        // out in that case.
        int retry = HomeFragment.DEFAULT_INDEX;
        ((HomeFragmentViewModel)this.fragment.viewModel.getValue()).handleEvent(HomeEvent.REFRESH);

        // Returns Unit straight away because the body never suspends.
        return Unit.INSTANCE;
    }
}
