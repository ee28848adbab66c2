/*
 * OTP entry screen for the user passed in the navigation arguments. A code either comes in typed
 * and sent with the button, or is read from the SMS Retriever broadcast while the screen is
 * resumed. Both paths go through submitOtp, which checks for six digits and sends a LoginAction
 * with the push token. The resend link stays hidden until resendOtpAfterDelay brings it back, and
 * then sends an OtpResendRequest for the same phone. The receiver is registered in onResume and
 * unregistered in onPause, so those two calls must stay paired.
 */
package tech.jalviro.app.auth.presentation.fragment.otp_validate

import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.dispatch.PrivacyPolicyExtras
import app.messaging.fetchFcmToken
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import dev.gartatia.common.common_presentation.activity.CommonPresentationActivity
import app.ui.databinding.BaseDetailFormBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import launcher.ActivityLauncher
import otpvalidate.BaseOtpFragment
import otpvalidate.OtpValidateFragmentArgs
import otp.LoginAction
import otp.OtpResendRequest
import otp.RequestOtp
import otp.validate.coroutines.collectFirebaseAuth
import otp.validate.coroutines.collectWhenStarted
import otp.validate.coroutines.resendOtpAfterDelay
import tech.jalviro.app.R
import tech.jalviro.app.auth.presentation.broadcast.SmsRetrieverBroadcast
import tech.jalviro.app.auth.presentation.fragment.otp_validate.vm.OtpValidateFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel

@AndroidEntryPoint
class OtpValidateFragment : BaseOtpFragment<BaseDetailFormBinding>() {

    /**
     * Used only as the log tag for the retriever's start result.
     */
    var appTag: String = "app"

    val viewModel: OtpValidateFragmentViewModel by viewModels()

    /** Web base and package name, injected. */
    lateinit var baseUrl: String
    lateinit var packageName: String

    /** The device's push token, once fetched; sent with the login. */
    var firebaseToken: String? = null

    /** Push token of this device (none where messaging is unavailable). */
    val firebaseAuthGenerator = callbackFlow<String> { fetchFcmToken() }.catch { }

    /**
     * Holds the running resend countdown so startResendTimer can cancel it before starting a new
     * one.
     */
    private var resendJob: Job? = null

    /**
     * Assigned in onViewCreated; used for the masked phone number, the resend request and the
     * login.
     */
    lateinit var preAuthUserModel: PreAuthUserModel

    var otpFlow: MutableStateFlow<String?>? = null

    var resendTarget: String? = null

    var pendingOtp: String? = null

    lateinit var smsRetrieverBroadcast: SmsRetrieverBroadcast

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseDetailFormBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Start listening for the OTP SMS through the SMS Retriever API
        val client = SmsRetriever.getClient(requireActivity())
        // A fresh retriever starts on every resume. Its result is only logged, so if it fails,
        // typing the code is the only way in.
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { android.util.Log.d(appTag, "SMS retriever started") }
        task.addOnFailureListener { android.util.Log.d(appTag, "SMS retriever not started", it) }
        // A new receiver on each resume. onPause unregisters this same instance, so replacing it
        // anywhere else would break that call.
        smsRetrieverBroadcast = SmsRetrieverBroadcast()
        // The registerReceiver overload that takes flags is used from API 26 up, and the
        // four-argument form below that. In both, SEND_PERMISSION limits which senders can deliver
        // the broadcast.
        if (Build.VERSION.SDK_INT >= 26) {
            requireActivity().registerReceiver(
                smsRetrieverBroadcast,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            val context: Context = requireActivity()
            context.registerReceiver(
                smsRetrieverBroadcast,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
        // The listener is set later in the same main-thread call as the registration, so no
        // broadcast is handled before it exists.
        smsRetrieverBroadcast.smsListener = { otp, isSuccess ->
            // A code read from the SMS is filled in and submitted at once.
            if (isSuccess && otp != null) {
                pendingOtp = otp
                binding?.editText?.setText(otp)
                // submitOtp reads the code back from the edit text, so an SMS code goes through
                // the same six-digit check as a typed one.
                submitOtp()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        requireActivity().unregisterReceiver(smsRetrieverBroadcast)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on Dispatchers.IO in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            collectFirebaseAuth(this@OtpValidateFragment)
        }
        val args: OtpValidateFragmentArgs by navArgs()
        // Assigned before collectWhenStarted is launched and before any click handler exists, so
        // code reading this lateinit finds it set.
        preAuthUserModel = args.preAuthUserModel
        viewLifecycleOwner.lifecycleScope.launch {
            collectWhenStarted(this@OtpValidateFragment)
        }

        // Link1
        val spannableStringBuilder1 = SpannableStringBuilder()
            .append(getString(R.string.link_part_1))
        // The start is taken before the append and the end after it, so the underline spans only
        // the link text.
        spannableStringBuilder1.setSpan(
            UnderlineSpan(), spannableStringBuilder1.length,
            spannableStringBuilder1.append(getString(R.string.link_1)).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder1.append(getString(R.string.link_part_2))
        spannableStringBuilder1.setSpan(
            UnderlineSpan(), spannableStringBuilder1.length,
            spannableStringBuilder1.append(getString(R.string.link_2)).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding!!.titleText2.apply {
            text = SpannedString(spannableStringBuilder1)
            // baseUrl is read when the user taps, not when the listener is set.
            setOnClickListener { ActivityLauncher.launch(this@OtpValidateFragment, CommonPresentationActivity::class.java, PrivacyPolicyExtras(baseUrl)) }
        }

        // OTP message with the masked phone number
        val spannableStringBuilder2 = SpannableStringBuilder()
            .append(getString(R.string.otp_message))
        spannableStringBuilder2.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableStringBuilder2.length,
            spannableStringBuilder2.append("+91 ").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Indexes 2 to 7 become X and the other digits are kept, so 9876543210 shows as
        // 98XXXXXX10. A null phone appends nothing and leaves an empty bold span.
        spannableStringBuilder2.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableStringBuilder2.length,
            spannableStringBuilder2.append(preAuthUserModel.phone
                ?.mapIndexed { alphabet, char ->
                    if (alphabet in 2..7) "X"
                    else return@mapIndexed char.toString()
                }
                ?.joinToString("") ?: "").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding!!.titleText.apply {
            text = SpannedString(spannableStringBuilder2)
        }

        // Tapping the field clears any earlier validation error.
        binding!!.editText.setOnClickListener {
            binding!!.inputLayout.error = null
        }

        binding!!.button.setOnClickListener {
            submitOtp()
        }

        binding!!.titleTex3.setOnClickListener {
            // Resend: a new code for the same phone, then another wait before the next resend.
            if (isClickAllowed()) {
                showLoadingSheet(false)
                // A null phone is sent as an empty string.
                viewModel.onEvent(OtpResendRequest(RequestOtp(preAuthUserModel.phone ?: "", packageName)))
            }
        }

        // Starts the first countdown, so the resend link is hidden as soon as the screen appears.
        startResendTimer()

    }

    /**
     * Hides "resend OTP" and offers it again after 15 s.
     */
    fun startResendTimer() {
        binding?.titleTex3?.apply {
            visibility = View.GONE
            isEnabled = false
        }
        // Cancelling first keeps only one countdown running when the timer restarts.
        resendJob?.cancel()
        // Runs on the main thread in the view's lifecycle scope, so the countdown ends with the
        // view.
        resendJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            resendOtpAfterDelay(this@OtpValidateFragment)
        }
    }

    /**
     * Validates the entered code (six digits) and signs in with it.
     */
    fun submitOtp() {
        // trim removes only outer whitespace: " 123456 " passes, but "123 456" has length 7 and
        // fails. Null text becomes an empty string and fails.
        val otp = binding!!.editText.text?.toString()?.trim() ?: ""
        if (otp.length != 6 || !otp.all { it.isDigit() }) {
            binding!!.inputLayout.error = getString(R.string.otp_invalid)
            return
        }
        binding!!.inputLayout.error = null
        // The format check comes first, so a malformed code shows its error whether or not a click
        // is allowed.
        if (!isClickAllowed()) return
        showLoadingSheet(false)
        // firebaseToken may still be null if no token has been set, and the LoginAction is sent
        // with it as it is.
        viewModel.onEvent(LoginAction(preAuthUserModel, firebaseToken, otp))
    }

    override fun onDestroyView() {
        // Adds nothing to the base class; the receiver is released in onPause, not here.
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
