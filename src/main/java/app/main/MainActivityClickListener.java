package app.main;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import async.CoroutineBuildersKt;

import bindings.ActivityMainBinding;

import com.google.android.gms.internal.measurement.k2_2;

import kotlinx.coroutines.M_2;

import tech.jalviro.jjm.nhm.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    /**
     * n picks the action: 0 opens the image picker, 1 processes the chosen file, and anything else
     * logs the selector values.
     */
    public MainActivityClickListener(MainActivity mainActivity, int n) {
        this.type = n;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Although it is written first, this branch handles every type other than 0 and 1.
            default: {
                MainActivity mainActivity = this.activity;
                k2_2.g("this$0", mainActivity);
                ActivityMainBinding binding = mainActivity.binding;
                if (binding == null) {
                    k2_2.T("binding");
                    throw null;
                }
                Log.d("devtag", "getCheckedValue: " + binding.firstSelector.getValue());
                // binding is read and checked again before each use, not kept from the first
                // check.
                binding = mainActivity.binding;
                if (binding == null) {
                    k2_2.T("binding");
                    throw null;
                }
                Log.d("devtag", "getCheckedValue: " + binding.secondSelector.getValue());
                break;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                k2_2.g("this$0", mainActivity);
                // An empty filePath means no file has been picked yet. A toast is shown (duration
                // 0 is the short length) and nothing is launched.
                if (mainActivity.filePath.length() == 0) {
                    Toast.makeText(mainActivity, "No file yet", 0).show();
                    break;
                }
                CoroutineBuildersKt.launch(CoroutineBuildersKt.lifecycleScope(mainActivity), M_2.b, 0, new ExecutorHolder(mainActivity, null), 2);
                break;
            }
            case 0: {
                MainActivity mainActivity = this.activity;
                k2_2.g("this$0", mainActivity);
                mainActivity.pickImageLauncher.a("image/*");
            }
        }
    }
}
