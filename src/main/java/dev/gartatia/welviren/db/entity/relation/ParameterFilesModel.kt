package dev.gartatia.welviren.db.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import app.upload.JobParameter
import app.upload.UploadJob

/**
 * One parameter_data_ row with the file_data_ rows whose parameter_id is its id. Every file's
 * uploaded name ends up under this parameter in the job's final request.
 */
data class ParameterFilesModel(
    @Embedded
    val parameterDataModel: JobParameter,
    @Relation(parentColumn = "id", entityColumn = "parameter_id")
    val files: List<UploadJob>,
)
