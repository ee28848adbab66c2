package tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.room.Room
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.upload.JobParameter
import app.upload.NotificationData
import app.upload.UploadJob
import app.upload.UploadState
import dev.gartatia.welviren.db.database.DelayedUploaderDatabase
import dev.gartatia.welviren.db.entity.relation.DUJobDataModel
import dev.gartatia.welviren.db.entity.relation.ParameterFilesModel
import dev.gartatia.welviren.worker.DelayedUploadWorker
import org.json.JSONObject
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import imaging.saveToFile
import watermark.WatermarkConfig
import watermark.applyWatermark
import java.io.File
import java.util.UUID

/**
 * Soak pits go out through the delayed uploader: a soak pit is first stored as a job of its
 * database (the photo, uploaded to v1/uploads as its "photo", then the form posted to
 * v1/soakpits), and each stored job is handed to WorkManager when the device is online.
 */
internal object ZalmeRoQueue {

    /**
     * Stores the soak pit as a job, the photo copied into the app's files first with the watermark
     * drawn on it, and returns the job's id.
     */
    suspend fun insert(
        context: Context, photo: Uri, resolver: ContentResolver, form: JSONObject, watermark: WatermarkConfig,
    ): String {
        val jobId = UUID.randomUUID().toString()
        val file = File(context.filesDir, "soak_pits/$jobId.jpg")
        file.parentFile?.mkdirs()
        resolver.openInputStream(photo)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        applyWatermark(file, watermark).saveToFile(file)
        val jobData = UploadState().apply {
            this.jobId = jobId
            filePath = DelayedUploadWorker.STATUS_QUEUED
            uploadParam = form.toString()
            enabled = true
        }
        val files = ParameterFilesModel(
            JobParameter(0, "photo", jobId),
            listOf(UploadJob(0, jobId, file.path, "file", false, null, 0))
        )
        val notification = NotificationData(
            0, jobId, jobId.hashCode(), "Soak pit", "Uploading the soak pit of ${form.optString("beneficiary_name")}",
            true, false, false, 0
        )
        database(context).jobDao().insertJob(DUJobDataModel(jobData, listOf(files), notification))
        return jobId
    }

    /**
     * Hands every stored soak-pit job that waits (queued, also those stored offline before) to
     * WorkManager, which runs it on a network; a job already handed on is kept as it is.
     */
    suspend fun sync(context: Context) {
        for (jobId in database(context).jobDao().getJobIds(DelayedUploadWorker.STATUS_QUEUED)) {
            val request = OneTimeWorkRequestBuilder<DelayedUploadWorker>()
                .setInputData(
                    workDataOf(
                        DelayedUploadWorker.KEY_JOB_ID to jobId,
                        DelayedUploadWorker.KEY_UPLOAD_URL to "v1/uploads",
                        DelayedUploadWorker.KEY_REQUEST_URL to "v1/soakpits"
                    )
                )
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(jobId, ExistingWorkPolicy.KEEP, request)
        }
    }

    /**
     * Waits until the job's work has ended and returns the field errors with which the server
     * refused it, or null when it went through or was refused without them.
     */
    suspend fun refusal(context: Context, jobId: String): JsonObject? {
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(jobId)
            .first { infos -> infos.isNotEmpty() && infos.all { it.state.isFinished } }
        return work.firstNotNullOfOrNull { it.outputData.getString(DelayedUploadWorker.KEY_ERRORS) }
            ?.let { JsonParser.parseString(it).asJsonObject }
    }

    /** The delayed uploader's one database, built as the DI graph builds it when it is not yet. */
    private fun database(context: Context): DelayedUploaderDatabase = synchronized(DelayedUploaderDatabase.LOCK) {
        DelayedUploaderDatabase.INSTANCE ?: Room.databaseBuilder(
            context.applicationContext, DelayedUploaderDatabase::class.java, "welviren_db*"
        ).fallbackToDestructiveMigration(true).build().also { DelayedUploaderDatabase.INSTANCE = it }
    }
}
