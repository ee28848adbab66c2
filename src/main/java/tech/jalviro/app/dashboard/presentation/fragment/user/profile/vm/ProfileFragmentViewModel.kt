package tech.jalviro.app.dashboard.presentation.fragment.user.profile.vm

import androidx.lifecycle.viewModelScope
import app.interaction.SchemeAttachViewModelBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.RepositoryHolder
import state.ProfileState

/**
 * Reads the stored user for the profile screen; [state] stays null while nobody is signed in.
 */
class ProfileFragmentViewModel(val userRepository: RepositoryHolder) : SchemeAttachViewModelBase() {

    val state = MutableStateFlow<ProfileState?>(null)

    fun loadProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            state.value = userRepository.userRepository.getUser()?.let { ProfileState(it) }
        }
    }
}
