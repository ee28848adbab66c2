/*
 * Navigation arguments for the meeting details screen, holding a required MeetingModel and an
 * optional forVerification flag. fromBundle reads them from a Bundle and enforces the argument
 * rules. equals, hashCode and toString compare and print both fields together.
 */
package app.meetingdetails;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import tech.jalviro.app.datamodel.remote.model.get_meeting.MeetingModel;

public final class MeetingDetailsFragmentArgs implements NavArgs {
    public final boolean forVerification;
    public final MeetingModel meetingModel;

    public MeetingDetailsFragmentArgs(MeetingModel meetingModel, boolean forVerification) {
        this.meetingModel = meetingModel;
        this.forVerification = forVerification;
    }

    /**
     * Sets the bundle's class loader first so the stored MeetingModel can be read back as this
     * app's class. Throws IllegalArgumentException when the meetingModel key is missing or maps to
     * null.
     */
    public static final MeetingDetailsFragmentArgs fromBundle(Bundle bundle) {
        boolean forVerification;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(MeetingDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("meetingModel")) {
            // MeetingModel must be Parcelable or Serializable to be read from the bundle;
            // otherwise this throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(MeetingModel.class) && !Serializable.class.isAssignableFrom(MeetingModel.class)) {
                throw new UnsupportedOperationException(MeetingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            MeetingModel meetingModel = (MeetingModel) bundle.get("meetingModel");
            if (meetingModel == null) {
                throw new IllegalArgumentException("Argument \"meetingModel\" is marked as non-null but was passed a null value.");
            }
            // A missing forVerification key defaults to false, so a bundle with only meetingModel
            // yields (model, false).
            if (!bundle.containsKey("forVerification")) {
                forVerification = false;
            } else {
                forVerification = bundle.getBoolean("forVerification");
            }
            return new MeetingDetailsFragmentArgs(meetingModel, forVerification);
        }
        throw new IllegalArgumentException("Required argument \"meetingModel\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeetingDetailsFragmentArgs)) {
            return false;
        }
        MeetingDetailsFragmentArgs other = (MeetingDetailsFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.meetingModel, other.meetingModel) || this.forVerification != other.forVerification) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the model hash times 31, plus 1 for true or 0 for false. For example, a model
        // hash of 5 with forVerification true gives 5 * 31 + 1 = 156. This matches equals, which
        // compares both fields.
        int result = this.meetingModel.hashCode() * 31;
        boolean flag = this.forVerification;
        int flagHash = flag ? 1 : 0;
        if (flagHash != 0) {
            flagHash = 1;
        }
        return result + flagHash;
    }

    @Override
    public final String toString() {
        return "MeetingDetailsFragmentArgs(meetingModel=" + this.meetingModel + ", forVerification=" + this.forVerification + ')';
    }
}
