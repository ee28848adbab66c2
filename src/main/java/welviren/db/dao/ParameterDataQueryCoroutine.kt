/*
 * Reads the parameter_data_ row whose id matches the parameter's parameterId inside a Room
 * transaction; JobDataLoadCoroutine runs one of these for each parameter at the same time.
 */
package welviren.db.dao

import android.os.CancellationSignal
import app.upload.JobParameter
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

internal class ParameterDataQueryCoroutine(
    private val dao: JobDao,
    private val parameterData: JobParameter,
) {
    suspend fun query(): Any {
        val impl = dao as JobDaoImpl
        val acquire =
            RoomSQLiteQuery.acquire("SELECT * FROM parameter_data_ WHERE id == ?", 1)
        // parameterId is widened to Long for the binding.
        acquire.bindLong(1, parameterData.parameterId.toLong())
        return CoroutinesRoom.execute(
            impl.database,
            true,
            CancellationSignal(),
            QueryCallable(impl, acquire, 3),
        )
    }
}
