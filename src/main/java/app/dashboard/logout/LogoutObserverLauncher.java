/*
 * Suspend lambda that, when run in a coroutine scope, starts a child coroutine in that same scope
 * which runs LogoutFlowCollector for the fragment. It then returns at once without waiting for the
 * child. create copies the lambda with a new continuation and the scope, and invoke runs that
 * copy.
 */
package app.dashboard.logout;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.ResultKt;

import tech.jalviro.app.dashboard.presentation.fragment.user.logout.LogoutFragment;

public final class LogoutObserverLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope handed in through create. The child job is launched into it, so it is cancelled along
     * with that scope.
     */
    public Object coroutineScope;
    public final LogoutFragment fragment;

    public LogoutObserverLauncher(LogoutFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LogoutObserverLauncher logoutObserverLauncher = (LogoutObserverLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The copy's body only launches and never suspends, so its result is discarded and Unit is
        // returned.
        logoutObserverLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LogoutObserverLauncher logoutObserverLauncher = new LogoutObserverLauncher(this.fragment, continuation);
        logoutObserverLauncher.coroutineScope = obj;
        return logoutObserverLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed value carries a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        // EmptyCoroutineContext adds nothing, so the child inherits the scope's dispatcher and
        // parent job.
        BuildersKt.launch((CoroutineScope) this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> LogoutCollectorKt.LogoutFlowCollector(this.fragment, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
