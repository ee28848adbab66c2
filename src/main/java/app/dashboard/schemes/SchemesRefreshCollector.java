/*
 * Coroutine body that triggers one schemes reload on its fragment when started, as one of the two
 * children launched for the schemes screen.
 */
package app.dashboard.schemes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.SchemesFragment;

public final class SchemesRefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SchemesFragment fragment;
    
    public SchemesRefreshCollector(SchemesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        Continuation completion = (Continuation)object2;
        // invoke builds a fresh instance for the given continuation, runs its body immediately and
        // returns Unit.
        SchemesRefreshCollector schemesRefreshCollector = (SchemesRefreshCollector)create(coroutineScope, completion);
        Unit unit = Unit.INSTANCE;
        schemesRefreshCollector.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope argument is not kept because the body only needs the fragment.
        SchemesRefreshCollector schemesRefreshCollector = new SchemesRefreshCollector(this.fragment, continuation);
        return schemesRefreshCollector;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        // Runs synchronously inside the coroutine; nothing here suspends, so the coroutine
        // finishes right after this call.
        this.fragment.loadSchemes();
        return Unit.INSTANCE;
    }
}
