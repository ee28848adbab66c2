package app.home2

import banners.BannersFetchJob
import banners.BannersRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.datamodel.remote.model.banner.BannerModel
import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel

/**
 * Refreshes banners displayed on the home screen.
 */
internal suspend fun HomeBannersRefresher(
    viewModel: HomePreferences,
    home: HomeFragmentModel
) {
    // Throws ClassCastException if the store holds another source type.
    val source = viewModel.store.repository as BannersRemoteSource
    val result = withContext(Dispatchers.IO) {
        // Fetch banners from the remote source on the IO dispatcher.
        BannersFetchJob(source)
    }
    // A failed fetch leaves home.banners unchanged; the List<*> cast does not check element types.
    if (!result.isFailed()) {
        @Suppress("UNCHECKED_CAST")
        home.banners = result.data as List<BannerModel>?
    }
}
