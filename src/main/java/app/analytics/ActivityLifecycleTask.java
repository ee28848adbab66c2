/*
 * Runs one activity lifecycle event for a ServiceComponent, chosen by kind: 0 handles a resume and
 * any other value a pause, each stamped with the event time passed in. Both paths first call
 * ensureStarted and ensureConnected on the owner and log the time. A resume restarts engagement
 * timing on the owner's EngagementTracker and may end the current session. A pause posts a
 * PauseCallbackTask on the owner's handler two seconds later and may stop the engagement timer.
 */
package app.analytics;

public final class ActivityLifecycleTask implements Runnable
{
    public final int kind;
    public final ServiceComponent owner;
    public final long timestamp;

    public ActivityLifecycleTask(ServiceComponent owner, long timestamp, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
            {
                owner.ensureStarted();
                owner.ensureConnected();

                AnalyticsLogger logger = ((AnalyticsImpl)owner.analytics).logger;
                AnalyticsImpl.checkNotNull(logger);

                long time = timestamp;
                logger.stream.log("Activity resumed, time", time);

                // The break skips the reset only when utils reports disabled and the config's
                // session flag is false; otherwise engagement timing restarts from the resume
                // time.
                resetEngagement:
                {
                    if(!((AnalyticsImpl)owner.analytics).utils.isEnabled())
                    {
                        AnalyticsConfig config = ((AnalyticsImpl)owner.analytics).config;
                        AnalyticsImpl.checkPresent(config);

                        if(!config.sessionFlag.get())
                            break resetEngagement;
                    }

                    EngagementTracker tracker = owner.engagement;

                    tracker.owner.ensureStarted();
                    // Cancelling the hourly engagement timer and setting both marks to the resume
                    // time makes the next recordEngagement measure from here; recordEngagement
                    // subtracts both marks from newExp, so timestamp must share that clock.
                    tracker.timerTask.cancel();
                    tracker.lastExposure = time;
                    tracker.lastEngagement = time;
                }

                owner.pauseTimer.K();

                SessionTracker session = owner.session;
                ((ServiceComponent)session.owner).ensureStarted();
                // The session is ended at the current wall-clock time only once analytics reports
                // initialized.
                if(((AnalyticsImpl)((ServiceComponent)session.owner).analytics).isInitialized())
                {
                    ((AnalyticsImpl)((ServiceComponent)session.owner).analytics).clock.getClass();
                    session.endSession(false, System.currentTimeMillis());
                }
                return;
            }

            default:
            {
                owner.ensureStarted();
                owner.ensureConnected();

                AnalyticsLogger logger = ((AnalyticsImpl)owner.analytics).logger;
                AnalyticsImpl.checkNotNull(logger);

                long time = timestamp;
                logger.stream.log("Activity paused, time", time);

                com.google.android.gms.internal.measurement.o1_2 o = owner.pauseTimer;
                ((AnalyticsImpl)((ServiceComponent)o.x).analytics).clock.getClass();

                // The callback gets wall-clock now as its start and the event timestamp as its
                // end, and is stored in o.w before being posted with a 2000 ms delay.
                PauseCallbackTask callback = new PauseCallbackTask(o, System.currentTimeMillis(), time);
                o.w = callback;

                ((ServiceComponent)o.x).handler.postDelayed(callback, 2000L);
                boolean success = ((AnalyticsImpl)owner.analytics).utils.isEnabled();

                // With utils enabled the engagement timer is cancelled at pause; otherwise it
                // stays scheduled.
                if(success)
                    owner.engagement.timerTask.cancel();
                return;
            }
        }
    }
}
