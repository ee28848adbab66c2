package app.home2;

import com.google.android.gms.internal.measurement.p1_2;

import kotlinx.coroutines.D_2;

import l7.p_2;

import r7.k_2;

import tech.jalviro.app.R;
import tech.jalviro.app.datamodel.local.model.action.ActionModel;
import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel;

/** Coroutine block that gives the home model the supervisor's actions and marks it as a supervisor. */
public final class SupervisorActionsLoader extends k_2 implements x7.c_2 {

    public final HomeFragmentModel model;

    public SupervisorActionsLoader(HomeFragmentModel model, p7.d_2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object l(Object o, Object o2) {
        // Runs r on a fresh instance that m builds for the same model, so every call starts from a
        // new block; the result is always unit.
        SupervisorActionsLoader loader = (SupervisorActionsLoader) m((D_2) o, (p7.d_2) o2);
        p_2 unit = p_2.a;
        loader.r(unit);
        return unit;
    }

    @Override
    public final p7.d_2 m(Object o, p7.d_2 continuation) {
        return new SupervisorActionsLoader(model, continuation);
    }

    @Override
    public final Object r(Object o) {
        q7.b_2.c();
        n2.a_2.F(o);
        // These three entries become the model's action list before the supervisor flag is set.
        this.model.setActions(p1_2.I(new ActionModel[]{new ActionModel(R.string.zalmero_list, R.drawable.ic_zalmero, "zalmero_list", null, false, 24, null), new ActionModel(R.string.meeting_list_heading, R.drawable.ic_group_of_persons_2, "meeting_list", null, false, 24, null), new ActionModel(R.string.asha_request, R.drawable.ic_home_screen_help, "asha_request", null, false, 24, null)}));
        this.model.setSuperVisor(true);
        return p_2.a;
    }
}
