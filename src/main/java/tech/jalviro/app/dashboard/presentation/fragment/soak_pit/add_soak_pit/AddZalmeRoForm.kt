package tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit

import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel
import tech.jalviro.app.datamodel.remote.model.scheme.SchemeModel
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm.AddZalmeRoFragmentViewModel

/** The form's fields, under the keys POST v1/soakpits takes, with the picked scheme's id. */
internal fun AddZalmeRoDataFragment.zalmeRoForm(schemeId: String): JSONObject = JSONObject().apply {
    put("scheme_id", schemeId)
    put("beneficiary_name", binding.beneficiaryNameInput.text.toString().trim())
    put("phone", binding.phoneInput.text.toString().trim())
}

/**
 * Gives the scheme drop-down the names of the worker's schemes that the form's start loaded; a
 * pick hands that scheme's id to onPicked.
 */
internal fun AddZalmeRoDataFragment.showSchemes(answer: NetworkResource<*>, onPicked: (String) -> Unit) {
    val schemes = ((answer.data as? ResponseModel<*>)?.data as? List<*>)?.filterIsInstance<SchemeModel>() ?: return
    binding.schemeInput.setSimpleItems(schemes.map { it.name }.toTypedArray())
    binding.schemeInput.setOnItemClickListener { _, _, position, _ -> onPicked(schemes[position].id) }
}

/** Hands each state the view model emits to action; a newer state cancels an unfinished one. */
internal suspend infix fun AddZalmeRoFragmentViewModel.collectLatest(action: suspend (Any) -> Unit) {
    events.collectLatest(action)
}
