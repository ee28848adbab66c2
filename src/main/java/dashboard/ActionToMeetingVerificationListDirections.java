/*
 * Navigation directions that carry the supervisor flag to the meeting verification list action, as
 * a fixed action id plus a bundle with one boolean under "isSupervisor". Two instances with the
 * same flag compare equal.
 */
package dashboard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionToMeetingVerificationListDirections implements NavDirections {

    public final boolean isSupervisor;

    public ActionToMeetingVerificationListDirections(boolean isSupervisor) {
        this.isSupervisor = isSupervisor;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh bundle on each call, so the caller owns what it gets back.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSupervisor", this.isSupervisor);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131296334;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionToMeetingVerificationListDirections) && this.isSupervisor == ((ActionToMeetingVerificationListDirections) obj).isSupervisor;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, matching equals, which compares only the flag.
        boolean isSupervisor = this.isSupervisor;
        if (isSupervisor) {
            return 1;
        }
        return isSupervisor ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ActionDashboardFragmentToMeetingVerificationListFragment(isSupervisor=" + this.isSupervisor + ")";
    }
}
