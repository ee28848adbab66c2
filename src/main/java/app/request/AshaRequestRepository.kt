package app.request

import app.network.api.ApiService
import com.google.gson.Gson

/**
 * The graph's repository of SwitchingProvider case 2 (the add-soak-pit view model's data store):
 * the ASHA API service and the parser for its error bodies. No screen calls it yet.
 */
class AshaRequestRepository(
    val apiService: ApiService,
    val responseParser: Gson,
)
