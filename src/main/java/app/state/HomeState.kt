package app.state

import homeevents.HomeEvent

/**
 * Base of the results the home screen's loaders hand back to its view model.
 */
abstract class HomeState : HomeEvent()
