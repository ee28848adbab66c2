package app.routing;

import android.content.IntentSender;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import tech.jalviro.jjm.nhm.presentation.routing.activity.RoutingActivity;

/**
 * Handles Play's answer to the update check: when an update is available (or one the app started
 * is still running) the immediate update flow takes over, its result coming back to the activity
 * under request code 1001; otherwise, and whenever the check fails, start-up routes on.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo>, OnFailureListener {
    public final RoutingActivity routingActivity;
    public final AppUpdateManager appUpdateManager;

    public UpdateInfoListener(RoutingActivity routingActivity, AppUpdateManager appUpdateManager) {
        this.routingActivity = routingActivity;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        int availability = appUpdateInfo.updateAvailability();
        boolean updateReady = availability == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
        if (updateReady || availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, routingActivity,
                        routingActivity.getUpdateRequestCode());
                return;
            } catch (IntentSender.SendIntentException e) {
                Log.e("appdev", "Unable to start the update flow.", e);
            }
        }
        route();
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("appdev", "Update check failed: " + e);
        route();
    }

    /**
     * Picks the first screen from the stored session, on the main thread, while the routing
     * screen is alive.
     */
    private void route() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(routingActivity), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, new RoutingLoginRedirect(routingActivity, null));
    }
}
