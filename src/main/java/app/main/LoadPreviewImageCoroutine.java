/*
 * Coroutine body that uses Glide to load a file into the previewImage view of the activity's
 * binding. create makes a fresh instance with the same activity and file. invoke runs that
 * instance at once and returns Unit whatever the body yields.
 */
package app.main;

import bindings.ActivityMainBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import helpers.ResultUtils;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import tech.jalviro.jjm.nhm.MainActivity;

public final class LoadPreviewImageCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public final File file;

    public LoadPreviewImageCoroutine(
            MainActivity p0,
            File p1,
            Continuation p2) {
        super(2, p2);
        this.activity = p0;
        this.file = p1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadPreviewImageCoroutine result =
                (LoadPreviewImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, and Unit is returned in its place.
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation p1) {
        return new LoadPreviewImageCoroutine(this.activity,
                this.file, p1);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(p0);
        MainActivity p02 = this.activity;
        // The request is only built here. into starts the load, so nothing is loaded when binding
        // is missing.
        RequestBuilder requestBuilder = Glide.with(p02).asDrawable().load(this.file);
        ActivityMainBinding binding = this.activity.binding;
        if (binding != null) {
            requestBuilder.into(binding.previewImage);
            return Unit.INSTANCE;
        } else {
            // A null binding means the activity's lateinit property was never set. This call
            // throws, so the following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
