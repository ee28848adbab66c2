/*
 * Loads one job with its parameters and its notification into a DUJobDataModel in three ordered
 * stages: read the job row in a transaction, query each parameter in its own child coroutine, then
 * read the notification row. Through coroutineScope the method waits for every child, and a
 * failing child cancels the rest.
 */
package welviren.db.dao

import android.os.CancellationSignal
import app.upload.NotificationData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import dev.gartatia.welviren.db.entity.relation.DUJobDataModel
import dev.gartatia.welviren.db.entity.relation.JobParameterModel
import dev.gartatia.welviren.db.entity.relation.ParameterFilesModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class JobDataLoadCoroutine(
    private val state: JobDao,
    private val jobId: String?,
) {
    suspend fun load(): DUJobDataModel = coroutineScope {
        val dao = state as JobDaoImpl
        val acquire = RoomSQLiteQuery.acquire("SELECT * FROM job_data_ WHERE job_id == ?", 1)
        // A null jobId is bound as SQL NULL, and since NULL == NULL is never true in SQL, the
        // query then matches no rows.
        if (jobId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, jobId)
        }
        val jobDataModel = CoroutinesRoom.execute(
            dao.database,
            true,
            CancellationSignal(),
            QueryCallable(dao, acquire, 2),
        ) as JobParameterModel

        // awaitAll returns results in the order of jobDataModel.parameters rather than the order
        // they finish; an empty parameter list gives an empty list.
        val parameterData = jobDataModel.parameters.map { data ->
            async {
                ParameterDataQueryCoroutine(state, data).query()
            }
        }.let {
            it.awaitAll()
        } as List<ParameterFilesModel>

        // The notification is read with a second query that uses the same jobId binding rules as
        // the first.
        val acquire2 = RoomSQLiteQuery.acquire("SELECT * FROM notification_data_ WHERE job_id == ?", 1)
        if (jobId == null) {
            acquire2.bindNull(1)
        } else {
            acquire2.bindString(1, jobId)
        }
        // Unlike the job query, this read runs without a transaction.
        val notificationData = CoroutinesRoom.execute(
            dao.database, false, CancellationSignal(),
            QueryCallable(dao, acquire2, 1),
        )
        // The cast allows the notification to be null.
        DUJobDataModel(jobDataModel.jobDataModel, parameterData, notificationData as NotificationData?)
    }
}
