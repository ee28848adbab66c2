package app.upload;

/**
 * Mutable holder pairing a numbered parameter string with a job id; the empty constructor leaves
 * fields at Java defaults.
 */
public final class JobParameter {
    public int parameterId;
    public String parameter;
    public String jobId;

    public JobParameter(int parameterId, String parameter, String jobId) {
        this.parameterId = parameterId;
        this.parameter = parameter;
        this.jobId = jobId;
    }

    public JobParameter() {}
}
