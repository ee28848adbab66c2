package events

import android.content.ContentResolver
import android.net.Uri
import org.json.JSONObject

/** What the add-soak-pit screen asks of its view model. */
sealed interface ZalmeRoEvent

/**
 * Submit the soak pit: the picked photo (read through contentResolver) and the form's fields
 * (scheme_id, beneficiary_name, phone, ...).
 */
class SubmitEvent(
    val imageUri: Uri?,
    val contentResolver: ContentResolver,
    val form: JSONObject = JSONObject(),
) : ZalmeRoEvent

/** Take a GPS fix and keep it for the next soak pit. */
object LocationEvent : ZalmeRoEvent

/** The screen opened: load what the form offers. */
object InitEvent : ZalmeRoEvent
