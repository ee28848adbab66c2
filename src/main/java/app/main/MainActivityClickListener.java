/*
 * One click-listener class serves several MainActivity buttons, and type chooses the action. Type
 * 0 opens the image picker. Type 1 starts a background job on the IO dispatcher, but only when a
 * file path exists. Any other value logs the values of the binding's two selectors. The listener
 * keeps the activity it was made for, so each action reads that activity's state at click time.
 */
package app.main;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import bindings.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import tech.jalviro.jjm.nhm.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int n) {
        this.type = n;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ActivityMainBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Log.d("devtag", "getCheckedValue: " + binding.firstSelector.getValue());
                // binding is read again from the activity and checked again before the second
                // selector is logged.
                binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Log.d("devtag", "getCheckedValue: " + binding.secondSelector.getValue());
                break;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // An empty filePath means no file is set yet, so the user is told and no job is
                // launched.
                if (mainActivity.filePath.length() == 0) {
                    Toast.makeText(mainActivity, "No file yet", 0).show();
                    break;
                }
                // The job runs on the IO dispatcher in the activity's lifecycle scope, so it is
                // cancelled when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExecutorHolder(mainActivity));
                break;
            }
            case 0: {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.pickImageLauncher.launch("image/*");
            }
        }
    }
}
