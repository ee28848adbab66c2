/*
 * Coroutine body that, given a scope, starts two child coroutines in it without waiting for them.
 * One runs ResponseCallableKt.ResponseCallable for the fragment; the other is an
 * ObserveViewModelContinuation that asks the view model to load languages. invoke builds a fresh
 * instance through create, storing the scope, then runs it. Both children inherit the scope's
 * context and are cancelled with it.
 */
package language.select;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;

public final class LoadLanguagesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageSelectFragment fragment;
    /**
     * Receiver scope for launch; only create fills it, so invokeSuspend must only run on an
     * instance made by create.
     */
    public Object scope;

    public LoadLanguagesContinuation(LanguageSelectFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        final LanguageSelectFragment fragment = this.fragment;
        // launch returns immediately, so both children are started before this body returns Unit;
        // how far each gets first depends on the scope's dispatcher.
        BuildersKt.launch($this$launch, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> ResponseCallableKt.ResponseCallable(fragment, completion));
        BuildersKt.launch($this$launch, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveViewModelContinuation(this.fragment, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadLanguagesContinuation continuation = new LoadLanguagesContinuation(this.fragment, completion);
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadLanguagesContinuation) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
