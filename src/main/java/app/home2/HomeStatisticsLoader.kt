/*
 * Requests dashboard statistics from the tracker's repository on the IO dispatcher and, unless the
 * result reports failure, stores the unwrapped response in home.statistics.
 */
package app.home2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.NetworkCallSafely
import remote.RemoteDataSource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel
import tech.jalviro.app.datamodel.remote.model.statistics.DashboardStatisticsModel

/**
 * Loads aggregated home statistics used in dashboard summaries.
 */
internal suspend fun HomeStatisticsLoader(
    viewModel: HomePreferences,
    home: HomeFragmentModel
) {
    val dataSource = viewModel.tracker.repository as RemoteDataSource
    val result = withContext(Dispatchers.IO) {
        dataSource.NetworkCallSafely()
    }
    if (!result.isFailed()) {
        // Result data must be a ResponseModel whose own data is a DashboardStatisticsModel or
        // null; otherwise the cast throws.
        home.statistics =
            (result.data as ResponseModel<*>).data as DashboardStatisticsModel?
    }
}
