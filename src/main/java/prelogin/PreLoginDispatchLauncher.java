/*
 * Coroutine body that, given a CoroutineScope, launches PreLoginViewModelObserver for the fragment
 * in that scope and returns at once. create copies the fragment into a new instance and stores the
 * scope in L$0. invoke calls create and then invokeSuspend, which reads L$0 back, so invokeSuspend
 * relies on create having run first.
 */
package prelogin;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tech.jalviro.app.auth.presentation.fragment.pre_login.PreLoginFragment;

public final class PreLoginDispatchLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create; invokeSuspend casts it back to CoroutineScope.
     */
    public Object L$0;
    public final PreLoginFragment this$0;

    public PreLoginDispatchLauncher(PreLoginFragment preLoginFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = preLoginFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PreLoginDispatchLauncher preLoginDispatchLauncher = new PreLoginDispatchLauncher(this.this$0, continuation);
        preLoginDispatchLauncher.L$0 = value;
        return preLoginDispatchLauncher;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        PreLoginDispatchLauncher launcher = (PreLoginDispatchLauncher) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is discarded, and invoke always returns Unit.
        launcher.invokeSuspend(unit);
        return unit;
    }

    // Starts the view model observer in the received scope.
    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // With EmptyCoroutineContext, the child inherits the received scope's context and job, so
        // it is cancelled together with that scope.
        BuildersKt.launch((CoroutineScope) this.L$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> PreLoginViewModelObserverKt.PreLoginViewModelObserver(this.this$0, completion));
        return Unit.INSTANCE;
    }
}
