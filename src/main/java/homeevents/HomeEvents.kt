package homeevents

/**
 * Base of the events and states handed to HomeFragmentViewModel.handleEvent.
 */
abstract class HomeEvent

/** Asks the home view model for the stored user (header). */
object LoadUserEvent : HomeEvent()

/** Asks the home view model for banners, statistics and tiles. */
object LoadHomeEvent : HomeEvent()
