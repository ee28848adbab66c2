package app.main;

import bindings.ActivityMainBinding;

import com.bumptech.glide.m_2;
import com.google.android.gms.internal.measurement.k2_2;

import continuation.Continuation;

import functions.Function2;

import helpers.ResultUtils;

import app.coroutines.CoroutineIntrinsics;

import java.io.File;

import kotlinx.coroutines.D_2;

import lambdas.ContinuationImpl;

import lang.Unit;

import tech.jalviro.jjm.nhm.MainActivity;

/**
 * Loads the given file into the activity's preview image.
 */
public final class LoadPreviewImageCoroutine extends ContinuationImpl
        implements Function2 {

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
        // The result of invokeSuspend is dropped, and the caller always gets Unit.
        LoadPreviewImageCoroutine result =
                (LoadPreviewImageCoroutine) create((D_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation p1) {
        // A copy carrying the same activity and file is bound to the new continuation.
        return new LoadPreviewImageCoroutine(this.activity,
                this.file, p1);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultUtils.throwOnFailure(p0);
        MainActivity p02 = this.activity;
        // The request is built before binding is checked, so it is created even when binding is
        // null.
        m_2 requestBuilder = com.bumptech.glide.b_2.c(p02).c(p02).a().D(this.file);
        ActivityMainBinding binding = this.activity.binding;
        // binding must be set before this runs. Otherwise the branch ends in a throw and no image
        // is loaded.
        if (binding != null) {
            requestBuilder.B(binding.previewImage);
            return Unit.INSTANCE;
        } else {
            k2_2.T("binding");
            throw null;
        }
    }
}
