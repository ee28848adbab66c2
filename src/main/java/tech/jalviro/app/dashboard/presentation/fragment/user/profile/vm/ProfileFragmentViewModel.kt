package tech.jalviro.app.dashboard.presentation.fragment.user.profile.vm

import androidx.lifecycle.viewModelScope
import app.interaction.SchemeAttachViewModelBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import repository.RepositoryHolder
import state.ProfileState

/**
 * Reads the stored user for the profile screen; nothing is emitted while nobody is signed in.
 */
class ProfileFragmentViewModel(val userRepository: RepositoryHolder) : SchemeAttachViewModelBase() {

    val state = MutableSharedFlow<ProfileState>(replay = 1)

    fun loadProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.userRepository.getUser()?.let { state.emit(ProfileState(it)) }
        }
    }
}
