package app.auth.loginid;

import app.coroutines.CoroutineIntrinsics;

import builders.CoroutineBuildersKt;

import continuation.Continuation;

import coroutine.ContinuationImpl;

import function.Function2;

import kotlinx.coroutines.D_2;

import lang.Unit;

import result.ResultUtils;

import tech.jalviro.app.auth.presentation.fragment.login_id.LoginIdFragment;

/**
 * Start-up block that begins collecting view-model events for the fragment in the scope it
 * receives.
 */
public final class LoginIdStartLambda extends ContinuationImpl implements Function2 {
    public final LoginIdFragment fragment;
    public Object scope;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginIdStartLambda instance = new LoginIdStartLambda(this.fragment, continuation);
        // The scope handed to create is kept for invokeSuspend, which launches into it.
        instance.scope = obj;
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginIdStartLambda loginIdStartLambda = (LoginIdStartLambda) create((D_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginIdStartLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.coroutineSuspended();
        ResultUtils.throwOnFailure(obj);
        D_2 coroutineScope = (D_2) this.scope;
        LoginIdFragment owner = this.fragment;
        // The collector is launched as a child of this scope and not awaited. It lives only as
        // long as the scope does.
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new ViewModelEventCollector(owner, null), 3);
        return Unit.INSTANCE;
    }

    public LoginIdStartLambda(LoginIdFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
}
