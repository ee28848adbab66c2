/*
 * Builds one home model and fills it concurrently: the stored role picks three loaders, run as
 * async children of the given scope, that all write into the same model. Any other role returns an
 * empty model, and errors other than cancellation are printed while the partly filled model is
 * still returned.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the home contents concurrently, depending on the stored user role.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun HomeDataLoader(
    state: CoroutineScope,
    viewModel: HomePreferences
): HomeFragmentModel {
    val home = HomeFragmentModel()

    try {
        // A missing or null role becomes an empty string; Locale.ROOT keeps lowercasing
        // independent of the device locale.
        when ((viewModel.sharedPreferences.getString("role", "") ?: "").lowercase(Locale.ROOT)) {
            "supervisor" -> {
                awaitAll(
                    state.async(block = SupervisorActionsLoader(home, null) as suspend CoroutineScope.() -> Unit),
                    state.async { HomeStatisticsLoader(viewModel, home) },
                    state.async { HomeBannersLoader(viewModel, home) }
                )
            }

            "asha-worker" -> {
                awaitAll(
                    state.async(block = HomeActionsLoader(home, null) as suspend CoroutineScope.() -> Unit),
                    state.async { HomeStatisticsRefresher(viewModel, home) },
                    state.async { HomeBannersRefresher(viewModel, home) }
                )
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return home
}
