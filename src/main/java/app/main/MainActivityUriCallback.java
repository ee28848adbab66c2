package app.main;

import android.net.Uri;

import async.CoroutineBuildersKt;

import com.google.android.gms.internal.measurement.k2_2;

import java.io.File;

import kotlinx.coroutines.M_2;

import tech.jalviro.jjm.nhm.MainActivity;

public final class MainActivityUriCallback implements androidx.activity.result.b_2 {
    public final int type;
    public final MainActivity activity;

    /**
     * n selects the behaviour in f: 0 forwards the uri, and any other value processes the file.
     */
    public MainActivityUriCallback(MainActivity mainActivity, int n) {
        this.type = n;
        this.activity = mainActivity;
    }

    @Override
    public final void f(Object object) {
        // A null uri is ignored in both branches, so nothing is launched.
        switch (this.type) {
            case 0: {
                Uri uri = (Uri)object;
                MainActivity mainActivity = this.activity;
                k2_2.g("this$0", mainActivity);
                if (uri != null) {
                    // Type 0 only hands the uri on to imageUriLauncher.
                    mainActivity.imageUriLauncher.a(uri);
                    return;
                }
                return;
            }
            default: {
                Uri uri = (Uri)object;
                MainActivity mainActivity = this.activity;
                k2_2.g("this$0", mainActivity);
                if (uri != null) {
                    // The file is built from the uri's path component.
                    File file = new File(uri.getPath());
                    // Runs in the activity's lifecycle scope, so the work is tied to this
                    // activity.
                    CoroutineBuildersKt.launch(CoroutineBuildersKt.lifecycleScope(mainActivity), M_2.b, 0, new ProcessImageCoroutine(mainActivity, file, null), 2);
                    return;
                }
                return;
            }
        }
    }
}
