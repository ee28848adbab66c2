/*
 * A TimerTask whose target and action depend on kind. Kind 0 treats target as an
 * EngagementTracker, records an engagement at the current elapsed-realtime and then hands a fresh
 * elapsed-realtime reading to the metrics' recordTime. Any other kind treats target as an
 * Uploader, logs, and flushes its queue. A target of the wrong type for its kind fails with a
 * ClassCastException when run.
 */
package app.analytics;

import android.os.SystemClock;

import base.Component;

public final class DelayedTask extends TimerTask
{
    public final int kind;
    public final Object target;

    public DelayedTask(Object target, AnalyticsImpl analytics, int kind)
    {
        super(analytics);

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch(kind)
        {
            case 0:
            {
                EngagementTracker tracker = (EngagementTracker)target;
            
                tracker.owner.ensureStarted();
                Component owner = tracker.owner;
               
                AnalyticsImpl ai = (AnalyticsImpl)owner.analytics;
                ai.clock.getClass();
                // With both flags false the one-second minimum applies and, on success,
                // recordEngagement reschedules this same task an hour out.
                tracker.recordEngagement(false, false, SystemClock.elapsedRealtime());

                Metrics metrics = ((AnalyticsImpl)owner.analytics).metrics();

                AnalyticsImpl ai1 = (AnalyticsImpl)owner.analytics;
                ai1.clock.getClass();

                long now = SystemClock.elapsedRealtime();
                metrics.recordTime(now);
                return;
            }

            default:
            {
                Uploader uploader = (Uploader)target;

                uploader.ensureConnected();

                AnalyticsLogger logger = ((AnalyticsImpl)uploader.analytics).logger;
                AnalyticsImpl.checkNotNull(logger);

                logger.stream.log("Starting upload from DelayedRunnable");
                uploader.queue.flush();
                return;
            }
        }
    }
}
