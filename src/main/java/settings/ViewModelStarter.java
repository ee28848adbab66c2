package settings;

import app.coroutines.CoroutineIntrinsics;

import app.dashboard.settings.SettingsLoadJob;

import runtime.CoroutineBuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import lang.Unit;

import results.ResultUtils;

import continuations.Continuation;

import coroutine.ContinuationImpl;

import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment;
import tech.jalviro.app.dashboard.presentation.fragment.settings.vm.SettingsFragmentViewModel;

import functions.Function2;

public final class ViewModelStarter extends ContinuationImpl implements Function2 {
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
        // Captures no argument; obj is ignored because only the fragment is carried over.
        return new ViewModelStarter(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultUtils.throwOnFailure(obj);
        // The viewModel holder is read when this coroutine runs, not when it is created.
        SettingsFragmentViewModel settingsFragmentViewModel = (SettingsFragmentViewModel) this.fragment.viewModel.getValue();
        // launch returns at once, so this coroutine finishes with Unit while SettingsLoadJob keeps
        // running in the scope built from the view model.
        CoroutineBuildersKt.launch(com.bumptech.glide.c_2.S(settingsFragmentViewModel), Dispatchers.b, 0, new SettingsLoadJob(settingsFragmentViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
