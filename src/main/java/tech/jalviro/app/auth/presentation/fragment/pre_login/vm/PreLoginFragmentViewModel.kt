package tech.jalviro.app.auth.presentation.fragment.pre_login.vm

import auth.AuthRepository
import app.interaction.SchemeAttachViewModelBase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Declares no members of its own. All behaviour comes from SchemeAttachViewModelBase.
 */
@HiltViewModel
class PreLoginFragmentViewModel @Inject constructor(val authRepository: AuthRepository) :
    SchemeAttachViewModelBase()
