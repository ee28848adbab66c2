/*
 * Crops the image at a path on the IO dispatcher, then hands the cropped file's path back as an OK
 * result and finishes the activity.
 */
package image.crop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dev.gartatia.image_crop.ImageCropActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cropImage(path: String, activity: ImageCropActivity) {
    val croppedFile = withContext(Dispatchers.IO) {
        cropImage(File(path), activity, null)
    }

    val returnIntent = Intent()
    val bundle = Bundle().apply {
        putString("image_uri", croppedFile.path)
    }

    returnIntent.putExtras(bundle)
    // The result is set before finish so it goes back to the caller when the activity closes.
    activity.setResult(Activity.RESULT_OK, returnIntent)
    activity.finish()
}
