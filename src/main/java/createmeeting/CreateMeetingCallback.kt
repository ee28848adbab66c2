package createmeeting

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.CreateMeetingFragment

/**
 * Results of the create-meeting screen's launchers. Kind 0: the camera wrote the photo; kind 1:
 * the permissions answer; kind 2: the picked photo.
 */
class CreateMeetingCallback<O>(
    private val fragment: CreateMeetingFragment,
    private val kind: Int,
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (kind) {
            // The camera wrote into photoUri (PhotoPickerAction set it before launching).
            0 -> if (result == true) {
                fragment.binding?.photoField?.setError(null)
                fragment.binding?.photoField?.setImage(fragment.photoUri)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.onPermissionsResult(result as Map<String, Boolean>)
            }
            else -> if (result != null) {
                fragment.photoUri = result as Uri
                fragment.binding?.photoField?.setError(null)
                fragment.binding?.photoField?.setImage(result)
            }
        }
    }
}
