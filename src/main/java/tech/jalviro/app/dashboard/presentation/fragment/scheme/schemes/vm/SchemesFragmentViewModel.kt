package tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.vm

import app.interaction.SchemeAttachViewModelBase
import app.network.errors.SchemeRepository
import app.schemes.SchemesResponse
import usecase.RepositoryHolder

/**
 * repository is public so SchemesFragment can call getSchemes on it directly.
 */
internal class SchemesFragmentViewModel(
    val repository: RepositoryHolder<SchemeRepository>,
) : SchemeAttachViewModelBase() {

    /** Hands the loaded schemes to the screen. */
    suspend fun onSchemesLoaded(response: SchemesResponse) {
        events.emit(response)
    }
}
