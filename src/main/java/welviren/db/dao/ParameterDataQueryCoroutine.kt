package welviren.db.dao

import android.os.CancellationSignal
import app.upload.JobParameter
import dbexec.DatabaseExecutor
import dbquery.SqlQuery

internal class ParameterDataQueryCoroutine(
    private val dao: JobDao,
    private val parameterData: JobParameter,
) {
    suspend fun query(): Any {
        val impl = dao as JobDaoImpl
        val acquire =
            SqlQuery.acquire("SELECT * FROM parameter_data_ WHERE id == ?", 1)
        acquire.bindLong(1, parameterData.id)
        return DatabaseExecutor.executeQuery(
            impl.db,
            true,
            CancellationSignal(),
            QueryCallable(impl, acquire, 3),
        )
    }
}
