package app.upload;

/**
 * The current upload state of a upload job
 */
public final class UploadState {
    /**
     * Same fields as UploadJob, but without extra or attempts.
     */
    public int uploadId;
    public String jobId;
    public String filePath;
    public String uploadParam;
    public boolean enabled;
}
