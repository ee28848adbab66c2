package supervisor.list;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.SupervisorListFragment;

/**
 * Coroutine body that collects the view model's events for as long as its scope lives and hands
 * each one to {@link ObserveStateContinuation}.
 */
public final class ObserveEventsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SupervisorListFragment fragment;
    public int label;

    public ObserveEventsContinuation(SupervisorListFragment supervisorListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = supervisorListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveEventsContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveEventsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            // Collecting never ends on its own; it stops when the scope is cancelled.
            if (SupervisorListEventsCollectorKt.SupervisorListEventsCollector(this.fragment, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
