package imaging

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the bitmap to file as a JPEG and returns the file, or null when it could not be written.
 */
fun Bitmap.saveToFile(file: File): File? = try {
    file.parentFile?.mkdirs()
    FileOutputStream(file).use { out ->
        if (compress(Bitmap.CompressFormat.JPEG, 90, out)) file else null
    }
} catch (e: Exception) {
    e.printStackTrace()
    null
}
