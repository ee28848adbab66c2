package welviren.db.dao

import dev.gartatia.welviren.db.entity.relation.DUJobDataModel
import dev.gartatia.welviren.db.entity.relation.ParameterFilesModel

internal class ParameterFileUpdateCoroutine(
    private val parameterFiles: ParameterFilesModel,
    private val model: DUJobDataModel,
    private val dao: JobDao,
) {
    suspend fun update() {
        val parameterDataModel = parameterFiles.parameterDataModel
        // Link the parameter to the job it belongs to before it is stored.
        parameterDataModel.jobId = model.jobData.jobId
        // Requires the DAO to be a JobDaoImpl; other implementations throw ClassCastException.
        val impl = dao as JobDaoImpl
        impl.insertParameterFiles(parameterFiles)
    }
}
