package dev.gartatia.welviren.db.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import app.upload.JobParameter
import app.upload.UploadState

/**
 * One job_data_ row with the parameter_data_ rows that share its job_id.
 */
data class JobParameterModel(
    @Embedded
    val jobDataModel: UploadState,
    @Relation(parentColumn = "job_id", entityColumn = "job_id")
    val parameters: List<JobParameter>,
)
