package app.routing;

import G2.l_2;
import G2.s_2;

import J8.I_2;

import android.util.Log;

import com.google.android.gms.internal.measurement.k2_2;

import k3.e_2;
import k3.h_2;

import kotlinx.coroutines.D_2;

import l3.j_2;
import l3.m_2;

import l7.p_2;

import r7.k_2;

import tech.jalviro.jjm.nhm.presentation.routing.activity.RoutingActivity;

/**
 * Coroutine body that asks for update info for this app and hands the result to listeners tied to
 * the activity.
 */
public final class RouteCheckCoroutine extends k_2 implements x7.c_2 {
    public final RoutingActivity routingActivity;

    public RouteCheckCoroutine(RoutingActivity routingActivity, p7.d_2 continuation) {
        super(2, continuation);
        this.routingActivity = routingActivity;
    }

    @Override
    public final p7.d_2 m(Object obj, p7.d_2 continuation) {
        return new RouteCheckCoroutine(this.routingActivity, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Each call builds a new instance and runs r once; r returns unit without waiting, so unit
        // is returned directly.
        RouteCheckCoroutine coroutine = (RouteCheckCoroutine) m((D_2) obj, (p7.d_2) obj2);
        p_2 unit = p_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        s_2 task;
        q7.b_2.c();
        n2.a_2.F(obj);
        RoutingActivity routingActivity = this.routingActivity;
        e_2 value = (e_2) routingActivity.viewModel.getValue();
        String packageName = value.b.getPackageName();
        j_2 logger = h_2.e;
        h_2 updateService = value.a;
        l3.p_2 connection = updateService.a;
        if (connection == null) {
            // No service connection available: fail the request right away
            Object[] args = {-9};
            // 6 is Log.ERROR; the message is formatted only when that level is enabled for the
            // PlayCore tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", j_2.b(logger.b, "onError(%d)", args));
            }
            task = com.bumptech.glide.e_2.q(new m3.a_2(-9));
        } else {
            logger.a("requestUpdateInfo(%s)", packageName);
            G2.k_2 taskSource = new G2.k_2();
            m_2 request = new m_2(updateService, taskSource, packageName, taskSource);
            // The request runs later on the connection's handler, so the task comes back pending
            // and completes there.
            m_2 postedRequest = new m_2(connection, taskSource, taskSource, request);
            connection.a().post(postedRequest);
            task = taskSource.a;
        }
        k2_2.f("appUpdateManager.appUpdateInfo", task);
        // Listeners are attached in both branches, so the already failed -9 task reaches the same
        // handlers as a posted one.
        task.d(l_2.a, new M5.a_2(2, new I_2(18, routingActivity)));
        task.b(l_2.a, new aa.a_2(5, routingActivity));
        return p_2.a;
    }
}
