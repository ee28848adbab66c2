package dashboard;

import kotlinx.coroutines.D_2;

import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.vm.DashboardFragmentViewModel;

import uistate.DashboardUiState;

/**
 * Moves the fragment's view model to DashboardUiState.INITIAL. It keeps no per-call state, so m
 * needs only the fragment.
 */
public final class DashboardInitializer extends r7.k_2 implements x7.c_2 {
    public final DashboardFragment fragment;

    public DashboardInitializer(DashboardFragment dashboardFragment, p7.d_2 continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        DashboardInitializer initializer = (DashboardInitializer) m((D_2) scope, (p7.d_2) continuation);
        l7.p_2 unit = l7.p_2.a;
        initializer.r(unit);
        return unit;
    }

    @Override
    public final p7.d_2 m(Object scope, p7.d_2 continuation) {
        return new DashboardInitializer(this.fragment, continuation);
    }

    /**
     * Runs once for each launch. Each run hands INITIAL to handleUiState again.
     */
    @Override
    public final Object r(Object result) {
        q7.b_2.c();
        n2.a_2.F(result);
        int initialState = DashboardFragment.INITIAL_STATE;
        ((DashboardFragmentViewModel) this.fragment.viewModel.getValue()).handleUiState(DashboardUiState.INITIAL);
        return l7.p_2.a;
    }
}
