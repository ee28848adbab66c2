package dashboardevents

import uistate.BaseModel

/** Asks the dashboard view model for the stored user (header). */
object LoadUserEvent : BaseModel()

/** Asks the dashboard view model for banners, statistics and tiles. */
object LoadHomeEvent : BaseModel()
