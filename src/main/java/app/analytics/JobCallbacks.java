/*
 * Declares callbacks for an incoming Intent, a job start and a job stop.
 */
package app.analytics;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks
{
    void onIntent(Intent intent);

    void onStartJob(JobParameters jobParameters);
    
    boolean onStopJob(int i);
}
