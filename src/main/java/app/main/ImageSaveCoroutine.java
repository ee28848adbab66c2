/*
 * Coroutine body that loads a bitmap from inputFile, swaps in a processed version when one is
 * produced, and writes the result to a file that becomes the coroutine's result. When outputFile
 * is null, the destination comes from MainActivity.createOutputFile. create copies the captured
 * files and activity into a fresh instance for each start, and invoke runs that copy's
 * invokeSuspend at once, because the body never suspends.
 */
package app.main;

import android.graphics.Bitmap;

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

public final class ImageSaveCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final File inputFile;
    public final File outputFile;
    public final MainActivity activity;

    public ImageSaveCoroutine(
            File p0,
            File p1,
            MainActivity p2,
            Continuation p3) {
        super(2, p3);
        this.inputFile = p0;
        this.outputFile = p1;
        this.activity = p2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation p1) {
        File p0 = this.outputFile;
        MainActivity p12 = this.activity;
        return new ImageSaveCoroutine(this.inputFile, p0, p12, p1);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows any failure carried in by the resumed result before work starts.
        ResultKt.throwOnFailure(p0);
        try {
            Object bm = ResultUtils.decodeBitmap(this.inputFile);
            // A file that cannot be decoded aborts the whole save with an exception.
            if (bm == null) {
                throw new Exception("");
            }
            Object t = ResultUtils.processBitmap((Bitmap) bm);
            // A null from processBitmap keeps the original bitmap, so the save still goes ahead
            // unprocessed.
            if (t != null) {
                bm = t;
            }
            File p02 = this.outputFile;
            if (p02 == null) {
                Object t3 = MainActivity.createOutputFile(this.activity);
                p02 = (File) t3;
            }
            File resultFile = ResultUtils.saveBitmap((Bitmap) bm, p02);
            if (resultFile == null) {
                throw new Exception("could not save file");
            }
            return resultFile;
        } catch (Throwable e) {
            // Every failure, including the exceptions thrown above, leaves the coroutine as the
            // original Throwable without wrapping, so callers see its real type.
            throw sneakyRethrow(e);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable p0) throws T {
        // The cast to T is erased at runtime, so the Throwable is thrown as it is and the method
        // never returns.
        throw (T) p0;
    }
}
