/*
 * Coroutine body that takes a CoroutineScope and starts two child jobs for the settings fragment.
 * One job runs SettingsViewModelObserver and the other runs ViewModelStarter. create makes a new
 * instance with the same fragment and stores the scope. invokeSuspend returns right after both
 * launches and does not wait for either job.
 */
package settings;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment;

import kotlin.jvm.functions.Function2;

public final class ScopeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create from the invoke argument and cast to CoroutineScope in invokeSuspend.
     */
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
        scopeLauncher.scope = obj;
        return scopeLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SettingsFragment settingsFragment = this.fragment;
        // Both jobs inherit the scope's context and start by default, so they run concurrently and
        // are cancelled with that scope; the launch order does not fix the order in which they
        // run.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> SettingsViewModelObserverKt.SettingsViewModelObserver(settingsFragment, (Continuation) continuation));
        // Passing a null continuation is fine because launch calls create, which gives the running
        // instance its own continuation.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelStarter(settingsFragment, null));
        return Unit.INSTANCE;
    }
}
