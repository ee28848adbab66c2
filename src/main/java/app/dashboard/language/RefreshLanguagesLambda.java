package app.dashboard.language;

import app.continuation.Continuation;

import app.coroutines.CoroutineIntrinsics;

import app.coroutines.impl.ContinuationImpl;

import app.functions.Function2;

import kotlinx.coroutines.D_2;

import app.runtime.Unit;

import app.results.ResultUtils;

import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment;
import tech.jalviro.app.dashboard.presentation.fragment.language.vm.SelectLanguageFragmentViewModel;

/**
 * Coroutine body that only asks the view model to load languages; the list reaches the screen
 * through the observed state, not through this return value.
 */
public final class RefreshLanguagesLambda extends ContinuationImpl implements Function2 {
    public final SelectLanguageFragment fragment;

    public RefreshLanguagesLambda(SelectLanguageFragment selectLanguageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectLanguageFragment;
    }

    @Override
    public final Object invoke(Object p0, Object continuation) {
        return ((RefreshLanguagesLambda) create((D_2) p0, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshLanguagesLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultUtils.throwOnFailure(obj);
        ((SelectLanguageFragmentViewModel) fragment.viewModel.getValue()).loadLanguages();
        return Unit.INSTANCE;
    }
}
