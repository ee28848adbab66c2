package app.routing;

import B2.q1_2;

import android.content.Context;

import k3.b_2;
import k3.e_2;

import kotlinx.coroutines.E_2;

import l.G1_2;

import l7.h_2;

import tech.jalviro.jjm.nhm.presentation.routing.activity.RoutingActivity;

import x7.a_2;

import y7.k_2;

/**
 * Lazy value source for RoutingActivity: mode 0 yields the shared instance, and any other mode
 * yields pendingMessage under the key "message".
 */
public final class ActivityProvider extends k_2 implements a_2 {
    public final int mode;
    public final RoutingActivity routingActivity;

    public ActivityProvider(RoutingActivity routingActivity, int i10) {
        super(0);
        this.mode = i10;
        this.routingActivity = routingActivity;
    }

    @Override // x7.a_2
    public final Object b() {
        int i10 = this.mode;
        RoutingActivity routingActivity = this.routingActivity;
        switch (i10) {
            case 0:
                // Builds the shared component once, then returns its provided instance
                G1_2 g12;
                // The class lock ensures only one caller creates the shared component, even if two
                // threads arrive first together.
                synchronized (b_2.class) {
                    if (b_2.a == null) {
                        q1_2 contextHolder = new q1_2((A4.a_2) null);
                        // The application context is preferred so the cached component does not
                        // hold this activity; the activity is used only when that context is null.
                        Context context = routingActivity;
                        Context applicationContext = routingActivity.getApplicationContext();
                        if (applicationContext != null) {
                            context = applicationContext;
                        }
                        contextHolder.w = new j.a_2(context);
                        b_2.a = contextHolder.F();
                    }
                    g12 = b_2.a;
                }
                return (e_2) ((l3.c_2) g12.g).b();
            default:
                // Any mode other than 0 lands here; pendingMessage is passed as is, even when
                // null.
                String str = routingActivity.pendingMessage;
                return E_2.b(new h_2("message", str));
        }
    }
}
