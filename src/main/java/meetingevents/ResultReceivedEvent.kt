package meetingevents

/** The user came back from the app settings to the create-meeting form. */
object ResultReceivedEvent
