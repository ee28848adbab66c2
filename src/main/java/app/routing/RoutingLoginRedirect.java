/*
 * Decides which screen follows the routing activity from stored login state, starts it, then
 * finishes the routing activity. A user who is not logged in goes to AuthActivity, carrying the
 * pending message in its extras. A logged-in "asha-worker" goes to DashboardActivity once approved
 * and to AshaRequestActivity until then. Any other logged-in role, including the empty default,
 * goes to DashboardActivity.
 */
package app.routing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import tech.jalviro.app.auth.presentation.activity.AuthActivity;
import tech.jalviro.app.auth.presentation.activity.asha.AshaRequestActivity;
import tech.jalviro.app.dashboard.presentation.activity.DashboardActivity;
import tech.jalviro.jjm.nhm.presentation.routing.activity.RoutingActivity;

public final class RoutingLoginRedirect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoutingActivity routingActivity;

    public RoutingLoginRedirect(RoutingActivity routingActivity, Continuation continuation) {
        super(2, continuation);
        this.routingActivity = routingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RoutingLoginRedirect(this.routingActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoutingLoginRedirect redirect = (RoutingLoginRedirect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        redirect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Class cls;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        RoutingActivity routingActivity = this.routingActivity;
        SharedPreferences sharedPreferences = routingActivity.preferences;
        // preferences is read again before every lookup, and each read throws
        // UninitializedPropertyAccessException if the field was never assigned, so the activity
        // must set it before this runs.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
            throw null;
        }
        // Missing keys count as logged out and as role "", which never matches the asha check.
        boolean z10 = sharedPreferences.getBoolean("logged_in", false);
        SharedPreferences sharedPreferences2 = routingActivity.preferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
            throw null;
        }
        String string = sharedPreferences2.getString("role", "");
        if (!z10) {
            startScreen(routingActivity, AuthActivity.class, new ActivityProvider(routingActivity, 1));
        } else if (Intrinsics.areEqual(string, "asha-worker")) {
            SharedPreferences sharedPreferences3 = routingActivity.preferences;
            if (sharedPreferences3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
                throw null;
            }
            // Example: with logged_in true, role "asha-worker" and asha_approved absent, the
            // default false selects AshaRequestActivity.
            if (sharedPreferences3.getBoolean("asha_approved", false)) {
                cls = DashboardActivity.class;
            } else {
                cls = AshaRequestActivity.class;
            }
            startScreen(routingActivity, cls, null);
        } else {
            startScreen(routingActivity, DashboardActivity.class, null);
        }
        // Runs after startActivity, so the routing screen leaves the back stack and Back from the
        // new screen does not return here.
        routingActivity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Starts cls from the routing screen, with the extras that extras gives (none when null).
     */
    static void startScreen(RoutingActivity routingActivity, Class cls, Function0 extras) {
        // An explicit intent to the chosen class. With ActivityProvider mode 1 the extras are a
        // Bundle whose "message" key holds getPendingMessage(), which may be null.
        Intent intent = new Intent(routingActivity, cls);
        if (extras != null) {
            intent.putExtras((Bundle) extras.invoke());
        }
        routingActivity.startActivity(intent);
    }
}
