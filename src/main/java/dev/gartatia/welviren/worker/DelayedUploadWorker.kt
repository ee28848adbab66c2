package dev.gartatia.welviren.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.upload.JobParameter
import app.upload.NotificationData
import app.upload.UploadJob
import app.upload.UploadState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dev.gartatia.welviren.db.entity.relation.DUJobDataModel
import dev.gartatia.welviren.db.entity.relation.ParameterFilesModel
import repository.DuRepository
import repository.DuRequestException
import tech.jalviro.jjm.nhm.R
import welviren.db.dao.JobDao
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one queued delayed-upload job: uploads every file of the job not uploaded yet (each through
 * the job's upload url), then posts the job's parameters with the uploaded urls to the job's
 * request url, showing the job's notification with the upload progress. Files already uploaded on
 * an earlier run are not sent again. Without a network the job waits; when the server cannot be
 * reached the job is retried later; when the server refuses a call the job fails.
 *
 * Field names of the stored rows (see app.upload): UploadState.filePath is job_status,
 * uploadParam is job_params, enabled is clear_after_submit; UploadJob.enabled is is_uploaded,
 * extra is uploaded_name, attempts is parameter_id; NotificationData.priority is notification_id,
 * silent is auto_cancel, sticky is vibrate, ongoing is sound, count is icon.
 */
@HiltWorker
class DelayedUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val jobDao: JobDao,
    private val duRepository: DuRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val jobId = inputData.getString(KEY_JOB_ID) ?: return Result.failure()
        val uploadUrl = inputData.getString(KEY_UPLOAD_URL) ?: return Result.failure()
        val requestUrl = inputData.getString(KEY_REQUEST_URL) ?: return Result.failure()
        val job = jobDao.getJob(jobId)
        val jobData = job.jobData
        val notification = job.jobNotification
        val files = job.jobParameters.flatMap { it.files }
        setStatus(jobData, STATUS_RUNNING)
        return try {
            var uploaded = files.count { it.enabled }
            for (file in files) {
                if (file.enabled) continue
                showProgress(notification, files.size, uploaded)
                file.extra = duRepository.uploadFile(uploadUrl, file.filePath!!, file.uploadParam!!, emptyMap())
                file.enabled = true
                jobDao.updateFileData(file)
                uploaded++
            }
            showProgress(notification, files.size, uploaded)
            val uploadedFiles = job.jobParameters.associate { parameterFiles ->
                parameterFiles.parameterDataModel.parameter!! to parameterFiles.files.map { it.extra!! }
            }
            duRepository.postRequest(requestUrl, jobData.uploadParam, uploadedFiles)
            if (jobData.enabled) {
                files.forEach {
                    File(it.filePath!!).delete()
                    jobDao.deleteFileData(it)
                }
            }
            setStatus(jobData, STATUS_DONE)
            showResult(notification, R.string.du_upload_done)
            Result.success()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            setStatus(jobData, STATUS_FAILED)
            showResult(notification, R.string.du_upload_failed)
            Result.failure()
        } catch (e: IOException) {
            e.printStackTrace()
            setStatus(jobData, STATUS_QUEUED)
            Result.retry()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            setStatus(jobData, STATUS_FAILED)
            showResult(notification, R.string.du_upload_failed)
            Result.failure(workDataOf(KEY_ERRORS to (e as? DuRequestException)?.errors))
        }
    }

    private suspend fun setStatus(jobData: UploadState, status: String) {
        jobData.filePath = status
        jobDao.updateJobData(jobData)
    }

    private fun builder(data: NotificationData): NotificationCompat.Builder {
        val manager = NotificationManagerCompat.from(applicationContext)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    applicationContext.getString(R.string.du_channel_name),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        var defaults = 0
        if (data.sticky) defaults = defaults or NotificationCompat.DEFAULT_VIBRATE
        if (data.ongoing) defaults = defaults or NotificationCompat.DEFAULT_SOUND
        return NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(if (data.count != 0) data.count else android.R.drawable.stat_sys_upload)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setAutoCancel(data.silent)
            .setDefaults(defaults)
            .setOnlyAlertOnce(true)
    }

    private fun showProgress(data: NotificationData?, total: Int, uploaded: Int) {
        data ?: return
        val manager = NotificationManagerCompat.from(applicationContext)
        if (!manager.areNotificationsEnabled()) return
        manager.notify(data.priority, builder(data).setProgress(total, uploaded, false).build())
    }

    private fun showResult(data: NotificationData?, text: Int) {
        data ?: return
        val manager = NotificationManagerCompat.from(applicationContext)
        if (!manager.areNotificationsEnabled()) return
        manager.notify(data.priority, builder(data).setContentText(applicationContext.getString(text)).build())
    }

    companion object {
        const val KEY_JOB_ID = "job_id"
        const val KEY_UPLOAD_URL = "upload_url"
        const val KEY_REQUEST_URL = "request_url"
        /** Output of a refused job: the server's field errors, a JSON object as text. */
        const val KEY_ERRORS = "errors"

        const val STATUS_QUEUED = "queued"
        const val STATUS_RUNNING = "running"
        const val STATUS_DONE = "done"
        const val STATUS_FAILED = "failed"

        private const val CHANNEL_ID = "delayed_upload"

        /**
         * Queues a job: stores it (files per parameter name, jobParams as a JSON object string,
         * the notification to show) and hands it to WorkManager, which runs it once a network is
         * available. Each file is uploaded to uploadUrl as the multipart part uploadParam; then
         * jobParams, with every parameter set to its files' uploaded urls, is posted to
         * requestUrl. With clearAfterSubmit the local files and their rows are deleted after the
         * request went through. Returns the job id.
         */
        @JvmStatic
        suspend fun enqueue(
            context: Context,
            jobDao: JobDao,
            uploadUrl: String,
            requestUrl: String,
            jobParams: String,
            files: Map<String, List<String>>,
            uploadParam: String,
            title: String,
            body: String,
            clearAfterSubmit: Boolean,
        ): String {
            val jobId = UUID.randomUUID().toString()
            val jobData = UploadState().apply {
                this.jobId = jobId
                filePath = STATUS_QUEUED
                this.uploadParam = jobParams
                enabled = clearAfterSubmit
            }
            val parameters = files.map { (parameter, paths) ->
                ParameterFilesModel(
                    JobParameter(0, parameter, jobId),
                    paths.map { UploadJob(0, jobId, it, uploadParam, false, null, 0) }
                )
            }
            val notificationId = jobId.hashCode()
            val notification = NotificationData(0, jobId, notificationId, title, body, true, false, false, 0)
            jobDao.insertJob(DUJobDataModel(jobData, parameters, notification))
            val request = OneTimeWorkRequestBuilder<DelayedUploadWorker>()
                .setInputData(
                    workDataOf(
                        KEY_JOB_ID to jobId,
                        KEY_UPLOAD_URL to uploadUrl,
                        KEY_REQUEST_URL to requestUrl
                    )
                )
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(jobId, ExistingWorkPolicy.KEEP, request)
            return jobId
        }
    }
}
