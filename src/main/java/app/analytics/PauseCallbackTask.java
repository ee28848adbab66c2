/*
 * Carries a pause's wall-clock start and event end time for the o1_2 timer. When the handler runs
 * it, it posts an i_2 action built from 19 and this task onto the analytics TaskQueue.
 */
package app.analytics;

public final class PauseCallbackTask implements Runnable
{
    public final com.google.android.gms.internal.measurement.o1_2 timer;
    public final long startTime;
    public final long endTime;

    public PauseCallbackTask(com.google.android.gms.internal.measurement.o1_2 timer, long startTime, long endTime)
    {
        this.timer = timer;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run()
    {
        TaskQueue queue = ((AnalyticsImpl)((ServiceComponent)timer.x).analytics).queue;
        AnalyticsImpl.checkNotNull(queue);

        androidx.activity.i_2 action = new androidx.activity.i_2(19, this);
        queue.post(action);
    }
}
