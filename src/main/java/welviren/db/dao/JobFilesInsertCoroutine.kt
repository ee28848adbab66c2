/*
 * Stores a DUJobDataModel by upserting the job row, then writing every parameter in parallel and
 * waiting for all of them, then inserting the notification if there is one. Returns that insert's
 * result as a Long, or null with no notification.
 */
package welviren.db.dao

import androidx.room.CoroutinesRoom
import dev.gartatia.welviren.db.entity.relation.DUJobDataModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class JobFilesInsertCoroutine(
    private val scope: JobDao,
    private val model: DUJobDataModel,
) {
    suspend fun insert(): Long? = coroutineScope {
        val dao = scope as JobDaoImpl
        // The job row is written first, in a transaction, and each parameter takes its jobId from
        // it.
        CoroutinesRoom.execute(dao.database, true, JobDataUpsertCallable(dao, model.jobData, 1))
        model.jobParameters.map { parameterData ->
            async {
                ParameterFileUpdateCoroutine(parameterData, model, scope).update()
            }
        }.let {
            it.awaitAll()
        }
        model.jobNotification?.let {
            (
                CoroutinesRoom.execute(
                    dao.database, true,
                    NotificationDataInsertCallable(dao, it)
                ) as Number
            ).toLong()
        }
    }
}
