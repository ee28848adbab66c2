/*
 * A coroutine body that starts LoginStateObserver for the fragment as a child of the scope it is
 * given. invoke calls create to build a fresh instance holding that scope, then runs
 * invokeSuspend. invokeSuspend launches the child coroutine and returns without waiting for it.
 */
package app.auth.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tech.jalviro.app.auth.presentation.fragment.login.LoginFragment;

// Launches the login state observer in the given coroutine scope.
public final class LoginFragmentLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so it must hold one before
     * running.
     */
    public Object coroutineScope;
    public final LoginFragment fragment;

    public LoginFragmentLauncher(LoginFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance per call keeps each run's scope separate from the template instance's.
        LoginFragmentLauncher launcher = (LoginFragmentLauncher) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoginFragmentLauncher instance = new LoginFragmentLauncher(fragment, completion);
        instance.coroutineScope = value;
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        // An empty context means the child takes only the given scope's context.
        BuildersKt.launch((CoroutineScope) coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> LoginStateObserverKt.LoginStateObserver(fragment, completion));
        return Unit.INSTANCE;
    }
}
