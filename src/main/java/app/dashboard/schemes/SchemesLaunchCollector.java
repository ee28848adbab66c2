/*
 * Coroutine body that, when run in a scope, starts two child coroutines for a SchemesFragment: a
 * SchemesStateCollector and a SchemesRefreshCollector. invoke makes a fresh copy through create,
 * which stores the scope, then runs its body directly. The body never suspends and returns Unit
 * once both are launched.
 */
package app.dashboard.schemes;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.SchemesFragment;

public final class SchemesLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SchemesFragment fragment;
    /**
     * Set by create and read by invokeSuspend; null on an instance built by the constructor alone.
     */
    public Object scope;

    public SchemesLaunchCollector(SchemesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        Continuation completion = (Continuation)object2;
        // Works on a new instance rather than this one, so each call has its own scope and
        // continuation.
        SchemesLaunchCollector schemesLaunchCollector = (SchemesLaunchCollector)create(coroutineScope, completion);
        Unit unit = Unit.INSTANCE;

        schemesLaunchCollector.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SchemesLaunchCollector schemesLaunchCollector = new SchemesLaunchCollector(this.fragment, continuation);
        schemesLaunchCollector.scope = object;
        return schemesLaunchCollector;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any child is launched.
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        SchemesFragment fragment = this.fragment;
        // Both children share the caller's scope, so they run concurrently and are cancelled
        // together with it; DEFAULT start schedules them without waiting.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SchemesStateCollector(fragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SchemesRefreshCollector(fragment, null));
        return Unit.INSTANCE;
    }
}
