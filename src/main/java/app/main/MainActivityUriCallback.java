/*
 * Activity-result callback for MainActivity in which type picks the step. Type 0 hands a picked
 * uri on to imageUriLauncher. Any other type turns the uri into a File and processes it in a
 * coroutine on the IO dispatcher. Both branches ignore a null uri, which is what a cancelled
 * request delivers.
 */
package app.main;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlinx.coroutines.Dispatchers;

import tech.jalviro.jjm.nhm.MainActivity;

public final class MainActivityUriCallback implements androidx.activity.result.ActivityResultCallback<Object> {
    public final int type;
    public final MainActivity activity;

    /**
     * n selects the behaviour in onActivityResult: 0 forwards the uri, and any other value processes the file.
     */
    public MainActivityUriCallback(MainActivity mainActivity, int n) {
        this.type = n;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (this.type) {
            case 0: {
                Uri uri = (Uri)object;
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (uri != null) {
                    mainActivity.imageUriLauncher.launch(uri);
                    return;
                }
                return;
            }
            default: {
                Uri uri = (Uri)object;
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (uri != null) {
                    // The File is built from the uri's path alone, so the scheme and authority of
                    // the uri are dropped.
                    File file = new File(uri.getPath());
                    // Processing runs in the activity's lifecycle scope, so it stops when the
                    // activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessImageCoroutine(mainActivity, file));
                    return;
                }
                return;
            }
        }
    }
}
