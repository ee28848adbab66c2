package watermark

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import java.io.File

/** One line of a photo's watermark. */
interface WatermarkItem

/** A line of text, drawn in typeface. */
class TextWatermark(val text: String, val typeface: Typeface) : WatermarkItem

/** The lines drawn on a photo, top to bottom. */
class WatermarkConfig(val items: ArrayList<WatermarkItem>)

/**
 * Returns a copy of the photo in file with the text lines of config drawn in its bottom left
 * corner, white on a dark band, each line 1/30 of the photo's height.
 */
fun applyWatermark(file: File, config: WatermarkConfig): Bitmap {
    val source = BitmapFactory.decodeFile(file.path) ?: throw Exception("Couldn't process the selected photo.")
    val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(bitmap)
    val lines = config.items.filterIsInstance<TextWatermark>()
    val textSize = maxOf(bitmap.height / 30f, 12f)
    val padding = textSize / 2
    val band = Paint().apply { color = Color.argb(128, 0, 0, 0) }
    canvas.drawRect(0f, bitmap.height - lines.size * (textSize + padding) - padding, bitmap.width.toFloat(), bitmap.height.toFloat(), band)
    var y = bitmap.height - lines.size * (textSize + padding) + textSize - padding
    for (line in lines) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            this.textSize = textSize
            typeface = line.typeface
        }
        canvas.drawText(line.text, padding, y, paint)
        y += textSize + padding
    }
    return bitmap
}
