/*
 * Dispatches two-argument callbacks by the caseIndex fixed at construction, casting owner to the
 * type that branch needs. In l, case 0 updates prepend and append hint holders from a PagingEvent,
 * and case 1 builds an item view through a CategoryView's builder. Case 2 counts a
 * coroutine-context element and checks that an emitting job belongs to the expected one. Case 3
 * and every other index forward to onClick, which splits again on caseIndex: 3 handles a
 * DashboardFragment dialog, and any other index handles a RoutingActivity dialog.
 */
package app.paging;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.k2_2;
import com.gartatia.morse.element.ecom.CategoryView;

import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;
import tech.jalviro.jjm.nhm.presentation.routing.activity.RoutingActivity;

public final class DialogClickHandler extends y7.k_2 implements x7.c_2 {
    /**
     * Selects the branch in both l and onClick. owner must have the runtime type that branch casts
     * to, or a ClassCastException is thrown.
     */
    public final int caseIndex;
    public final Object owner;

    public DialogClickHandler(int caseIndex, Object owner) {
        super(2);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Reached from l for case 3 and the default case. which is compared against
     * DialogInterface.BUTTON_POSITIVE to choose the action.
     */
    public final void onClick(DialogInterface d, int which) {
        int i = this.caseIndex;
        Object obj = this.owner;
        switch (i) {
            case 3:
                k2_2.g("d", d);
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                // The positive button opens the system app-details screen for the stored package.
                // Any other button stores notification_permission_prompt as true.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // pendingValue must be set before the positive button is pressed. If it is
                    // null, k2_2.T is called with the property name and the method then throws.
                    String str = dashboardFragment.pendingValue;
                    if (str == null) {
                        k2_2.T("packageName");
                        throw null;
                    }
                    androidx.activity.m_2 activity = dashboardFragment.T();
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", str, null));
                    // startActivityForResult is called on the activity returned by T(), with
                    // request code 1001.
                    activity.startActivityForResult(intent, 1001);
                } else {
                    SharedPreferences sharedPreferences = dashboardFragment.preferences;
                    if (sharedPreferences == null) {
                        k2_2.T("permissionSharedPreference");
                        throw null;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    k2_2.f("editor", edit);
                    edit.putBoolean("notification_permission_prompt", true);
                    // apply schedules the write asynchronously, so the flag may not be on disk yet
                    // when the dialog is dismissed.
                    edit.apply();
                }
                // Runs after either button's branch, so in case 3 the dialog is dismissed
                // whichever button was pressed.
                d.dismiss();
                return;
            default:
                k2_2.g("d", d);
                // The positive button opens the app's Play Store page and finishes the activity
                // without dismissing the dialog. Other buttons only dismiss it.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    RoutingActivity routingActivity = (RoutingActivity) obj;
                    int i2 = RoutingActivity.defaultValue;
                    routingActivity.getClass();
                    routingActivity.updateFromPlayStore();
                    return;
                }
                d.dismiss();
                return;
        }
    }

    /**
     * Returns unit for cases 0, 3 and default, a View or null for case 1, and an Integer for case
     * 2.
     */
    @Override
    public final Object l(Object arg1, Object arg2) {
        l7.p_2 unit = l7.p_2.a;
        int i = this.caseIndex;
        // Serves two roles: it is the null that case 1 returns when there is no builder, and the
        // job found by case 2's upward walk.
        Object parentMatch = null;
        Object obj = this.owner;
        switch (i) {
            case 0:
                StateHolder stateHolder = (StateHolder) arg1;
                StateHolder stateHolder2 = (StateHolder) arg2;
                k2_2.g("prependHint", stateHolder);
                k2_2.g("appendHint", stateHolder2);
                PagingEvent pagingEvent = (PagingEvent) obj;
                // n2.a_2.C is consulted for each holder separately, so one event can update both
                // holders, one, or neither. The value is stored before flow.g, so a holder's value
                // already equals the event it emits.
                if (n2.a_2.C(pagingEvent, stateHolder.value, LoadType.PREPEND)) {
                    stateHolder.value = pagingEvent;
                    stateHolder.flow.g(pagingEvent);
                }
                if (n2.a_2.C(pagingEvent, stateHolder2.value, LoadType.APPEND)) {
                    stateHolder2.value = pagingEvent;
                    stateHolder2.flow.g(pagingEvent);
                }
                return unit;
            case 1:
                ViewGroup viewGroup = (ViewGroup) arg1;
                int intValue = ((Number) arg2).intValue();
                k2_2.g("parent", viewGroup);
                x7.c_2 buildItem = ((CategoryView) obj).getBuildItem();
                // If the CategoryView has no builder, case 1 returns null instead of a View.
                if (buildItem != null) {
                    return (View) buildItem.l(viewGroup, Integer.valueOf(intValue));
                }
                return parentMatch;
            case 2:
                int intValue2 = ((Number) arg1).intValue();
                p7.g_2.b_2 element = (p7.g_2.b_2) arg2;
                p7.g_2.c_2 key = element.getKey();
                // Fetches the element that the owner's z returns for the same key, so the two
                // elements can be compared.
                p7.g_2.b_2 collectElement = ((P8.u_2) obj).z.a(key);
                // For the key A_2.w, both elements are treated as jobs and checked by ancestry.
                // For any other key, only identity with the fetched element matters.
                if (key == kotlinx.coroutines.A_2.w) {
                    kotlinx.coroutines.d0_2 collectJob = (kotlinx.coroutines.d0_2) collectElement;
                    kotlinx.coroutines.d0_2 emitJob = (kotlinx.coroutines.d0_2) element;
                    // Walk up from the emitting job until the collector's job or a non-scope job is reached
                    while (emitJob != null) {
                        if (emitJob == collectJob || !(emitJob instanceof kotlinx.coroutines.internal.s_2)) {
                            parentMatch = emitJob;
                            break;
                        }
                        // A null parent handle ends the walk with parentMatch still null. The
                        // check below then passes only if collectJob is also null.
                        kotlinx.coroutines.o_2 parentHandle = ((kotlinx.coroutines.internal.s_2) emitJob).F();
                        emitJob = parentHandle != null ? parentHandle.getParent() : null;
                    }
                    // Example: if the walk stops at a job that is not an s_2 and is not
                    // collectJob, parentMatch is that job and this throws. If the walk reaches
                    // collectJob, the check passes.
                    if (parentMatch != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parentMatch + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The running count in arg1 rises by one only when a job exists under this
                    // key. For example, 3 with collectJob set gives 4, and 3 with collectJob null
                    // stays 3.
                    return collectJob != null ? intValue2 + 1 : intValue2;
                }
                // If the element differs from the fetched one, the result is Integer.MIN_VALUE
                // instead of the incremented count.
                return element != collectElement ? Integer.MIN_VALUE : intValue2 + 1;
            case 3:
                // Cases 3 and default make the same call, because onClick does its own split on
                // caseIndex.
                onClick((DialogInterface) arg1, ((Number) arg2).intValue());
                return unit;
            default:
                onClick((DialogInterface) arg1, ((Number) arg2).intValue());
                return unit;
        }
    }
}
