/*
 * Gets the device's current location once, stamps three text lines (user name, coordinates,
 * current date and time) onto the form's photo, saves the result, uploads it, and then submits the
 * meeting form. Data flows through the shared meetingForm: latitude and longitude are written
 * before the watermark reads them, and uploadedImagePath is written before toJson builds the
 * payload. The meeting response is sent to the view model as a MeetingResultEvent. Any
 * non-cancellation exception along the way becomes a failed NetworkResource event carrying its
 * message.
 */
package createmeeting

import errors.errorMessage
import event.MeetingResultEvent
import imaging.saveToFile
import app.meeting.SubmitMeetingDetails
import watermark.TextWatermark
import watermark.WatermarkConfig
import watermark.WatermarkItem
import watermark.applyWatermark
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import android.graphics.Typeface
import android.location.Location
import java.io.File
import java.text.DateFormat
import java.util.Date
import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.vm.CreateMeetingFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.common.FileUploadResponseModel
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource
import kotlin.coroutines.cancellation.CancellationException

/**
 * Mutates the meetingForm it is given, so the caller's form object keeps the coordinates and
 * uploaded URL afterwards.
 */
class MeetingCreateTask(
    private val viewModel: CreateMeetingFragmentViewModel,
    private val meetingForm: SubmitMeetingDetails
) {

    /**
     * Each step throws on failure, so a failed step skips every later one and lands in the catch
     * below.
     */
    suspend operator fun invoke() {

        try {
            // first() takes the first value a listener sends (null on failure) and then cancels the flow;
            // awaitClose keeps the channel open until that happens.
            val location = channelFlow<Location?> {
                viewModel.fusedLocationProviderClient
                    .getCurrentLocation(
                        Priority.PRIORITY_HIGH_ACCURACY,
                        CancellationTokenSource().token
                    )
                    .addOnSuccessListener { trySend(it) }
                    .addOnFailureListener { trySend(null) }

                awaitClose {}
            }.first()

            location?.let {

                // Stored as strings before watermarking because the second line reads them back
                // from the form, e.g. "12.34/56.78".
                meetingForm.latitude = it.latitude.toString()
                meetingForm.longitude = it.longitude.toString()
                val imgPath = File(meetingForm.imagePath)

                if (imgPath.exists()) {

                    // Falls back to an empty name, giving the line "Meeting by- ".
                    val fingerText = viewModel.appSharedPreferences.getString("user_name", "")

                    val firstLine = TextWatermark(
                        "Meeting by- $fingerText",
                        Typeface.create("geist", Typeface.NORMAL) ?: Typeface.DEFAULT
                    )
                    val secondLine = TextWatermark(
                        "${meetingForm.latitude}/${meetingForm.longitude}",
                        Typeface.create("geist", Typeface.NORMAL) ?: Typeface.DEFAULT
                    )
                    // Medium date and time style in the device's default locale, taken at the
                    // moment the watermark is built.
                    val thirdLine = TextWatermark(
                        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)
                            .format(Date()),
                        Typeface.create("geist", Typeface.NORMAL) ?: Typeface.DEFAULT
                    )

                    val watermarkText = arrayListOf<WatermarkItem>(firstLine, secondLine, thirdLine)


                    // Draws the watermark lines onto the selected photo
                    val processedImg = applyWatermark(
                        imgPath,
                        WatermarkConfig(watermarkText)
                    )

                    // A null result here leads to the "different photo" error below.
                    val tempfile = processedImg.saveToFile(File(meetingForm.processedImagePath))


                    tempfile?.let {

                        val uploadRepository = viewModel.uploadFileUseCase.repository

                        val fileUploadResponse = withContext(Dispatchers.IO) {
                            uploadRepository.uploadFile(tempfile.path)
                        }

                        // The upload's own message becomes the exception text shown to the user
                        // through the catch block.
                        if (fileUploadResponse.isFailed()) {
                            throw Exception(fileUploadResponse.message)
                        }

                        // A non-failed response with null data or a different data type throws
                        // here and is reported like any other error.
                        val uploadedFile = fileUploadResponse.data!! as FileUploadResponseModel

                        // Must be set before toJson so the uploaded URL is part of the submitted
                        // meeting.
                        meetingForm.uploadedImagePath = uploadedFile.url


                        val meetingRepository = viewModel.createMeetingUseCase.meetingRepository

                        val meetingJson = meetingForm.toJson()

                        val meetingResponse = withContext(Dispatchers.IO) {
                            meetingRepository.createMeeting(meetingJson)
                        }

                        // The create response is forwarded as-is, success or failure; a failed
                        // creation is not thrown.
                        viewModel.sendEvent(
                            MeetingResultEvent(
                                meetingResponse,
                                meetingResponse.message
                            )
                        )

                    }?: run {
                        throw Exception("Couldn't process the selected Photo file. Try with a different photo.")
                    }


                } else {
                    throw Exception("Couldn't process the selected photo.")
                }

            } ?: run { throw Exception("Enable GPS and Location permissions and try again.") }

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as an error;
            // it must come before the Exception catch, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            val res = NetworkResource.failedWithMessage<Any>(errorMessage(e))
            viewModel.sendEvent(
                MeetingResultEvent(
                    res,
                    errorMessage(e)
                )
            )

        }


    }
}
