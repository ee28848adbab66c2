package app.asha.details.event

import events.AshaActionEvent

/** The details screen's Reject button for the ASHA worker [id]. */
class RejectAshaEvent(id: String) : AshaActionEvent(id)
