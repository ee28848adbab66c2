/*
 * Suspend lambda that, when invoked with a CoroutineScope, starts three independent child
 * coroutines bound to the same HomeFragment: a loading collector, a refresh trigger and a refresh
 * collector. invoke hands the scope to create, which stores it on a fresh instance, and that
 * instance's invokeSuspend reads it back, launches the children and completes without suspending.
 */
package home;

import coroutines.CoroutineBuildersKt;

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
 * Coroutine that launches the HomeFragment's child coroutines
 * in the scope it receives.
 * ----------------------------------------------------------------------------
 */
public final class HomeCollectionStarter extends SuspendLambda implements Function2 {
    /**
     * Set only on instances made by create; the constructor leaves it null, so invokeSuspend must
     * run on a created copy or the launches get a null scope.
     */
    public Object scope;
    public final HomeFragment fragment;
    public HomeCollectionStarter(HomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HomeCollectionStarter starter = new HomeCollectionStarter(this.fragment, completion);
        starter.scope = value;
        return (Continuation)starter;
    }

    @Override
    public final Object invoke(java.lang.Object p1, Object p2) {
        // Each invoke builds a new instance through create, so repeated runs do not share a stored
        // scope, then runs its body with Unit as the resume value.
        return ((HomeCollectionStarter)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultData) {
        CoroutineIntrinsics.getCoroutineSuspended();

        /* ============================================================================
         * Step 1: Resolve coroutine scope
         * ----------------------------------------------------------------------------
         * Extract the scope passed to the lambda.
         * ----------------------------------------------------------------------------
         */
        ResultUtils.throwOnFailure(resultData);
        CoroutineScope uiScope = (CoroutineScope)this.scope;

        /* ============================================================================
         * Step 2: Launch UI collectors (loading, refresh trigger, and refresh signal)
         * ----------------------------------------------------------------------------
         * Each block runs independently but inside the same scope.
         * ----------------------------------------------------------------------------
         */
        CoroutineBuildersKt.launch(uiScope, null, 0, new HomeLoadingCollector(this.fragment, null), 3);
        // launch does not wait for the child, so all three start side by side and this body
        // returns before any of them finishes.
        CoroutineBuildersKt.launch(uiScope, null, 0, new HomeRefreshTrigger(this.fragment, null), 3);
        CoroutineBuildersKt.launch(uiScope, null, 0, new HomeRefreshCollector(this.fragment, null), 3);

        return Unit.INSTANCE;
    }
}
