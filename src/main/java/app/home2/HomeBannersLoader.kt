/*
 * Fetches banners from the store's repository on the IO dispatcher, logs the result and copies its
 * data into home.banners; a failed result leaves the field unchanged.
 */
package app.home2

import android.util.Log
import banners.BannersFetchJob
import banners.BannersRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.app.datamodel.remote.model.banner.BannerModel
import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel

/**
 * Loads home banners.
 */
internal suspend fun HomeBannersLoader(
    viewModel: HomePreferences,
    home: HomeFragmentModel
) {
    val source = viewModel.store.repository as BannersRemoteSource
    val result = withContext(Dispatchers.IO) {
        // Fetch banners from the remote source on the IO dispatcher.
        BannersFetchJob(source)
    }
    Log.d("appdebug", "getHomeFragmentContents: $result")
    if (!result.isFailed()) {
        // Element types are not checked at runtime; null data sets banners to null.
        @Suppress("UNCHECKED_CAST")
        home.banners = result.data as List<BannerModel>?
    }
}
