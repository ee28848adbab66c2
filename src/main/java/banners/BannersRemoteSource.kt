package banners

import app.network.api.ApiService

/**
 * Source of the home banner carousel (GET v1/banners, a JSON:API document).
 */
class BannersRemoteSource(val apiService: ApiService)
