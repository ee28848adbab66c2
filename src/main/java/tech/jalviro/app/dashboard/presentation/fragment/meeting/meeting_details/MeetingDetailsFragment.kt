/*
 * Shows one meeting passed in as a navigation argument. onCreateView inflates the details layout
 * and stores its binding. onViewCreated fills the texts, status colours and photo from the model,
 * sets up the two action buttons and starts collecting results in the view's lifecycle scope.
 * meetingModel is assigned only in onViewCreated, so reading it earlier throws.
 */
package tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding2.TransactionDetailBaseBinding
import app.meetingdetails.HiltBaseFragment
import app.meetingdetails.MeetingDetailsClickListener
import app.meetingdetails.MeetingDetailsFragmentArgs
import app.meetingdetails.MeetingDetailsLifecycleCollector
import com.bumptech.glide.Glide
import dialogs.BaseDialog
import kotlinx.coroutines.launch
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.vm.MeetingRequestDetailsFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.get_meeting.MeetingModel

/**
 * Details of one meeting. Opened for verification, it offers Confirm and Decline to the
 * supervisor; the result comes back through [MeetingDetailsLifecycleCollector].
 */
class MeetingDetailsFragment : HiltBaseFragment<TransactionDetailBaseBinding>() {

    val viewModel: MeetingRequestDetailsFragmentViewModel by viewModels()

    lateinit var meetingModel: MeetingModel

    @JvmField
    var progressDialog: BaseDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflated = DataBindingUtil.inflate<TransactionDetailBaseBinding>(
            inflater, R.layout.fragment_meeting_request_details, container, false
        )
        // Data binding needs the view's lifecycle owner so that bound observables update the
        // layout only while the view exists.
        inflated.lifecycleOwner = viewLifecycleOwner
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: MeetingDetailsFragmentArgs by navArgs()
        meetingModel = args.meetingModel
        binding!!.apply {
            // When meeting_date is null, the creation time's formatted form is shown instead; if
            // both are null, the template prints "Date : null".
            dateText.text = "Date : ${meetingModel.meeting_date ?: meetingModel.created?.formatted}"
            titleText.text = "Venue : ${meetingModel.venue}"
            subtitleText.text = "Villages : ${meetingModel.villages}"
            // uppercase() runs only when meeting_type is set; a null type shows as "Meeting type :
            // null".
            amountText.text = "Meeting type : ${meetingModel.meeting_type?.uppercase()}"
            referenceText.text = "Participants : ${meetingModel.participants}"
            feeText.text = "ASHA : ${meetingModel.created_by}"
            // Capitalises only the first letter, so "pending" shows as "Pending"; a null status
            // leaves the label empty.
            statusText.text = meetingModel.status?.replaceFirstChar { it.uppercase() } ?: ""
            // statusBg and textColor are colour resource ids taken from the model and resolved
            // against this context; the tint recolours the label's background without replacing
            // its drawable.
            statusText.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), meetingModel.statusBg))
            statusText.setTextColor(ContextCompat.getColor(requireContext(), meetingModel.textColor))
            // Glide loads photo_url asynchronously and puts it into avatarImage when it arrives.
            Glide.with(requireContext()).load(meetingModel.photo_url).into(avatarImage)

            // Confirm and Decline only for a meeting opened for verification. The layout labels the
            // secondary button Confirm (kind 0) and the primary one Decline (kind 1).
            if (!args.forVerification) {
                primaryButton.visibility = View.GONE
                secondaryButton.visibility = View.GONE
            }
            // Listeners are attached even when the buttons are hidden; a GONE view receives no
            // taps, so they stay inert.
            primaryButton.setOnClickListener(MeetingDetailsClickListener(this@MeetingDetailsFragment, 1))
            secondaryButton.setOnClickListener(MeetingDetailsClickListener(this@MeetingDetailsFragment, 0))
        }
        // Runs in the view's lifecycle scope, so the collector is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            MeetingDetailsLifecycleCollector(this@MeetingDetailsFragment).collectLifecycle()
        }
    }
}
