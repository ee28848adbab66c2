package welviren.db.dao

import app.upload.UploadJob
import dbexec.DatabaseExecutor

internal class JobIdUpdateCoroutine(
    private val parameterModel: UploadJob,
    private val id: Long,
    private val dao: JobDao,
) {
    suspend fun update(): Any? {
        val impl = dao as JobDaoImpl
        // toInt() keeps only the low 32 bits, so ids above Int.MAX_VALUE wrap.
        parameterModel.jobRowId = id.toInt()
        return DatabaseExecutor.execute(impl.db, UploadJobCallable(impl, parameterModel, 0))
    }
}
