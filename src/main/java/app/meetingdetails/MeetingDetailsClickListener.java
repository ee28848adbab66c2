/*
 * Click handler for the meeting details screen: type 0 sends a confirm request for the shown
 * meeting, and any other type sends a decline request. Both paths replace the fragment's progress
 * dialog with a new non-cancelable ProgressDialog, then hand the event to the fragment's view
 * model. ResponseResultHandler later dismisses that stored dialog when the response arrives. The
 * meeting id comes from the fragment's meetingModel, which must be set before the click.
 */
package app.meetingdetails;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import dialogs.BaseDialog;

import androidx.core.os.BundleKt;

import progress.ProgressDialog;

import app.interaction.ConfirmMeetingRequest;
import app.interaction.DeclineMeetingRequest;

import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.MeetingDetailsFragment;
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.vm.MeetingRequestDetailsFragmentViewModel;
import tech.jalviro.app.datamodel.remote.model.get_meeting.MeetingModel;

public final class MeetingDetailsClickListener implements View.OnClickListener {
    public final MeetingDetailsFragment fragment;
    /**
     * Chooses the branch in onClick; only 0 means confirm, so every other value, not just 1,
     * declines.
     */
    public final int type;

    public MeetingDetailsClickListener(MeetingDetailsFragment meetingDetailsFragment, int type) {
        this.type = type;
        this.fragment = meetingDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MeetingDetailsFragment meetingDetailsFragment = this.fragment;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(meetingDetailsFragment, "this$0");
                // Dismissing any earlier dialog before replacing the field keeps at most one
                // progress dialog reachable through the fragment, so a later dismiss closes the
                // one on screen.
                BaseDialog progressDialog = meetingDetailsFragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Bundle bundle = BundleKt.bundleOf();
                FragmentManager fragmentManager = meetingDetailsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                ProgressDialog newProgressDialog = new ProgressDialog();
                newProgressDialog.setArguments(bundle);
                // Non-cancelable so the user cannot back out while the request runs; only a
                // dismiss through the stored field closes it.
                newProgressDialog.setCancelable(false);
                newProgressDialog.show(fragmentManager, "");
                // Stored so the response handler can find and dismiss it.
                meetingDetailsFragment.progressDialog = newProgressDialog;
                MeetingRequestDetailsFragmentViewModel viewModel = meetingDetailsFragment.getViewModel();
                MeetingModel model = meetingDetailsFragment.meetingModel;
                // An unset meetingModel throws UninitializedPropertyAccessException; the throw
                // null after it is never reached.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("meetingModel");
                    throw null;
                }
                String id = model.getId();
                // A null id throws here, so no event is sent without one.
                Intrinsics.checkNotNull(id);
                viewModel.handleEvent(new ConfirmMeetingRequest(id));
                break;
            // Runs the same steps as the confirm branch and differs only in sending
            // DeclineMeetingRequest.
            default:
                Intrinsics.checkNotNullParameter(meetingDetailsFragment, "this$0");
                BaseDialog currentDialog = meetingDetailsFragment.progressDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                Bundle declineBundle = BundleKt.bundleOf();
                FragmentManager childManager = meetingDetailsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childManager, "childFragmentManager");
                ProgressDialog declineProgressDialog = new ProgressDialog();
                declineProgressDialog.setArguments(declineBundle);
                declineProgressDialog.setCancelable(false);
                declineProgressDialog.show(childManager, "");
                meetingDetailsFragment.progressDialog = declineProgressDialog;
                MeetingRequestDetailsFragmentViewModel declineViewModel = meetingDetailsFragment.getViewModel();
                MeetingModel declineModel = meetingDetailsFragment.meetingModel;
                if (declineModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("meetingModel");
                    throw null;
                }
                String declineId = declineModel.getId();
                Intrinsics.checkNotNull(declineId);
                declineViewModel.handleEvent(new DeclineMeetingRequest(declineId));
                break;
        }
    }
}
