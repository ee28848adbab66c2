/*
 * Coroutine body that calls AshaRequestFragment.loadData once on the fragment it holds, then
 * finishes with Unit. invoke builds a new instance through create on each call, so every launched
 * copy keeps only the fragment reference. The body never suspends.
 */
package asha.request.coroutine;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import tech.jalviro.app.auth.presentation.fragment.asha.request.AshaRequestFragment;

public final class AshaRequestDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose loadData the body calls. create copies it into every new instance.
     */
    public final AshaRequestFragment this$0;

    public AshaRequestDataLoader(AshaRequestFragment ashaRequestFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ashaRequestFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and then dropped, because this body needs only the
        // fragment.
        return ((AshaRequestDataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AshaRequestDataLoader(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        AshaRequestFragment.loadData(this.this$0);
        return Unit.INSTANCE;
    }
}
