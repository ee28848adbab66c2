package tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.vm

import statistics.StatisticsDataHolder
import app.interaction.SchemeAttachViewModelBase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import schemeattach.SchemeAttachRepository
import state.ResourceWrapper

/**
 * Behaviour is inherited from SchemeAttachViewModelBase. This class only takes the scheme
 * repository.
 */
internal class SchemeAttachFragmentViewModel(
    private val repository: StatisticsDataHolder,
) : SchemeAttachViewModelBase() {

    private val results = Channel<ResourceWrapper>(Channel.BUFFERED)

    /** The results of the attach requests, kept until the screen collects them. */
    val flow = results.receiveAsFlow()

    /** Attaches the scanned scheme to the ASHA worker: POST v1/ashaworker/schemes/attach {"scheme_id"}. */
    fun attachScheme(schemeId: String) {
        viewModelScope.launch {
            val resource = withContext(Dispatchers.IO) {
                (repository.repository as SchemeAttachRepository).attachScheme(JSONObject().put("scheme_id", schemeId))
            }
            results.send(ResourceWrapper(resource))
        }
    }
}
