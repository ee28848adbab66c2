package event

/** The create-meeting task's result: the submit result the screen shows. */
typealias MeetingResultEvent = submit.MeetingSubmitResult

/** A location-settings outcome reported while the create-meeting form is open. */
typealias StatusEvent = submit.MeetingSubmitEvent
