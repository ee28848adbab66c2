package adapter

/**
 * The supervisor list adapter under the name the older supervisor-list screen (auth graph) uses;
 * it is the onboarding screen's [supervisor.SupervisorFragment].
 */
class SupervisorFragment : supervisor.SupervisorFragment()
