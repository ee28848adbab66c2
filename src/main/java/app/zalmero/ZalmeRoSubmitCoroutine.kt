/*
 * Submits a form in a fixed order. It takes the first current location and writes its coordinates
 * into the form. It builds three text lines from the user name, the coordinates and the current
 * date and time, and exports an image made from them and the photo to the output path. It then
 * uploads that image, stores the returned URL in the form and posts the form as JSON, running both
 * network calls on the IO dispatcher. The request result, or any error turned into a failed
 * resource, reaches the view model as a ZalmeRoAdded event.
 */
package app.zalmero

import android.graphics.Typeface
import app.bitmap.exportBitmapToFile
import app.error.toErrorMessage
import app.network.failed
import app.request.RequestApi
import app.zalmero.event.ZalmeRoAdded
import app.zalmero.model.ZalmeRoForm
import app.upload.FileUploadApi
import app.watermark.PhoneStateInfo
import app.watermark.PhoneStateInfoItem
import app.watermark.PhoneStateInfoText
import java.io.File
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm.AddZalmeRoFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource

suspend fun AddZalmeRoFragmentViewModel.submitZalmeRo(zalmeRo: ZalmeRoForm) {
    try {
        // first() suspends until requestLocation emits once; a null value means no location was
        // obtained.
        val location = requestLocation().first()

        if (location == null) {
            throw Exception("Enable GPS and Location permissions and try again.")
        }

        // Set before the text lines and toJson are built, so both carry these coordinates.
        zalmeRo.latitude = location.latitude.toString()
        zalmeRo.longitude = location.longitude.toString()

        val file = File(zalmeRo.photoPath)
        if (!file.exists()) {
            throw Exception("Couldn't process the selected photo.")
        }

        // A missing user name prints as empty, and a null typeface falls back to the default one.
        val phoneStateInfoItems = arrayOf<PhoneStateInfoItem>(
            PhoneStateInfoText(
                "Added by- ${sharedPreferences.getString("user_name", "")}",
                Typeface.create(
                    "geist", Typeface.NORMAL
                ) ?: Typeface.DEFAULT
            ), PhoneStateInfoText(
                "${zalmeRo.latitude}/${zalmeRo.longitude}",
                Typeface.create("geist", Typeface.NORMAL) ?: Typeface.DEFAULT
            ), PhoneStateInfoText(
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)
                    .format(Date()),
                Typeface.create("geist", Typeface.NORMAL) ?: Typeface.DEFAULT
            )
        )

        val phoneStateInfo = PhoneStateInfo(ArrayList(phoneStateInfoItems.toList()))
        val watermark = com.bumptech.glide.e_2.Q(file, phoneStateInfo)

        // A null export result aborts with the message below.
        val image =
            watermark.exportBitmapToFile(File(zalmeRo.outputPath))
                ?: throw Exception("Couldn't process the selected Photo file. Try with a different photo.")

        val fileUploadApi = uploadRepository.service as FileUploadApi
        val uploadImageResource =
            withContext(Dispatchers.IO) { fileUploadApi.uploadFile(image.path) }

        if (uploadImageResource.isFailed) {
            throw Exception(uploadImageResource.message)
        }

        // Must come before toJson so the submitted JSON includes the uploaded image URL.
        zalmeRo.imageUrl = uploadImageResource.data!!.url

        val jsonObject = zalmeRo.toJson()
        val requestApi = requestRepository.api as RequestApi
        val requestResource =
            withContext(Dispatchers.IO) { requestApi.submitRequest(jsonObject) }

        // The request result is forwarded as is, without checking whether it failed.
        handleEvent(ZalmeRoAdded(requestResource))
    } catch (e: Exception) {
        // Missing location, missing photo, export and upload errors all reach the view model as a
        // failed ZalmeRoAdded event.
        if (e is CancellationException) throw e
        e.printStackTrace()
        handleEvent(
            ZalmeRoAdded(
                NetworkResource.failed(
                    e.toErrorMessage()
                )
            )
        )
    }
}
