/*
 * One callback class with two behaviours, chosen by kind, both acting on the supervisor list
 * fragment. Kind 0 is the success dialog's action: it closes the dialog, hides the supervisor
 * layout and makes the pending layout visible. Any other kind handles a chosen SupervisorModel. It
 * replaces any showing progress dialog with a new non-cancellable one and sends a RejectRequest
 * with that supervisor's id to the view model. ObserveStateContinuation dismisses that dialog when
 * a SupervisorListFailure event arrives.
 */
package supervisor.list;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.databinding.BaseShimmerTextListBinding;
import dialogs.BaseDialog;
import request.RejectRequest;
import progress.ProgressDialog;
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.SupervisorListFragment;
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.vm.SupervisorListFragmentViewModel;
import tech.jalviro.app.datamodel.remote.model.supervisor_list.SupervisorModel;
import ui.ActivityLauncher;

public final class SupervisorListAction extends Lambda implements Function1 {
    // 0: success dialog closed, otherwise: supervisor picked from the list
    public final int kind;
    public final SupervisorListFragment fragment;

    public SupervisorListAction(SupervisorListFragment supervisorListFragment, int i9) {
        super(1);
        this.kind = i9;
        this.fragment = supervisorListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i9 = this.kind;
        SupervisorListFragment supervisorListFragment = this.fragment;
        switch (i9) {
            case 0:
                BaseDialog progressDialog = (BaseDialog) obj;
                Intrinsics.checkNotNullParameter(progressDialog, "dialog");
                progressDialog.dismiss();
                Object binding = supervisorListFragment.binding;
                // Both binding reads throw if the view binding is null, so this action needs the
                // view to still exist.
                Intrinsics.checkNotNull(binding);
                RelativeLayout relativeLayout = ((BaseShimmerTextListBinding) binding).supervisorLayout;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.supervisorLayout");
                ActivityLauncher.hide(relativeLayout);
                Object binding2 = supervisorListFragment.binding;
                Intrinsics.checkNotNull(binding2);
                View view = ((BaseShimmerTextListBinding) binding2).pendingLayout;
                Intrinsics.checkNotNullExpressionValue(view, "binding.pendingLayout");
                // 0 is View.VISIBLE.
                view.setVisibility(0);
                return unit;
            default:
                SupervisorModel supervisorModel = (SupervisorModel) obj;
                Intrinsics.checkNotNullParameter(supervisorModel, "supervisor");
                BaseDialog progressDialog2 = supervisorListFragment.progressDialog;
                // Closes a dialog still open from an earlier pick, so the field is not overwritten
                // while that dialog stays on screen.
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }
                Bundle bundleA = BundleKt.bundleOf();
                FragmentManager childFragmentManager = supervisorListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                ProgressDialog layoutBindingFragment = new ProgressDialog();
                layoutBindingFragment.setArguments(bundleA);
                layoutBindingFragment.setCancelable(false);
                layoutBindingFragment.show(childFragmentManager, "");
                // Stored before the request is sent so that the failure handler in
                // ObserveStateContinuation can find and dismiss it.
                supervisorListFragment.progressDialog = layoutBindingFragment;
                supervisorListFragment.requireViewModel().onEvent(new RejectRequest(supervisorModel.getId()));
                return unit;
        }
    }
}
