package events

/**
 * A supervisor's decision on an ASHA worker's request, sent as {"status", "ashaworker_id"} to
 * POST v1/supervisor/ashaworkers/process-requests.
 */
abstract class AshaEvent(val ashaWorkerId: String, val status: String)

/** Verifies the ASHA worker: status "approved". */
open class AshaStatusEvent(ashaWorkerId: String) : AshaEvent(ashaWorkerId, "approved")

/** Rejects the ASHA worker: status "rejected". */
open class AshaActionEvent(ashaWorkerId: String) : AshaEvent(ashaWorkerId, "rejected")
