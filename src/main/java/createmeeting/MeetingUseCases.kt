package createmeeting

import app.analytics.ContextHolder
import app.api2.ApiComponents
import app.api2.uploadFileCoroutine
import banner.BannerDataHolder
import network.request.MeetingRepository

/** The upload client the graph puts in the create-meeting view model's upload use case. */
val ContextHolder.repository: ApiComponents
    get() = apiClient as ApiComponents

/** The meeting repository the graph puts in the create-meeting view model's holder. */
val BannerDataHolder.meetingRepository: MeetingRepository
    get() = repository as MeetingRepository

/** POST v1/uploads of the file at path. */
suspend fun ApiComponents.uploadFile(path: String) = uploadFileCoroutine(path)
