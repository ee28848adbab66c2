/*
 * Handles one SupervisorListEvent on the list screen. A SupervisorListSuccess with a failed
 * resource shows a cancellable error dialog; otherwise the shimmer placeholder is stopped and the
 * received list goes to the adapter's differ. A SupervisorListFailure first dismisses the
 * fragment's progress dialog. It then shows either a non-cancellable error dialog whose button
 * dismisses it, or a success dialog whose action swaps the supervisor layout for the pending one.
 * Any other event type is ignored.
 */
package supervisor.list;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.core.os.BundleKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import adapter.SupervisorFragment;
import common.StringUtils;
import app.ui.databinding.BaseShimmerTextListBinding;
import dialogs.BaseDialog;
import errors.ErrorDialogFragment;
import state.SupervisorListEvent;
import state.SupervisorListFailure;
import state.SupervisorListSuccess;
import success.SuccessDialogFragment;
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.SupervisorListFragment;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;

public final class ObserveStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event passed as the receiver through create; invokeSuspend casts it to
     * SupervisorListEvent.
     */
    public Object event;
    public final SupervisorListFragment fragment;

    public ObserveStateContinuation(SupervisorListFragment supervisorListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = supervisorListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveStateContinuation observeStateContinuation = new ObserveStateContinuation(this.fragment, continuation);
        observeStateContinuation.event = obj;
        return observeStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveStateContinuation continuation = (ObserveStateContinuation) create((SupervisorListEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String message;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        SupervisorListEvent supervisorListEvent = (SupervisorListEvent) this.event;
        int i9 = SupervisorListFragment.DEFAULT_STATE;
        SupervisorListFragment supervisorListFragment = this.fragment;
        supervisorListFragment.getClass();
        if (supervisorListEvent instanceof SupervisorListSuccess) {
            NetworkResource networkResource = ((SupervisorListSuccess) supervisorListEvent).resource;
            // For a failed resource the message is the first non-null of the body's message, the
            // resource's own message and a fixed fallback string. For example, a null body with
            // resource message "Timeout" gives "Timeout".
            if (networkResource.isFailed()) {
                Bundle bundleA = BundleKt.bundleOf();
                ResponseModel data = (ResponseModel) networkResource.getData();
                if (data == null || (message = data.getMessage()) == null) {
                    ResponseModel data2 = (ResponseModel) networkResource.getData();
                    message = data2 != null ? data2.getMessage() : null;
                    if (message == null) {
                        message = networkResource.getMessage();
                        if (message == null) {
                            message = networkResource.getMessage();
                            if (message == null) {
                                message = supervisorListFragment.getString(2131952017);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.staticErrorMessage)");
                            }
                        }
                    }
                }
                bundleA.putString("message", message);
                // The cancellable flag is set true, and onButtonClick is cleared below, so this
                // dialog carries no button action.
                bundleA.putBoolean("cancellable", true);
                FragmentManager childFragmentManager = supervisorListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                ErrorDialogFragment errorDialogFragment = StringUtils.newErrorDialog(bundleA);
                errorDialogFragment.onButtonClick = null;
                errorDialogFragment.show(childFragmentManager, "");
            } else if (networkResource != null) {
                ResponseModel data3 = (ResponseModel) networkResource.getData();
                if (data3 != null) {
                    List data4 = (List) data3.getData();
                    if (data4 != null) {
                        Object binding = supervisorListFragment.binding;
                        // checkNotNull throws if the view binding is null, so this update needs
                        // the view to still exist.
                        Intrinsics.checkNotNull(binding);
                        ShimmerFrameLayout shimmerFrameLayout = ((BaseShimmerTextListBinding) binding).shimmerView;
                        shimmerFrameLayout.stopShimmer();
                        // 8 is View.GONE: once real data is present, the placeholder is stopped
                        // and removed from the layout.
                        shimmerFrameLayout.setVisibility(8);
                        SupervisorFragment supervisorFragment = supervisorListFragment.supervisorListAdapter;
                        // If the adapter was never assigned (HiltFragmentBase.onAttach does that),
                        // UninitializedPropertyAccessException is thrown instead of submitting the
                        // list.
                        if (supervisorFragment != null) {
                            supervisorFragment.differ.submitList(data4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("supervisorListAdapter");
                            throw null;
                        }
                    }
                }
            }
        } else if (supervisorListEvent instanceof SupervisorListFailure) {
            SupervisorListFailure supervisorListFailure = (SupervisorListFailure) supervisorListEvent;
            // Dismisses the progress dialog that SupervisorListAction showed before sending its
            // request, if one is set.
            BaseDialog progressDialog = supervisorListFragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (supervisorListFailure.resource.isFailed()) {
                Bundle bundleA2 = BundleKt.bundleOf();
                ResponseModel data5 = (ResponseModel) supervisorListFailure.resource.getData();
                ErrorResponse errorsResponse;
                // The message order here is the body's error-response message, then the body's
                // message, then the resource's message, then the event's errorMessage, then the
                // fallback string. For example, a body with no error response and message "Not
                // allowed" gives "Not allowed".
                if (data5 == null || (errorsResponse = data5.getErrorsResponse()) == null
                        || (message = errorsResponse.getMessage()) == null) {
                    ResponseModel data6 = (ResponseModel) supervisorListFailure.resource.getData();
                    String message2 = data6 != null ? data6.getMessage() : null;
                    if (message2 == null) {
                        message = supervisorListFailure.resource.getMessage();
                        if (message == null) {
                            message = supervisorListFailure.errorMessage;
                            if (message == null) {
                                message = supervisorListFragment.getString(2131952017);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.staticErrorMessage)");
                            }
                        }
                    } else {
                        message = message2;
                    }
                }
                bundleA2.putString("message", message);
                String strS = supervisorListFragment.getString(2131952008);
                Intrinsics.checkNotNullExpressionValue(strS, "getString(tech.jalviro.ap\u2026ailsFragmentResponseDone)");
                DialogDismissAction dismissAction = DialogDismissAction.INSTANCE;
                bundleA2.putString("btnTxt", strS);
                // Marked not cancellable; its button is wired below to DialogDismissAction, which
                // dismisses the dialog it receives.
                bundleA2.putBoolean("cancellable", false);
                FragmentManager childFragmentManager2 = supervisorListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
                ErrorDialogFragment errorDialogFragment2 = StringUtils.newErrorDialog(bundleA2);
                errorDialogFragment2.onButtonClick = dismissAction;
                errorDialogFragment2.show(childFragmentManager2, "");
            } else {
                // When the resource did not fail, a success dialog is shown whose action,
                // SupervisorListAction kind 0, dismisses it and swaps the supervisor layout for
                // the pending layout.
                Bundle bundleA3 = BundleKt.bundleOf();
                String strS2 = supervisorListFragment.getString(2131952023);
                Intrinsics.checkNotNullExpressionValue(strS2, "getString(R.string.super\u2026tRequestSuccessDialogMsg)");
                bundleA3.putString("message", strS2);
                String strS3 = supervisorListFragment.getString(2131952020);
                Intrinsics.checkNotNullExpressionValue(strS3, "getString(R.string.supervisorListFragmentDone)");
                bundleA3.putString("action_text", strS3);
                SupervisorListAction supervisorListAction = new SupervisorListAction(supervisorListFragment, 0);
                FragmentManager childFragmentManager3 = supervisorListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "childFragmentManager");
                SuccessDialogFragment successDialogFragment = new SuccessDialogFragment();
                successDialogFragment.setArguments(bundleA3);
                successDialogFragment.onAction = supervisorListAction;
                successDialogFragment.show(childFragmentManager3, "");
            }
        }
        return Unit.INSTANCE;
    }
}
