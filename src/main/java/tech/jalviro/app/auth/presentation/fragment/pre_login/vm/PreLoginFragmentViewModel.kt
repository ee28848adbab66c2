/*
 * A Hilt-injected view model that adds nothing to its base except exposing the injected
 * AuthDependencies as holder.
 */
package tech.jalviro.app.auth.presentation.fragment.pre_login.vm

import app.auth.AuthDependencies
import app.interaction.SchemeAttachViewModelBase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PreLoginFragmentViewModel @Inject constructor(val holder: AuthDependencies) :
    SchemeAttachViewModelBase()
