package dev.gartatia.dynamic_form.components.simple_file_field

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import formbinding.ImageUploadFieldBinding

/**
 * The photo field of the forms (image_upload_field): a heading, a preview, camera and gallery
 * buttons, and an error line. The screen decides what the two buttons do.
 */
class ImageField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    val binding: ImageUploadFieldBinding

    init {
        orientation = VERTICAL
        binding = ImageUploadFieldBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setOnCameraAction(action: () -> Unit) {
        binding.cameraButton.setOnClickListener { action() }
    }

    fun setOnPickerAction(action: () -> Unit) {
        binding.pickerButton.setOnClickListener { action() }
    }

    /** Shows the photo at this Uri in the preview. */
    fun setImage(uri: Uri?) {
        val photo = uri?.let { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        binding.previewImage.setImageBitmap(photo)
    }

    /** Shows the message under the field; null or empty hides it. */
    fun setError(message: String?) {
        binding.errorText.text = message
        binding.errorText.isVisible = !message.isNullOrEmpty()
    }
}
