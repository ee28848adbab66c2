/*
 * Builds letter avatars: a lazily filled cache of twelve solid-color drawables supplies a 100x100
 * background, and the first character of a name is drawn on it in white.
 */
package avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

object AvatarGenerator {
    var drawableCache: ArrayList<Drawable>? = null
    val colors = arrayOf("#76A599", "#7D9A96", "#6F8888", "#82A1AB", "#8094A1", "#74838C", "#B6A688",
        "#9E9481", "#8D8F9F", "#A68C93", "#968388", "#7E808B")

    // Draws the text derived from the name centered on a 100x100 bitmap of the first cached color
    @JvmStatic
    fun createAvatar(context: Context, name: String): BitmapDrawable {
        // Refills the cache only when it is null or empty, parsing each fixed hex color in order.
        if (drawableCache == null || drawableCache.isNullOrEmpty()) {
            drawableCache =
                ArrayList(12)
            repeat(12) {
                val color = Color.parseColor(colors[it])
                drawableCache!!.add(ColorDrawable(color))
            }
        }
        // Only index 0 of the cache is read, whatever the name.
        val avatar= drawableCache!![0]
        val bitmap: Bitmap = if (avatar is BitmapDrawable) {
            if (avatar.bitmap == null) {
                throw IllegalArgumentException("bitmap is null")
            }
            if (100 == avatar.bitmap.width && 100 == avatar.bitmap.height) {
                avatar.bitmap
            } else {
                Bitmap.createScaledBitmap(avatar.bitmap, 100, 100, true)
            }
        } else {
            // Bounds are saved and restored around the draw, so the shared cached drawable keeps
            // its own bounds after it is rendered at 100x100.
            val bounds = avatar.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom

            val result = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
            avatar.setBounds(0, 0, 100, 100)
            avatar.draw(Canvas(result))
            avatar.setBounds(left, top, right, bottom)
            result
        }

        val paint = Paint()
        paint.color = Color.WHITE
        paint.textSize = 100f * 0.5f
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = Typeface.DEFAULT
        // Places the baseline so the ascent-to-descent box is centered at y 50; with ascent -46
        // and descent 12, this gives 29 - 12 + 50 = 67.
        val yPos = ((paint.descent() - paint.ascent()) / 2 - paint.descent() + 100 / 2f)
        // An empty name yields an empty string, so only the background shows.
        val initial = name.take(1)
        Canvas(bitmap).drawText(initial, 100/2f, yPos, paint)
        return BitmapDrawable(context.resources, bitmap)
    }
}
