/*
 * Inflates the profile layout through data binding and starts the profile work once the view
 * exists. The binding is set on the base's binding before the view is returned.
 */
package tech.jalviro.app.dashboard.presentation.fragment.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding2.PageItemBinding
import app.profile.support.HiltProfileFragment
import app.profile.support.ProfileLifecycleLauncher
import kotlinx.coroutines.launch
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.user.profile.vm.ProfileFragmentViewModel

/**
 * The signed-in user's profile: avatar, name, designation, supervisor and info rows (see
 * ProfileStateCollector).
 */
class ProfileFragment : HiltProfileFragment<PageItemBinding>() {

    /**
     * Scoped to this fragment, created on first access and kept across configuration changes.
     */
    val viewModel: ProfileFragmentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate<PageItemBinding>(inflater, R.layout.profile_fragment, container, false)
        // The view lifecycle, not the fragment's, is the owner, so bound LiveData stops updating
        // when the view is destroyed even if the fragment lives on.
        inflated.lifecycleOwner = viewLifecycleOwner
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in the view lifecycle's scope, so the work is cancelled when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            ProfileLifecycleLauncher.launch(this@ProfileFragment)
        }
    }
}
