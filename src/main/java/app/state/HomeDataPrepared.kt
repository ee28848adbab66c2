package app.state

import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel

/**
 * The home contents (banners, statistics, tiles) once loaded.
 */
class HomeDataPrepared(val homeFragmentModel: HomeFragmentModel) : HomeState()
