package event

/**
 * Requests the ASHA onboarding screen sends to its view model.
 */
abstract class ExecutorHolder
