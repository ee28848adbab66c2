package dashboard;

import F7.A_2;

import kotlinx.coroutines.D_2;

import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;

/**
 * Launches the dashboard's three child tasks on the scope it is started in.
 */
public final class DashboardLaunchCollector extends r7.k_2 implements x7.c_2 {

    public Object scope;

    public final DashboardFragment fragment;

    public DashboardLaunchCollector(DashboardFragment dashboardFragment, p7.d_2 continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        DashboardLaunchCollector collector = (DashboardLaunchCollector) m((D_2) scope, (p7.d_2) continuation);
        l7.p_2 unit = l7.p_2.a;
        collector.r(unit);
        return unit;
    }

    @Override
    public final p7.d_2 m(Object scope, p7.d_2 continuation) {
        DashboardLaunchCollector dashboardLaunchCollector = new DashboardLaunchCollector(this.fragment, continuation);
        // The scope is stored only on the copy made by m. That is why r must run on that copy, as
        // l does.
        dashboardLaunchCollector.scope = scope;
        return dashboardLaunchCollector;
    }

    @Override
    public final Object r(Object result) {
        q7.b_2.c();
        n2.a_2.F(result);
        D_2 coroutineScope = (D_2) this.scope;
        // All three children are started from the same saved scope, in this order: data collector,
        // initializer, refresh collector.
        A_2.v0(coroutineScope, null, 0, new DashboardDataCollector(this.fragment, null), 3);
        A_2.v0(coroutineScope, null, 0, new DashboardInitializer(this.fragment, null), 3);
        A_2.v0(coroutineScope, null, 0, new DashboardRefreshCollector(this.fragment, null), 3);
        return l7.p_2.a;
    }
}
