package welviren.db.dao

import dev.gartatia.welviren.db.entity.relation.ParameterFilesModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class ParameterFilesCoroutine(
    private val dao: JobDao,
    private val model: ParameterFilesModel,
) {
    suspend fun insert() = coroutineScope {
        // The parameter row goes in first; its new row id becomes every file's parameter_id.
        val parameterId = dao.insertParameterData(model.parameterDataModel)
        model.files.map { fileData ->
            async {
                JobIdUpdateCoroutine(fileData, parameterId, dao).update()
            }
        }.awaitAll()
    }
}
