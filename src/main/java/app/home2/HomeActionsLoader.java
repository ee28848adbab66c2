package app.home2;

import com.google.android.gms.internal.measurement.p1_2;

import kotlinx.coroutines.D_2;

import l7.p_2;

import r7.k_2;

import tech.jalviro.app.R;
import tech.jalviro.app.datamodel.local.model.action.ActionModel;
import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel;

/** Coroutine block that gives the home model the default actions. */
public final class HomeActionsLoader extends k_2 implements x7.c_2 {

    public final HomeFragmentModel model;

    public HomeActionsLoader(HomeFragmentModel model, p7.d_2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object l(Object o, Object o2) {
        // Runs r on a new instance from m with the same model; m ignores the first argument, and
        // the result is always unit.
        HomeActionsLoader loader = (HomeActionsLoader) m((D_2) o, (p7.d_2) o2);
        p_2 unit = p_2.a;
        loader.r(unit);
        return unit;
    }

    @Override
    public final p7.d_2 m(Object o, p7.d_2 continuation) {
        return new HomeActionsLoader(model, continuation);
    }

    @Override
    public final Object r(Object o) {
        q7.b_2.c();
        n2.a_2.F(o);
        // Sets only these two entries and never touches the supervisor flag, unlike the supervisor
        // loader.
        this.model.setActions(p1_2.I(new ActionModel[]{new ActionModel(R.string.add_zalmero, R.drawable.ic_zalmero, "add_zalmero", null, false, 24, null), new ActionModel(R.string.add_meeting, R.drawable.ic_group_of_persons_2, "add_meeting", null, false, 24, null)}));
        return p_2.a;
    }
}
