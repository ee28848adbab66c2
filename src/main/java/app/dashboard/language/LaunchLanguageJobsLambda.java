/*
 * Coroutine body that, given a scope, starts two sibling jobs for the language fragment: one runs
 * a LanguageObserver and the other runs RefreshLanguagesLambda, which asks the view model to load
 * languages. Both use the default start and add no context, so they run concurrently as children
 * of the passed scope. The body returns without waiting for either job.
 */
package app.dashboard.language;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment;

public final class LaunchLanguageJobsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectLanguageFragment fragment;
    /**
     * Set by create to the CoroutineScope both jobs are launched into.
     */
    public Object scope;

    public LaunchLanguageJobsLambda(SelectLanguageFragment selectLanguageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectLanguageFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchLanguageJobsLambda lambda = (LaunchLanguageJobsLambda) create((CoroutineScope) scope, (Continuation) continuation);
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
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        SelectLanguageFragment fragment = this.fragment;
        // The lambda ignores its own scope argument and hands only its continuation to a new
        // LanguageObserver bound to the fragment.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> new LanguageObserver(fragment).invoke((Continuation) c));
        // A null continuation is passed because launch starts the body through create, which
        // supplies the real continuation.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshLanguagesLambda(fragment, null));
        return Unit.INSTANCE;
    }
}
