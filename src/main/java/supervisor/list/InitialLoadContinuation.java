/*
 * A coroutine body that asks the list screen's view model to load supervisors by sending
 * GetSupervisorList once; LaunchChildrenContinuation launches it. create builds a fresh instance
 * bound to the same fragment, and invoke runs that instance at once.
 */
package supervisor.list;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import request.GetSupervisorList;
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.SupervisorListFragment;
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.vm.SupervisorListFragmentViewModel;

public final class InitialLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SupervisorListFragment fragment;

    public InitialLoadContinuation(SupervisorListFragment supervisorListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = supervisorListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialLoadContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitialLoadContinuation continuation = (InitialLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is fetched but not used: the body never suspends and returns Unit
        // directly.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so in that case no event is sent.
        ResultKt.throwOnFailure(obj);
        this.fragment.requireViewModel().onEvent(GetSupervisorList.INSTANCE);
        return Unit.INSTANCE;
    }
}
