/*
 * Stores id in the upload job's attempts field as an Int, so values beyond Int range wrap, then
 * inserts the job in a Room transaction.
 */
package welviren.db.dao

import app.upload.UploadJob
import androidx.room.CoroutinesRoom

internal class JobIdUpdateCoroutine(
    private val parameterModel: UploadJob,
    private val id: Long,
    private val dao: JobDao,
) {
    suspend fun update(): Any? {
        val impl = dao as JobDaoImpl
        parameterModel.attempts = id.toInt()
        return CoroutinesRoom.execute(impl.database, true, FileDataInsertCallable(impl, parameterModel, 0))
    }
}
