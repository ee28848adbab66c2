package dashboard;

import F7.A_2;

import android.view.View;

import com.google.android.gms.internal.measurement.k2_2;

import l0.G_2;

import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;
import tech.jalviro.app.datamodel.local.model.action.ActionModel;

/**
 * Routes a tapped dashboard action by its id. Ids not listed here do nothing.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final DashboardFragment fragment;

    public final ActionModel actionModel;

    public final boolean isSupervisor;

    public ActionClickListener(DashboardFragment dashboardFragment, ActionModel actionModel, boolean isSupervisor) {
        this.fragment = dashboardFragment;
        this.actionModel = actionModel;
        this.isSupervisor = isSupervisor;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = this.fragment;
        k2_2.g("this$0", dashboardFragment);
        ActionModel actionModel = this.actionModel;
        k2_2.g("$actionModel", actionModel);
        int initialState = DashboardFragment.INITIAL_STATE;
        G_2 directions = null;
        boolean isSupervisor = this.isSupervisor;
        // A string switch throws NullPointerException on a null id, so every ActionModel needs an
        // id.
        switch (actionModel.getId()) {
            case "attach_scheme":
                // attach_scheme and asha_request navigate without arguments.
                A_2.U(dashboardFragment).n(new l0.a_2(2131296335));
                return;
            case "zalmero_list":
            // The list and add actions lead to the same destination. Only isSupervisor is passed
            // along.
            case "add_zalmero":
                directions = new ActionToBeneficiaryListDirections(isSupervisor);
                A_2.U(dashboardFragment).n(directions);
                break;
            case "meeting_list":
            case "add_meeting":
                directions = new ActionToMeetingVerificationListDirections(isSupervisor);
                A_2.U(dashboardFragment).n(directions);
                break;
            case "asha_request":
                A_2.U(dashboardFragment).n(new l0.a_2(2131296332));
                break;
        }
    }
}
