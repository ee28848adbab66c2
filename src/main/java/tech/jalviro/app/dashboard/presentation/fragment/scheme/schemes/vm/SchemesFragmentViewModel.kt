/*
 * Passes loaded scheme responses to the screen by emitting them on events, a flow from
 * SchemeAttachViewModelBase.
 */
package tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.vm

import app.interaction.SchemeAttachViewModelBase
import app.schemes.SchemesResponse
import repository.RepositoryHolder

internal class SchemesFragmentViewModel(
    val repository: RepositoryHolder,
) : SchemeAttachViewModelBase() {

    /** Hands the loaded schemes to the screen. */
    suspend fun onSchemesLoaded(response: SchemesResponse) {
        events.emit(response)
    }
}
