package welviren.db.dao

import welviren.db.dao.SuspendInsertBlock
import concurrency.AsyncBuilders
import dbexec.DatabaseExecutor
import dev.gartatia.welviren.db.entity.relation.DUJobDataModel
import kotlinx.coroutines.coroutineScope

internal class JobFilesInsertCoroutine(
    private val scope: JobDao,
    private val model: DUJobDataModel,
) {
    suspend fun insert(): Long? = coroutineScope {
        val dao = scope as JobDaoImpl
        // The job row is written first, before its parameters, which take their jobId from
        // model.jobData.
        DatabaseExecutor.execute(dao.db, JobDataUpsertCallable(dao, model.jobData, 1))
        model.jobParameters.map { parameterData ->
            AsyncBuilders.startAsync(this) {
                ParameterFileUpdateCoroutine(parameterData, model, scope).update()
            }
        }.let {
            com.bumptech.glide.f_2.e(it)
        }
        // Returns null when the job has no notification; otherwise returns the insert result as a
        // Long.
        model.jobNotification?.let {
            (
                DatabaseExecutor.execute(
                    dao.db,
                    SuspendInsertBlock(dao, 6, it)
                ) as Number
            ).toLong()
        }
    }
}
