package app.main

import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.jjm.nhm.MainActivity
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/**
 * Processes the developer screen's current file (decode, scale down, save as JPEG) and shows the
 * saved result in the preview; a failure is logged and shown as a toast.
 */
class ExecutorHolder(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val saved = try {
            ImageSaveCoroutine(File(activity.filePath), null, activity, null).invoke(scope, null) as File
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("devtag", "processing failed", e)
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
            }
            return
        }
        activity.result = saved
        withContext(Dispatchers.Main) {
            LoadPreviewImageCoroutine(activity, saved, null).invoke(this, null)
        }
    }
}
