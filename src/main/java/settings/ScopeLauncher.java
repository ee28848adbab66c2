package settings;

import app.coroutines.CoroutineIntrinsics;

import runtime.CoroutineBuildersKt;

import kotlinx.coroutines.CoroutineScope;

import lang.Unit;

import results.ResultUtils;

import continuations.Continuation;

import coroutine.ContinuationImpl;

import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment;

import functions.Function2;

public final class ScopeLauncher extends ContinuationImpl implements Function2 {
    public Object scope;
    public final SettingsFragment fragment;

    public ScopeLauncher(SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScopeLauncher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScopeLauncher scopeLauncher = new ScopeLauncher(this.fragment, continuation);
        // The received CoroutineScope is stored here so that invokeSuspend can launch into it.
        scopeLauncher.scope = obj;
        return scopeLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SettingsFragment settingsFragment = this.fragment;
        // Both launches return without waiting, so the observer and the loader run concurrently as
        // children of this scope; the observer is launched first.
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new SettingsViewModelObserver(settingsFragment, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new ViewModelStarter(settingsFragment, null), 3);
        // Completes right after launching, while the children keep running in the scope.
        return Unit.INSTANCE;
    }
}
