/*
 * Uploads a local file through the API service as a multipart form part named "file", working on
 * the IO dispatcher, and wraps the outcome in a NetworkResource. A missing file, an unsuccessful
 * response or any other exception becomes a failed resource holding the exception's error message.
 * Coroutine cancellation is rethrown instead, so the caller's scope can stop.
 */
package app.api2

import app.util.errorMessage
import app.util.parseErrorBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.cancellation.CancellationException

suspend fun ApiComponents.uploadFileCoroutine(
    filePathStr: String
): NetworkResource<Any> {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val file = File(filePathStr)
            // The path is checked before the body is built, so a bad path ends as a failed
            // resource saying "file not found".
            if (!file.exists())
                throw FileNotFoundException("file not found")

            // RequestBody instance created from File
            val requestBody: RequestBody = file.asRequestBody(
                "application/octet-stream".toMediaType()
            )
            val multipartBody: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    "file", file.name, requestBody
                )
            val response = apiHelper.service.uploadFile(multipartBody)
            return@withContext try {
                // On success the body is required to be non-null; a null body throws here and the
                // catch below turns it into a failure.
                if (response.isSuccessful) NetworkResource.success(response.body()!!)
                else {
                    // The error body is parsed with gson as an ErrorResponse, and its message, or
                    // the generic fallback when it has none, is thrown so the catch below reports
                    // it.
                    val errorResponse = response.parseErrorBody(
                        gson
                    ) as ErrorResponse
                    throw Exception(
                        errorResponse.message
                            ?: "Something went wrong ! Please try again after some time."
                    )
                }
            } catch (e: CancellationException) {
                // CancellationException is itself an Exception, so it must be caught first or the
                // generic handler would turn cancellation into a failed resource.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                NetworkResource.failedWithMessage(e.errorMessage())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkResource.failedWithMessage(e.errorMessage())
        }
    }
}
