/*
 * Produces a bitmap either by decoding sourceUri with sampling, rotation, crop and mirror options
 * or by transforming sourceBitmap, with the uri taking precedence when both are set. It then
 * applies the target size and filter and starts saveImage in a child coroutine on the IO
 * dispatcher. Failures, and having neither source, are reported through processor.emit with an
 * ImageOutcome instead of being thrown.
 */
package app.image.processing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun loadImage(scope: CoroutineScope, processor: ImageProcessor) {
    try {
        if (!scope.isActive) return

        val result: BitmapResult
        if (processor.sourceUri != null) {
            result = app.image.processing.ImageUtils.decodeFromUri(
                processor.context, processor.sourceUri!!,
                processor.reqWidth, processor.reqHeight,
                processor.sampleSize,
                processor.rotation,
                processor.cropLeft, processor.cropTop, processor.cropRight,
                processor.targetWidth, processor.targetHeight,
                processor.mirror,
                processor.sharpen
            )
        } else if (processor.sourceBitmap != null) {
             result = app.image.processing.ImageUtils.transformBitmap(
                 processor.sourceBitmap!!, processor.reqWidth, processor.reqHeight,
                 processor.cropLeft, processor.cropTop, processor.cropRight,
                 processor.mirror, processor.sharpen
             )
        } else {
             processor.emit(ImageOutcome(null, null, null, 1))
             return
        }

        // Apply processing
        val processed = app.image.processing.ImageUtils.applyProcessing(result.bitmap, processor.targetWidth, processor.targetHeight, processor.filter)

        // Save the processed bitmap on the IO dispatcher
        scope.launch(Dispatchers.IO) {
            try {
                saveImage(processor, processed, result)
            } catch (e: Exception) {
                processor.emit(ImageOutcome(null, null, e, 1))
            }
        }
        
    } catch (e: Exception) {
        processor.emit(ImageOutcome(null, null, e, 1))
    }
}
