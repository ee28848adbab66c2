/*
 * Coroutine body that takes the fragment's settings view model and launches runSettingsLoad in
 * that view model's scope on the IO dispatcher. The load is tied to the view model's lifetime, not
 * to the scope that ran this body. This body finishes without waiting for the load.
 */
package settings;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.dashboard.settings.SettingsLoadJobKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment;
import tech.jalviro.app.dashboard.presentation.fragment.settings.vm.SettingsFragmentViewModel;

import kotlin.jvm.functions.Function2;

public final class ViewModelStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment fragment;

    public ViewModelStarter(SettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewModelStarter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Drops the scope argument, since the body needs only the fragment.
        return new ViewModelStarter(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The view model is read from the fragment's holder before launching, so the load and its
        // scope belong to the same instance.
        SettingsFragmentViewModel settingsFragmentViewModel = (SettingsFragmentViewModel) this.fragment.viewModel.getValue();
        // Dispatchers.IO keeps the load off the calling thread, and the launched job is not
        // awaited.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsFragmentViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> SettingsLoadJobKt.runSettingsLoad(settingsFragmentViewModel, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
