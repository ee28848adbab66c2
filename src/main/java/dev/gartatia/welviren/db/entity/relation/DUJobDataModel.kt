package dev.gartatia.welviren.db.entity.relation

import app.upload.NotificationData
import app.upload.UploadState

/**
 * A whole delayed-upload job: the job row, its parameters each with their files, and the optional
 * progress notification.
 */
data class DUJobDataModel(
    val jobData: UploadState,
    val jobParameters: List<ParameterFilesModel>,
    val jobNotification: NotificationData?,
)
