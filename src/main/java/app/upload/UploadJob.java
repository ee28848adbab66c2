package app.upload;

/**
 * Mutable record of one upload tied to a job: file path, upload parameter, enabled flag, extra
 * text and attempt count; the empty constructor leaves all at Java defaults.
 */
public final class UploadJob {
    public int uploadId;
    public String jobId;
    public String filePath;
    public String uploadParam;
    public boolean enabled;
    public String extra;
    public int attempts;

    public UploadJob(int uploadId, String jobId, String filePath, String uploadParam, boolean enabled, String extra,
            int attempts) {
        this.uploadId = uploadId;
        this.jobId = jobId;
        this.filePath = filePath;
        this.uploadParam = uploadParam;
        this.enabled = enabled;
        this.extra = extra;
        this.attempts = attempts;
    }

    public UploadJob() {}
}
