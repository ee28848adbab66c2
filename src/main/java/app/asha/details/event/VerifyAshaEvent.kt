package app.asha.details.event

import events.AshaStatusEvent

/** The details screen's Verify button for the ASHA worker [id]. */
class VerifyAshaEvent(id: String) : AshaStatusEvent(id)
