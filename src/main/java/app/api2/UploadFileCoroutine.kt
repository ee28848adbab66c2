package app.api2

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import http.FileRequestBody
import http.MultipartPart
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import util.errorMessage
import java.io.File
import java.io.FileNotFoundException

/**
 * Never throws: a missing file, a failed request or an error reply each come back as a failed
 * NetworkResource carrying errorMessage(e).
 */
suspend fun ApiComponents.uploadFileCoroutine(
    filePathStr: String
): NetworkResource {
    return dispatchEvent {
        return@dispatchEvent try {
            val file = File(filePathStr)
            // A missing path fails with "file not found" before any request body is built.
            if (!file.exists())
                throw FileNotFoundException("file not found")

            // RequestBody instance created from File
            val requestBody: FileRequestBody = FileRequestBody(
                file, d_2.n("application/octet-stream"), 0
            )
            val multipartBody: MultipartPart =
                e_2.m(
                    file.name, requestBody
                )
            val response = apiHelper.service.upload(multipartBody)
            return@dispatchEvent try {
                // If the body is null on success, the !! throws and the catch below turns that
                // into a failed result.
                if (response.raw.isSuccessful) NetworkResource.success(response.body!!)
                else {
                    // An unsuccessful reply's error body is parsed as ErrorResponse. Its message,
                    // or the generic text when it is null, becomes the failure message.
                    val errorResponse = gson.fromJson(
                        response.errorBody?.string()
                    ) as ErrorResponse
                    throw Exception(
                        errorResponse.message
                            ?: "Something went wrong ! Please try again after some time."
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                NetworkResource.failedWithMessage(errorMessage(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkResource.failedWithMessage(errorMessage(e))
        }
    }
}
