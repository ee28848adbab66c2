package action

/**
 * Requests the supervisor-list screen (the auth graph's older onboarding screen) sends to its view
 * model.
 */
abstract class SupervisorEvent
