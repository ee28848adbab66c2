/*
 * Coroutine body that, when run in a CoroutineScope, launches a child coroutine to collect
 * ViewModel events for the stored LoginIdFragment and returns without waiting for it. create makes
 * a fresh instance that carries the fragment and the scope, and invoke runs that instance's body
 * once.
 */
package app.auth.loginid;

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

import tech.jalviro.app.auth.presentation.fragment.login_id.LoginIdFragment;

public final class LoginIdStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginIdFragment fragment;
    /**
     * The receiver scope passed to create; invokeSuspend casts it back to CoroutineScope.
     */
    public Object scope;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginIdStartLambda instance = new LoginIdStartLambda(this.fragment, continuation);
        instance.scope = obj;
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginIdStartLambda loginIdStartLambda = (LoginIdStartLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is ignored and Unit is returned directly.
        loginIdStartLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        LoginIdFragment owner = this.fragment;
        // EmptyCoroutineContext adds nothing, so the child runs with the scope's own context and
        // is cancelled along with that scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> ViewModelEventCollectorKt.collectViewModelEvents(owner, completion));
        return Unit.INSTANCE;
    }

    public LoginIdStartLambda(LoginIdFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
}
