/*
 * Coroutine body that tells the fragment's view model to load languages and returns at once. It
 * holds no state beyond the fragment, and create ignores its value argument, so the scope passed
 * to invoke is only cast. The fragment's view model must be a SelectLanguageFragmentViewModel, or
 * the cast fails.
 */
package language.select;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;
import tech.jalviro.app.dashboard.presentation.fragment.language.vm.SelectLanguageFragmentViewModel;

public final class ObserveViewModelContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageSelectFragment fragment;

    public ObserveViewModelContinuation(LanguageSelectFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ((SelectLanguageFragmentViewModel) this.fragment.getViewModel()).loadLanguages();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ObserveViewModelContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ObserveViewModelContinuation) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
