/*
 * Saves the bitmap in the processor's format and quality to its destination, then emits it with
 * the saved uri and the result's version.
 */
package app.image.processing

import android.graphics.Bitmap

suspend fun saveImage(processor: ImageProcessor, sourceBitmap: Bitmap, result: BitmapResult) {
    val savedUri = app.image.processing.ImageUtils.saveBitmap(processor.context, sourceBitmap, processor.format, processor.quality, processor.destination)

    processor.emit(ImageOutcome(sourceBitmap, savedUri, null, result.version))
}
