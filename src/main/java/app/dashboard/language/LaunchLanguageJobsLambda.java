package app.dashboard.language;

import app.coroutines.builders.CoroutineBuildersKt;

import app.continuation.Continuation;

import app.coroutines.CoroutineIntrinsics;

import app.coroutines.impl.ContinuationImpl;

import app.functions.Function2;

import kotlinx.coroutines.D_2;

import app.runtime.Unit;

import app.results.ResultUtils;

import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment;

/**
 * Starts two sibling coroutines in the given scope: one observing language state, one requesting a
 * load.
 */
public final class LaunchLanguageJobsLambda extends ContinuationImpl implements Function2 {
    public final SelectLanguageFragment fragment;
    public Object scope;

    public LaunchLanguageJobsLambda(SelectLanguageFragment selectLanguageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectLanguageFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchLanguageJobsLambda lambda = (LaunchLanguageJobsLambda) create((D_2) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchLanguageJobsLambda lambda = new LaunchLanguageJobsLambda(this.fragment, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultUtils.throwOnFailure(obj);
        D_2 scope = (D_2) this.scope;
        SelectLanguageFragment fragment = this.fragment;
        // Both children are launched, not awaited, so this body returns at once; cancelling the
        // scope stops the observer and the load together.
        CoroutineBuildersKt.launch(scope, null, 0, new LanguageObserver(fragment, null), 3);
        CoroutineBuildersKt.launch(scope, null, 0, new RefreshLanguagesLambda(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
