/*
 * Coroutine body that starts two sibling child coroutines in the scope it receives. One runs
 * AshaRequestStateSubscriber for the fragment and one runs AshaRequestDataLoader. Both use the
 * default start mode and add nothing to the context. The body returns Unit without waiting for
 * either child.
 */
package asha.request.coroutine;

import kotlin.ResultKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tech.jalviro.app.auth.presentation.fragment.asha.request.AshaRequestFragment;

public final class AshaRequestInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope handed to create. invokeSuspend casts it back to CoroutineScope so that both
     * launches become children of that scope and are cancelled with it.
     */
    public Object L$0;
    public final AshaRequestFragment this$0;

    public AshaRequestInitializer(AshaRequestFragment ashaRequestFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ashaRequestFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AshaRequestInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AshaRequestInitializer ashaRequestInitializer = new AshaRequestInitializer(this.this$0, continuation);
        // The scope must be stored here because invokeSuspend is later called with Unit, not with
        // the scope.
        ashaRequestInitializer.L$0 = obj;
        return ashaRequestInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        final AshaRequestFragment ashaRequestFragment = this.this$0;
        // The subscriber is launched before the loader, and the loader goes through its own lambda
        // object. Neither launch is awaited.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> AshaRequestStateSubscriberKt.AshaRequestStateSubscriber(ashaRequestFragment, completion));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AshaRequestDataLoader(ashaRequestFragment, null));
        return Unit.INSTANCE;
    }
}
