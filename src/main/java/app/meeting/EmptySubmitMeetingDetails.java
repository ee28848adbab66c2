/*
 * A BaseModel with no fields, shared through its one DEFAULT instance.
 */
package app.meeting;

import app.base.BaseModel;

public final class EmptySubmitMeetingDetails extends BaseModel {
    public static final EmptySubmitMeetingDetails DEFAULT = new EmptySubmitMeetingDetails();
}
