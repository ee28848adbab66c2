/*
 * Handles a tap on one dashboard action tile by switching on the action's id string and navigating
 * from the fragment's nav controller. Each pair of related ids, such as "zalmero_list" and
 * "add_zalmero", leads to the same list destination, which receives the supervisor flag as an
 * argument. The scheme-attach and asha_request ids navigate with a bare action id and no
 * arguments. An id that matches no case does nothing.
 */
package dashboard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.NavDirections;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;


import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;
import tech.jalviro.app.datamodel.local.model.action.ActionModel;

public final class ActionClickListener implements View.OnClickListener {

    public final DashboardFragment fragment;

    public final ActionModel actionModel;

    /**
     * Captured when the tile is bound, so it reflects the home data that built the grid.
     */
    public final boolean isSupervisor;

    public ActionClickListener(DashboardFragment dashboardFragment, ActionModel actionModel, boolean isSupervisor) {
        this.fragment = dashboardFragment;
        this.actionModel = actionModel;
        this.isSupervisor = isSupervisor;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = this.fragment;
        // Fails fast if the listener was built with a null fragment or action, before any
        // navigation is attempted.
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        ActionModel actionModel = this.actionModel;
        Intrinsics.checkNotNullParameter(actionModel, "$actionModel");
        NavDirections directions = null;
        boolean isSupervisor = this.isSupervisor;
        // The string switch uses equals, so matching is exact and case-sensitive.
        switch (actionModel.getId()) {
            case "attach_scheme":
                // Returns straight after navigating; the other cases break, with the same effect.
                FragmentKt.findNavController(dashboardFragment).navigate(new ActionOnlyNavDirections(2131296335));
                return;
            case "zalmero_list":
            case "add_zalmero":
                directions = new ActionToBeneficiaryListDirections(isSupervisor);
                FragmentKt.findNavController(dashboardFragment).navigate(directions);
                break;
            case "meeting_list":
            case "add_meeting":
                directions = new ActionToMeetingVerificationListDirections(isSupervisor);
                FragmentKt.findNavController(dashboardFragment).navigate(directions);
                break;
            case "asha_request":
                FragmentKt.findNavController(dashboardFragment).navigate(new ActionOnlyNavDirections(2131296332));
                break;
        }
    }
}
