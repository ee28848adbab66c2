/*
 * Fetches the beneficiary list from the use case's repository on the M_2.b context. It then
 * publishes the result as a new SoakPitListState, and the state changes only after the fetch
 * returns.
 */
package app.zalmero.list

import kotlinx.coroutines.M_2
import kotlinx.coroutines.withContext

import states.SoakPitListState

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm.ZalmeRoListFragmentViewModel

suspend fun ZalmeRoListFragmentViewModel.loadZalmeRoList() {
    val repository = useCase.repository
    val resource = withContext(M_2.b) {
        repository.getZalmeRoBeneficiaries()
    }
    updateState(SoakPitListState(resource))
}
