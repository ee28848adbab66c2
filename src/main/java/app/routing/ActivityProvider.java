package app.routing;

import android.content.Context;

import androidx.core.os.BundleKt;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.jjm.nhm.presentation.routing.activity.RoutingActivity;

/**
 * Lazy value source for RoutingActivity: mode 0 yields the shared instance, and any other mode
 * yields pendingMessage under the key "message".
 */
public final class ActivityProvider extends Lambda implements Function0 {
    public final int mode;
    public final RoutingActivity routingActivity;

    public ActivityProvider(RoutingActivity routingActivity, int i10) {
        super(0);
        this.mode = i10;
        this.routingActivity = routingActivity;
    }

    @Override
    public final Object invoke() {
        int i10 = this.mode;
        RoutingActivity routingActivity = this.routingActivity;
        switch (i10) {
            case 0:
                // The application context is preferred so the update manager does not hold this
                // activity; the activity is used only when that context is null. Play's factory
                // keeps one shared component behind it.
                Context context = routingActivity;
                Context applicationContext = routingActivity.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                return AppUpdateManagerFactory.create(context);
            default:
                // Any mode other than 0 lands here; pendingMessage is passed as is, even when
                // null.
                String str = routingActivity.getPendingMessage();
                return BundleKt.bundleOf(new Pair("message", str));
        }
    }
}
