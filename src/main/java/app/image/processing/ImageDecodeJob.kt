/*
 * Decodes an image from the loader's uri within its max bounds, reads its size and alpha, and
 * delivers an ImageResult to ImageCallback on the main dispatcher. Any exception becomes an
 * ImageResult that carries the exception with zeroed fields, delivered the same way. If the scope
 * is no longer active before or after decoding, it returns without any callback.
 */
package app.image.processing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun decodeImage(scope: CoroutineScope, source: ImageLoader) {
    var errorResult: ImageResult? = null
    try {
        if (!scope.isActive) return
        
        val decodeRes = app.image.processing.ImageUtils.decode(source.context, source.uri, source.maxWidth, source.maxHeight)
        if (!scope.isActive) return

        val infoRes = app.image.processing.ImageUtils.extractInfo(source.context, decodeRes.bitmap, source.uri)

        val result = ImageResult(
            source.uri,
            infoRes.bitmap,
            decodeRes.version,
            infoRes.width,
            infoRes.height,
            infoRes.hasAlpha,
            null
        )
        
        withContext(Dispatchers.Main) {
            app.image.processing.ImageCallback(source, result)
        }

    } catch (e: Exception) {
        errorResult = ImageResult(source.uri, null, 0, 0, 0, false, e)
    }
    
    if (errorResult != null) {
        withContext(Dispatchers.Main) {
            app.image.processing.ImageCallback(source, errorResult)
        }
    }
}
