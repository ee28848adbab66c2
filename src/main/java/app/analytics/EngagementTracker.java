/*
 * Measures how long a screen stays engaged and reports it as an _et value. Both time marks start
 * at construction on the elapsed-realtime clock, and recordEngagement measures from them and then
 * moves them forward; ActivityLifecycleTask resets both on resume. A kind-0 DelayedTask on this
 * tracker is rescheduled one hour out after each recorded engagement, so engagement keeps being
 * recorded hourly until that task is cancelled.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.t3;
import com.google.android.gms.internal.measurement.u3_2;

public final class EngagementTracker
{
    public long lastEngagement;
    public long lastExposure;

    public final ServiceComponent owner;
    public final DelayedTask timerTask;

    public EngagementTracker(ServiceComponent owner)
    {
        this.owner = owner;
        timerTask = new DelayedTask(this, (AnalyticsImpl)owner.analytics, 0);

        AnalyticsImpl ai = (AnalyticsImpl)owner.analytics;
        ai.clock.getClass();

        long t = SystemClock.elapsedRealtime();
        lastEngagement = t;
        lastExposure = t;
    }

    /**
     * When something is true the one-second minimum is skipped. When justThis is true the duration
     * is measured from lastExposure only, lastEngagement stays unchanged and no _e event is
     * logged.
     */
    public final boolean recordEngagement(boolean something, boolean justThis, long newExp)
    {
        owner.ensureStarted();
        owner.checkInitialized();

        ((u3_2)t3.w.v.b()).getClass();
        boolean flag = false;

        AnalyticsConfig config;
        long duration;
        // With engagementFlag on, config.lastTime gets wall-clock time only once analytics is
        // initialized; with it off, it is always set. Either way this happens even when the call
        // then returns false.
        if(((AnalyticsImpl)owner.analytics).utils.hasFeature(null, FlagRegistry.engagementFlag))
        {
            if(((AnalyticsImpl)owner.analytics).isInitialized())
            {
                config = ((AnalyticsImpl)owner.analytics).config;
                AnalyticsImpl.checkPresent(config);

                ((AnalyticsImpl)owner.analytics).clock.getClass();
                config.lastTime.set(System.currentTimeMillis());
            }
        }
        else
        {
            config = ((AnalyticsImpl)owner.analytics).config;
            AnalyticsImpl.checkPresent(config);

            ((AnalyticsImpl)owner.analytics).clock.getClass();
            config.lastTime.set(System.currentTimeMillis());
        }

        long diff = newExp - lastExposure;
        // For example, lastExposure 5000 and newExp 5800 give 800 ms, below the minimum, so
        // nothing is sent and neither mark moves.
        if(!something && diff < 1000L)
        {
            AnalyticsLogger logger = ((AnalyticsImpl)owner.analytics).logger;
            AnalyticsImpl.checkNotNull(logger);
            Long boxed = diff;

            logger.stream.log("Screen exposed for less than 1000 ms. Event not sent. time", boxed);
            return false;
        }

        if(justThis)
            duration = diff;
        else
        {
            // For example, lastEngagement 0, lastExposure 4000 and newExp 10000 pass the check
            // with 6000 ms, then report 10000 ms and move lastEngagement to 10000.
            diff = newExp - lastEngagement;
            lastEngagement = newExp;
            duration = diff;
        }

        AnalyticsLogger logger = ((AnalyticsImpl)owner.analytics).logger;
        AnalyticsImpl.checkNotNull(logger);
        Long boxed = duration;

        logger.stream.log("Recording user engagement, ms", boxed);

        Bundle bundle = new Bundle();
        bundle.putLong("_et", duration);

        // buildEvent receives false when utils is enabled and true otherwise.
        if(((AnalyticsImpl)owner.analytics).utils.isEnabled())
        {
            flag = true;
        }

        EventBuilder eb = ((AnalyticsImpl)owner.analytics).eventBuilder;
        AnalyticsImpl.checkComponent(eb);

        AnalyticsContext.send(eb.buildEvent(!flag), bundle, true);

        if(!justThis)
        {
            EventLogger logger2 = ((AnalyticsImpl)owner.analytics).eventLogger;
            AnalyticsImpl.checkComponent(logger2);

            logger2.logEvent("auto", "_e", bundle);
        }

        lastExposure = newExp;

        DelayedTask task = timerTask;

        // Cancelling and then scheduling again makes the timer fire 3600000 ms, one hour, after
        // this engagement rather than after an earlier one.
        task.cancel();
        task.schedule(3600000L);

        return true;
    }
}
