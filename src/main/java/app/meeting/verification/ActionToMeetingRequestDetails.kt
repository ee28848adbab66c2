/*
 * Builds the navigation action that opens the meeting request details screen with a meeting and a
 * verification flag. The `arguments` getter makes a new Bundle on every read. It stores the
 * meeting under the key "meetingModel", as Parcelable if the class is Parcelable and otherwise as
 * Serializable, and stores the flag under "forVerification". `equals` and `hashCode` compare both
 * values, so two actions built from equal data count as the same.
 */
package app.meeting.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.jalviro.app.R
import tech.jalviro.app.datamodel.remote.model.get_meeting.MeetingModel

class ActionToMeetingRequestDetails(
    val meetingModel: MeetingModel,
    val forVerification: Boolean
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, not on the instance, so one branch applies to
            // every meeting; Parcelable wins if both match.
            if (Parcelable::class.java.isAssignableFrom(MeetingModel::class.java)) {
                result.putParcelable("meetingModel", meetingModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MeetingModel::class.java)) {
                result.putSerializable("meetingModel", meetingModel as Serializable)
            } else {
                // Reading `arguments` throws here when the class is neither Parcelable nor
                // Serializable.
                throw UnsupportedOperationException(
                    "${MeetingModel::class.java.name} must implement Parcelable or Serializable or must be an" +
                            " Enum."
                )
            }
            result.putBoolean("forVerification", forVerification)
            return result
        }

    override val actionId: Int = R.id.action_meetingVerificationListFragment_to_meetingRequestDetailsFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToMeetingRequestDetails) return false

        other as ActionToMeetingRequestDetails

        if (meetingModel != other.meetingModel) return false
        if (forVerification != other.forVerification) return false

        return true
    }

    override fun hashCode(): Int {
        var result = meetingModel.hashCode()
        // With meeting hash 10 and flag true, the result is 31 * 10 + 1 = 311.
        result = 31 * result + (if (forVerification) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionMeetingVerificationListFragmentToMeetingRequestDetailsFragment(meetingModel=$meetingModel, forVerification=$forVerification)"
    }
}
