/*
 * Fetches schemes on the IO dispatcher, wraps the resource with its message and passes it to the
 * view model.
 */
package app.schemes2

import app.schemes.SchemesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.vm.SchemesFragmentViewModel

internal suspend fun SchemesLoader(model: SchemesFragmentViewModel) {

    val schemeRepository = model.repository.schemeRepository

    val networkResource = withContext(Dispatchers.IO) {
        schemeRepository.getSchemes()
    }
    val schemesResponse: SchemesResponse = SchemesResponse(
        networkResource,
        networkResource.message,
    )

    // Runs after withContext returns, back on the caller's dispatcher.
    model.onSchemesLoaded(schemesResponse)
}
