package createmeeting

/** The create-meeting screen's base: Hilt injection over the location and permission launchers. */
typealias CreateMeetingBaseFragment<ViewBinding> = app.meeting.create.HiltFragmentBase<ViewBinding>
