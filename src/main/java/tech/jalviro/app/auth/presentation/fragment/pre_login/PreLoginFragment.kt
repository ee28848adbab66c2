/*
 * Shows the pre-auth details from the navigation arguments as key/value rows, with two buttons
 * under them. onCreateView inflates the layout and stores it in binding. onViewCreated depends on
 * that binding: it reads the args into preAuthUserModel, fills the row container and wires both
 * buttons to PreLoginClickListener instances that differ only by index.
 */
package tech.jalviro.app.auth.presentation.fragment.pre_login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import items.HorizontalInfoItemBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.BaseButtonRowBinding
import prelogin.HiltBaseFragment
import prelogin.PreLoginClickListener
import prelogin.PreLoginLifecycleObserver
import prelogin.PreLoginFragmentArgs
import tech.jalviro.app.auth.presentation.fragment.pre_login.vm.PreLoginFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreLoginFragment : HiltBaseFragment<BaseButtonRowBinding>() {
    lateinit var preAuthUserModel: PreAuthUserModel
    lateinit var pendingValue: String
    val viewModel: PreLoginFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        BaseButtonRowBinding.inflate(inflater, container, false).apply {
            // Ties data-binding updates to the view's lifetime rather than the fragment's, since
            // the fragment can outlive its view.
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val navArgs: PreLoginFragmentArgs by navArgs()
        preAuthUserModel = navArgs.preAuthModel
        viewLifecycleOwner.lifecycleScope.launch {
            PreLoginLifecycleObserver(this@PreLoginFragment)
        }
        // One key/value row per entry of the pre-auth details
        binding!!.container.apply {
            // Clears the container first so it holds only the generated rows; an empty details
            // collection leaves it empty.
            removeAllViews()
            preAuthUserModel.details.forEach { data ->
                HorizontalInfoItemBinding.inflate(LayoutInflater.from(requireContext()), binding!!.container, false).apply {
                    keyText.text = data.key
                    valueText.text = data.value
                    // addView resolves to the container from the outer apply, which attaches this
                    // row's root to it.
                    addView(root)
                }
            }
        }
        // The second argument is the only thing that differs between the two listeners: 0 for
        // button2 and 1 for button.
        binding!!.button2.setOnClickListener(PreLoginClickListener(this@PreLoginFragment, 0))
        binding!!.button.setOnClickListener(PreLoginClickListener(this@PreLoginFragment, 1))
    }

    companion object {
        internal const val INITIAL_STATE: Int = 0
    }
}
