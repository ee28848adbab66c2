package repository

import app.analytics.ContextHolder
import app.asha.details.state.RejectResult
import app.asha.details.state.VerifyResult
import app.interaction.SchemeAttachViewModelBase
import events.AshaEvent
import events.AshaStatusEvent
import network.ApiClientHolder
import org.json.JSONObject

/**
 * The ASHA details screen's requests: sends a supervisor's decision through the ApiClientHolder
 * that [holder] carries and posts the outcome on the view model's events (VerifyResult for a
 * verify, RejectResult for a reject).
 */
class DashboardRepository(private val holder: ContextHolder, private val viewModel: SchemeAttachViewModelBase) {

    suspend fun accept(event: AshaEvent) {
        val body = JSONObject().apply {
            put("status", event.status)
            put("ashaworker_id", event.ashaWorkerId)
        }
        val resource = (holder.apiClient as ApiClientHolder).processRequest(body)
        val result = if (event is AshaStatusEvent) {
            VerifyResult(resource, resource.message)
        } else {
            RejectResult(resource, resource.message)
        }
        viewModel.events.emit(result)
    }
}
