/*
 * Coroutine body that asks the language fragment's view model to load languages. It holds only the
 * fragment and runs to completion without suspending. invoke makes a fresh copy bound to the given
 * continuation, runs it and returns its Unit result.
 */
package app.dashboard.language;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment;
import tech.jalviro.app.dashboard.presentation.fragment.language.vm.SelectLanguageFragmentViewModel;

public final class RefreshLanguagesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectLanguageFragment fragment;

    public RefreshLanguagesLambda(SelectLanguageFragment selectLanguageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectLanguageFragment;
    }

    @Override
    public final Object invoke(Object p0, Object continuation) {
        // The scope argument is cast but not kept, since the body needs no scope.
        return ((RefreshLanguagesLambda) create((CoroutineScope) p0, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshLanguagesLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure delivered as the resume value is rethrown here, before the load is requested.
        ResultKt.throwOnFailure(obj);
        ((SelectLanguageFragmentViewModel) fragment.viewModel.getValue()).loadLanguages();
        return Unit.INSTANCE;
    }
}
