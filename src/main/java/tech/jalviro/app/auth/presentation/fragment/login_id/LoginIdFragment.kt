/*
 * Login-ID screen. It reads the login type passed by navigation and picks the input hint for it.
 * It then builds an underlined terms line and a bold footer, and wires the terms line and the
 * submit button to LoginIdClickListener. Further work runs in collectLifecycleState, launched in
 * the view's lifecycle scope so it stops when the view is destroyed.
 */
package tech.jalviro.app.auth.presentation.fragment.login_id

import android.graphics.Typeface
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
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.BaseSmallFormBinding
import kotlinx.coroutines.launch
import app.auth.loginid.BaseHiltFragment
import app.auth.loginid.LoginIdClickListener
import app.auth.loginid.collectLifecycleState
import app.auth.loginid.LoginIdFragmentArgs
import tech.jalviro.app.R
import tech.jalviro.app.auth.presentation.fragment.login_id.vm.LoginIdFragmentViewModel

@AndroidEntryPoint
class LoginIdFragment : BaseHiltFragment<BaseSmallFormBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * for as long as the fragment does.
     */
    val viewModel: LoginIdFragmentViewModel by viewModels()

    /**
     * Set in onViewCreated from the navigation argument; reading it before then throws, since it
     * is lateinit.
     */
    lateinit var loginType: String

    var loginId: String? = null

    /** Web base, injected; the terms link opens its privacy-policy page. */
    lateinit var baseUrl: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created here and read with !! in onViewCreated, so onCreateView must run
        // first.
        binding = BaseSmallFormBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: LoginIdFragmentArgs by navArgs()
        loginType = args.loginType
        // These two strings match the ones SelectLoginTypeFragment sends. Any other value keeps
        // the hint from the layout.
        if(loginType == "asha-worker") binding!!.inputLayout.hint = getString(R.string.login_id_hint_asha_worker)
        else if(loginType == "supervisor") binding!!.inputLayout.hint = getString(R.string.login_id_hint_supervisor)

        // Link1
        val spannableStringBuilder1 = SpannableStringBuilder()
            .append(getString(R.string.link_part_1))
        // The start argument is read before the append and the end after it, so the underline
        // covers exactly the appended link text. For example, a 10-character prefix and a
        // 5-character link give a span of 10 to 15.
        spannableStringBuilder1.setSpan(UnderlineSpan(),spannableStringBuilder1.length,spannableStringBuilder1.append(getString(R.string.link_1)).length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder1.append(getString(R.string.link_part_2))
        spannableStringBuilder1.setSpan(UnderlineSpan(),spannableStringBuilder1.length,spannableStringBuilder1.append(getString(R.string.link_2)).length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding!!.titleText2.apply {
            text = SpannedString(spannableStringBuilder1)
            // The terms line and the button share LoginIdClickListener and differ only in the
            // second argument: 0 here, 1 on the button.
            setOnClickListener(LoginIdClickListener(this@LoginIdFragment, 0))
        }

        // Powered-by footer
        val spannableStringBuilder2 = SpannableStringBuilder()
            .append("Powered by ")
        // Same start-before, end-after pattern as above, so the bold style covers only the
        // appended name.
        spannableStringBuilder2.setSpan(StyleSpan(Typeface.BOLD),spannableStringBuilder2.length,spannableStringBuilder2.append("Example Corp").length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding!!.titleText.apply {
            text = SpannedString(spannableStringBuilder2)
        }

        binding!!.button.setOnClickListener(LoginIdClickListener(this, 1))

        // Launched on viewLifecycleOwner rather than the fragment, so the collection ends with the
        // view and not with the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            collectLifecycleState()
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
