package repository

import app.api.ApiServiceHolder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import java.io.File
import java.io.FileNotFoundException

/**
 * The delayed uploader's two server calls, both to a URL given per job: a multipart file upload,
 * answered with the stored file's url, and the job's final JSON request. A failed call throws: an
 * IOException when the server was not reached, DuRequestException when it answered with an error.
 */
class DuRepository(
    private val apiServiceHolder: ApiServiceHolder,
    private val gson: Gson,
) {

    /**
     * Uploads the file at filePath as the multipart part uploadParam and returns the url the
     * server stored it under.
     */
    suspend fun uploadFile(
        url: String,
        filePath: String,
        uploadParam: String,
        headers: Map<String, String>,
    ): String {
        val file = File(filePath)
        if (!file.exists()) throw FileNotFoundException("file not found")
        val part = MultipartBody.Part.createFormData(
            uploadParam, file.name, file.asRequestBody("application/octet-stream".toMediaType())
        )
        val response = apiServiceHolder.service.uploadFile(url, part, headers)
        val body = response.body()
        if (!response.isSuccessful || body == null) throw requestException(response)
        return body.url
    }

    /**
     * Posts jobParams (a JSON object, or nothing) to url, with each parameter of uploadedFiles set
     * to its uploaded url, or to an array of urls when it has several files.
     */
    suspend fun postRequest(
        url: String,
        jobParams: String?,
        uploadedFiles: Map<String, List<String>>,
    ): String? {
        val params = jobParams?.let { gson.fromJson(it, JsonObject::class.java) } ?: JsonObject()
        uploadedFiles.forEach { (parameter, urls) ->
            if (urls.size == 1) {
                params.addProperty(parameter, urls[0])
            } else {
                params.add(parameter, JsonArray().apply { urls.forEach { add(it) } })
            }
        }
        val response = apiServiceHolder.service.postRequest(
            url, gson.toJson(params).toRequestBody("application/json".toMediaType())
        )
        if (!response.isSuccessful) throw requestException(response)
        return response.body()?.message
    }

    private fun requestException(response: Response<*>): DuRequestException {
        val errorResponse = response.errorBody()?.string()?.let {
            runCatching { gson.fromJson(it, ErrorResponse::class.java) }.getOrNull()
        }
        return DuRequestException(
            errorResponse?.message ?: "Something went wrong ! Please try again after some time.",
            errorResponse?.errors?.toString(),
        )
    }
}

/**
 * The server answered a delayed-upload call with an error; message is the server's own, errors
 * its field errors (a JSON object of field to messages), if it gave any.
 */
class DuRequestException(message: String, val errors: String? = null) : Exception(message)
