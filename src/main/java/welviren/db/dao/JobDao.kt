package welviren.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update
import app.upload.JobParameter
import app.upload.UploadJob
import app.upload.UploadState
import dev.gartatia.welviren.db.entity.relation.DUJobDataModel
import dev.gartatia.welviren.db.entity.relation.ParameterFilesModel

/**
 * The delayed uploader's queue: a job (job_data_) with its parameters (parameter_data_), each
 * parameter's files (file_data_) and the job's notification (notification_data_).
 */
@Dao
interface JobDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertParameterData(parameterData: JobParameter): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateJobData(jobData: UploadState)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFileData(fileData: UploadJob)

    @Delete
    suspend fun deleteFileData(fileData: UploadJob)

    /** Stores the job row, every parameter with its files, and the notification, in one transaction. */
    @Transaction
    suspend fun insertJob(model: DUJobDataModel)

    /** Stores one parameter and its files, each file pointing at the parameter's new row id. */
    @Transaction
    suspend fun insertParameterFiles(parameterFiles: ParameterFilesModel)

    /** Loads the whole job stored under jobId. */
    @Transaction
    suspend fun getJob(jobId: String): DUJobDataModel

    /** The ids of the jobs whose status is the given one. */
    suspend fun getJobIds(status: String): List<String>
}
