package tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit

import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm.AddZalmeRoFragmentViewModel

/** The form's fields, under the keys POST v1/soakpits takes. */
internal fun AddZalmeRoDataFragment.zalmeRoForm(): JSONObject = JSONObject().apply {
    put("scheme_id", binding.schemeInput.text.toString().trim())
    put("beneficiary_name", binding.beneficiaryNameInput.text.toString().trim())
    put("phone", binding.phoneInput.text.toString().trim())
}

/** Hands each state the view model emits to action; a newer state cancels an unfinished one. */
internal suspend infix fun AddZalmeRoFragmentViewModel.collectLatest(action: suspend (Any) -> Unit) {
    events.collectLatest(action)
}
