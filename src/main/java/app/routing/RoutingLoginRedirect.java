package app.routing;

import M8.l_2;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.k2_2;

import kotlinx.coroutines.D_2;

import l7.p_2;

import r7.k_2;

import tech.jalviro.app.auth.presentation.activity.AuthActivity;
import tech.jalviro.app.auth.presentation.activity.asha.AshaRequestActivity;
import tech.jalviro.app.dashboard.presentation.activity.DashboardActivity;
import tech.jalviro.jjm.nhm.presentation.routing.activity.RoutingActivity;

/**
 * Picks the first screen from the stored login flag and role, starts it, then closes the routing
 * screen.
 */
public final class RoutingLoginRedirect extends k_2 implements x7.c_2 {
    public final RoutingActivity routingActivity;

    public RoutingLoginRedirect(RoutingActivity routingActivity, p7.d_2 continuation) {
        super(2, continuation);
        this.routingActivity = routingActivity;
    }

    @Override
    public final p7.d_2 m(Object obj, p7.d_2 continuation) {
        return new RoutingLoginRedirect(this.routingActivity, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        RoutingLoginRedirect redirect = (RoutingLoginRedirect) m((D_2) obj, (p7.d_2) obj2);
        p_2 unit = p_2.a;
        redirect.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        Class cls;
        q7.b_2.c();
        n2.a_2.F(obj);
        RoutingActivity routingActivity = this.routingActivity;
        SharedPreferences sharedPreferences = routingActivity.preferences;
        if (sharedPreferences == null) {
            k2_2.T("appSharedPreferences");
            throw null;
        }
        // Missing keys read as logged out, an empty role and not approved, so a fresh install goes
        // to sign-in.
        boolean z10 = sharedPreferences.getBoolean("logged_in", false);
        SharedPreferences sharedPreferences2 = routingActivity.preferences;
        if (sharedPreferences2 == null) {
            k2_2.T("appSharedPreferences");
            throw null;
        }
        // An absent role reads as an empty string.
        String string = sharedPreferences2.getString("role", "");
        // Logged-out users go to sign-in; mode 1 passes pendingMessage along under the key
        // "message".
        if (!z10) {
            S2.c_2.C(routingActivity, AuthActivity.class, new ActivityProvider(routingActivity, 1));
        } else if (l_2.n0(string, "asha-worker")) {
            SharedPreferences sharedPreferences3 = routingActivity.preferences;
            if (sharedPreferences3 == null) {
                k2_2.T("appSharedPreferences");
                throw null;
            }
            // ASHA workers reach the dashboard only once approved; until then they land on the
            // request screen.
            if (sharedPreferences3.getBoolean("asha_approved", false)) {
                cls = DashboardActivity.class;
            } else {
                cls = AshaRequestActivity.class;
            }
            S2.c_2.C(routingActivity, cls, null);
        } else {
            S2.c_2.C(routingActivity, DashboardActivity.class, null);
        }
        // The routing screen is closed on every path, so Back does not return to it.
        routingActivity.finish();
        return p_2.a;
    }
}
