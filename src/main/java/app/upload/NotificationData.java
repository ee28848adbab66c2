package app.upload;

/**
 * Mutable record of one notification tied to a job id: priority, title, body, the silent, sticky
 * and ongoing flags, and a count. The constructor with arguments sets every field. The empty
 * constructor leaves them at Java defaults: 0, null and false.
 */
public final class NotificationData {
    public int notificationId;
    public String jobId;
    public int priority;
    public String title;
    public String body;
    public boolean silent;
    public boolean sticky;
    public boolean ongoing;
    public int count;

    public NotificationData(int notificationId, String jobId, int priority, String title, String body, boolean silent,
            boolean sticky, boolean ongoing, int count) {
        this.notificationId = notificationId;
        this.jobId = jobId;
        this.priority = priority;
        this.title = title;
        this.body = body;
        this.silent = silent;
        this.sticky = sticky;
        this.ongoing = ongoing;
        this.count = count;
    }

    public NotificationData() {}
}
