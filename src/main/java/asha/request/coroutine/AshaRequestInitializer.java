package asha.request.coroutine;

import builders.CoroutineBuildersKt;

import app.coroutines.CoroutineIntrinsics;

import kotlinx.coroutines.CoroutineScope;

import lang.Unit;

import results.ResultUtils;

import continuation.Continuation;

import coroutine.ContinuationImpl;

import functions.Function2;

import tech.jalviro.app.auth.presentation.fragment.asha.request.AshaRequestFragment;

/**
 * Starts two sibling coroutines in the scope it is given. The state subscriber is launched before
 * the data loader, and both are children of that scope, so cancelling it stops both.
 */
public final class AshaRequestInitializer extends ContinuationImpl implements Function2 {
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
        // The scope passed to invoke is kept here; invokeSuspend launches into it.
        ashaRequestInitializer.L$0 = obj;
        return ashaRequestInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        AshaRequestFragment ashaRequestFragment;
        // Both launches use the same fragment instance, read once from this$0.
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new AshaRequestStateSubscriber(ashaRequestFragment = this.this$0, null), 3);
        CoroutineBuildersKt.launch(coroutineScope, null, 0, new AshaRequestDataLoader(ashaRequestFragment, null), 3);
        return Unit.INSTANCE;
    }
}
