package dashboard;

import com.google.android.gms.internal.measurement.k2_2;

import kotlinx.coroutines.D_2;

import app.databinding2.HomeFragmentBinding;
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;

/**
 * Turns the pull-to-refresh indicator on. DashboardStateCollector turns it off when
 * HomePageContents arrive.
 */
public final class RefreshIndicatorStarter extends r7.k_2 implements x7.c_2 {
    public final DashboardFragment fragment;

    public RefreshIndicatorStarter(DashboardFragment dashboardFragment, p7.d_2 continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        RefreshIndicatorStarter starter = (RefreshIndicatorStarter) m((D_2) scope, (p7.d_2) continuation);
        l7.p_2 unit = l7.p_2.a;
        starter.r(unit);
        return unit;
    }

    @Override
    public final p7.d_2 m(Object scope, p7.d_2 continuation) {
        return new RefreshIndicatorStarter(this.fragment, continuation);
    }

    /**
     * Reads fragment.binding, so this must run while the fragment's view binding is set.
     */
    @Override
    public final Object r(Object result) {
        q7.b_2.c();
        n2.a_2.F(result);
        Object binding = this.fragment.binding;
        k2_2.d(binding);
        ((HomeFragmentBinding) binding).refresher.setRefreshing(true);
        return l7.p_2.a;
    }
}
