package supervisor.list

import state.SupervisorListEvent
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.SupervisorListFragment

/**
 * Applies each result of the supervisor-list view model (list loaded, request answered) to the
 * screen, one at a time.
 */
suspend fun SupervisorListEventsCollector(fragment: SupervisorListFragment) {
    fragment.requireViewModel().events.collect { event ->
        if (event is SupervisorListEvent) ObserveStateContinuation(fragment, null).invoke(event, null)
    }
}
