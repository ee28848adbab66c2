package welviren.db.dao

import android.os.CancellationSignal
import app.upload.NotificationData
import concurrency.AsyncBuilders
import dbexec.DatabaseExecutor
import dbquery.SqlQuery
import dev.gartatia.welviren.db.entity.relation.DUJobDataModel
import dev.gartatia.welviren.db.entity.relation.JobParameterModel
import dev.gartatia.welviren.db.entity.relation.ParameterFilesModel
import kotlinx.coroutines.coroutineScope

internal class JobDataLoadCoroutine(
    private val state: JobDao,
    private val jobId: String?,
) {
    suspend fun load(): DUJobDataModel = coroutineScope {
        val dao = state as JobDaoImpl
        val acquire = SqlQuery.acquire("SELECT * FROM job_data_ WHERE job_id == ?", 1)
        // A null jobId binds SQL NULL; since job_id == NULL is never true in SQL, the query then
        // matches no row.
        if (jobId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(jobId, 1)
        }
        val jobDataModel = DatabaseExecutor.executeQuery(
            dao.db,
            true,
            CancellationSignal(),
            QueryCallable(dao, acquire, 2),
        ) as JobParameterModel

        // One query per parameter is started in this coroutineScope, so load() does not return
        // before they finish.
        val parameterData = jobDataModel.parameters.map { data ->
            AsyncBuilders.startAsync(this) {
                ParameterDataQueryCoroutine(state, data).query()
            }
        }.let {
            com.bumptech.glide.f_2.e(it)
        } as List<ParameterFilesModel>

        // The notification query uses the same jobId binding, including the null case.
        val acquire2 = SqlQuery.acquire("SELECT * FROM notification_data_ WHERE job_id == ?", 1)
        if (jobId == null) {
            acquire2.bindNull(1)
        } else {
            acquire2.bindString(jobId, 1)
        }
        val notificationData = DatabaseExecutor.executeQuery(
            dao.db, false, CancellationSignal(),
            QueryCallable(dao, acquire2, 1),
        )
        DUJobDataModel(jobDataModel.jobDataModel, parameterData, notificationData as NotificationData)
    }
}
