/*
 * A parent coroutine body that launches two child coroutines in its receiver CoroutineScope:
 * InitialLoadContinuation, which sends the initial load event, and ObserveEventsContinuation.
 * create stores the receiver in the new instance because invokeSuspend needs it to launch the
 * children; invoke builds such an instance and runs it straight away.
 */
package supervisor.list;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.SupervisorListFragment;

public final class LaunchChildrenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SupervisorListFragment fragment;
    /**
     * The receiver scope, set only by create and cast back to CoroutineScope in invokeSuspend.
     */
    public Object scope;

    public LaunchChildrenContinuation(SupervisorListFragment supervisorListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = supervisorListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchChildrenContinuation launchChildrenContinuation = new LaunchChildrenContinuation(this.fragment, continuation);
        launchChildrenContinuation.scope = obj;
        return launchChildrenContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchChildrenContinuation continuation = (LaunchChildrenContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SupervisorListFragment supervisorListFragment = this.fragment;
        // Each child starts in default mode with no extra context, so it inherits the scope's
        // context and is cancelled with the scope. launch returns without waiting, so this body
        // ends at once. A null continuation is passed because launch builds the running copy
        // through create with its own completion.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadContinuation(supervisorListFragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveEventsContinuation(supervisorListFragment, null));
        return Unit.INSTANCE;
    }
}
