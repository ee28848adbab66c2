package tech.jalviro.app.auth.presentation.fragment.login

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.auth.ui.BaseFragment
import app.auth.ui.LoginClickListener
import app.auth.ui.LoginFragmentLauncher
import app.ui.databinding.BaseFormBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import tech.jalviro.app.R
import tech.jalviro.app.auth.presentation.fragment.login.vm.LoginFragmentViewModel

/**
 * Sign-in with login and password (the older way in): the button checks both fields and signs in,
 * the terms link opens the privacy policy; a successful sign-in goes to the dashboard.
 */
class LoginFragment : BaseFragment<BaseFormBinding>() {

    @JvmField
    val loginViewModel: Lazy<LoginFragmentViewModel> = viewModels()

    /** Web base, injected; the terms link opens its privacy-policy page. */
    lateinit var injectedString: String

    /** The form's binding while the view exists. */
    @JvmField
    var beautyBinding: BaseFormBinding? = null

    /** The loading sheet shown while a sign-in runs. */
    @JvmField
    var bottomSheetState: BottomSheetDialogFragment? = null

    /** The last error message shown, dismissed before the next one. */
    @JvmField
    var snackbar: Snackbar? = null

    /** Sent with the sign-in as the device name. */
    @JvmField
    val device: String = Build.MODEL ?: "android"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val formBinding = DataBindingUtil.inflate<BaseFormBinding>(inflater, R.layout.login_fragment, container, false)
        formBinding.lifecycleOwner = viewLifecycleOwner
        beautyBinding = formBinding
        binding = formBinding
        return formBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                LoginFragmentLauncher(this@LoginFragment, null).invoke(this, null)
            }
        }
        beautyBinding!!.firstTitleText.apply {
            text = getString(R.string.link_part_1) + getString(R.string.link_1) + getString(R.string.link_part_2) + getString(R.string.link_2)
            setOnClickListener(LoginClickListener(this@LoginFragment, 0))
        }
        beautyBinding!!.button.setOnClickListener(LoginClickListener(this, 1))
    }

    override fun onDestroyView() {
        bottomSheetState?.dismiss()
        snackbar?.dismiss()
        beautyBinding = null
        super.onDestroyView()
    }
}
