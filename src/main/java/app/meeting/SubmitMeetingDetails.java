/*
 * Holds the form values of one meeting submission and builds the JSONObject sent for it, with
 * equals, hashCode and toString over all ten fields. The constructor sets the form fields once.
 * Latitude, longitude and uploadedImagePath start as empty strings and stay mutable, so callers
 * fill them in after construction and before toJson. The two local image paths appear only in
 * equals, hashCode and toString, never in the JSON.
 */
package app.meeting;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseModel;
import app.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubmitMeetingDetails extends BaseModel {
    public final String meetingDate;

    public final String venue;

    public final String villages;

    public final String meetingType;

    public final String participants;

    /**
     * Stays empty until a caller assigns it, and toJson sends whatever it holds at call time.
     */
    public String latitude;

    public String longitude;

    public final String imagePath;
    public final String processedImagePath;
    /**
     * The only image field toJson writes, under the photo key; until assigned it sends an empty
     * string.
     */
    public String uploadedImagePath;

    /**
     * Only meetingDate and imagePath are checked, and a null in either throws before any field is
     * set; the other five arguments may be null.
     */
    public SubmitMeetingDetails(String meetingDate, String venue, String villages, String meetingType, String participants, String imagePath, String processedImagePath) {
        Intrinsics.checkNotNullParameter(meetingDate, "meeting_date");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        this.meetingDate = meetingDate;
        this.venue = venue;
        this.villages = villages;
        this.meetingType = meetingType;
        this.participants = participants;
        String empty = "";
        this.latitude = empty;
        this.longitude = empty;
        this.imagePath = imagePath;
        this.processedImagePath = processedImagePath;
        this.uploadedImagePath = empty;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // org.json's put removes the key when the value is null, so a null venue, villages,
        // meetingType or participants leaves that key out instead of writing null.
        jsonObject.put("meeting_date", meetingDate);
        jsonObject.put("venue", venue);
        jsonObject.put("villages", villages);
        jsonObject.put("meeting_type", meetingType);
        jsonObject.put("participants", participants);
        jsonObject.put("latitude", latitude);
        jsonObject.put("longitude", longitude);
        // The photo is the uploaded path, not imagePath or processedImagePath.
        jsonObject.put("photo", uploadedImagePath);
        return jsonObject;
    }

    @Override
    public final String toString() {
        // The meeting date and type labels use the JSON key spelling, such as meeting_date.
        String latitude = this.latitude;
        String longitude = this.longitude;
        String uploadedImagePath = this.uploadedImagePath;
        StringBuilder sb = new StringBuilder("SubmitMeetingDetails(meeting_date=");
        sb.append(this.meetingDate);
        sb.append(", venue=");
        sb.append(this.venue);
        sb.append(", villages=");
        sb.append(this.villages);
        sb.append(", meeting_type=");
        sb.append(this.meetingType);
        sb.append(", participants=");
        StringUtils.appendAll(sb, this.participants, ", latitude=", latitude, ", longitude=");
        return sb.append(longitude).append(", imagePath=").append(this.imagePath).append(", processedImagePath=").append(this.processedImagePath)
                .append(", uploadedImagePath=").append(uploadedImagePath).append(")").toString();
    }

    /**
     * Compares fields in declaration order and returns at the first mismatch; Intrinsics.areEqual
     * counts two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitMeetingDetails)) {
            return false;
        }
        SubmitMeetingDetails submitMeetingDetails = (SubmitMeetingDetails) obj;
        if (!Intrinsics.areEqual(this.meetingDate, submitMeetingDetails.meetingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venue, submitMeetingDetails.venue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.villages, submitMeetingDetails.villages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meetingType, submitMeetingDetails.meetingType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participants, submitMeetingDetails.participants)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, submitMeetingDetails.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, submitMeetingDetails.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, submitMeetingDetails.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processedImagePath, submitMeetingDetails.processedImagePath)) {
            return false;
        }
        return Intrinsics.areEqual(this.uploadedImagePath, submitMeetingDetails.uploadedImagePath);
    }

    /**
     * Folds meetingDate through processedImagePath with nested combineHash calls using 31, then
     * adds uploadedImagePath's hash last.
     */
    @Override
    public final int hashCode() {
        return this.uploadedImagePath.hashCode() + StringUtils.combineHash(this.processedImagePath, StringUtils.combineHash(this.imagePath, StringUtils.combineHash(this.longitude, StringUtils.combineHash(this.latitude, StringUtils.combineHash(this.participants, StringUtils.combineHash(this.meetingType, StringUtils.combineHash(this.villages, StringUtils.combineHash(this.venue, this.meetingDate.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
