package app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.jjm.nhm.MainActivity
import java.io.File

/**
 * Takes the cropped image as the developer screen's current file and shows it in the preview.
 */
class ProcessImageCoroutine(
    private val activity: MainActivity,
    private val file: File,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.filePath = file.path
        withContext(Dispatchers.Main) {
            LoadPreviewImageCoroutine(activity, file, null).invoke(this, null)
        }
    }
}
