/*
 * Decides whether the installed store app is new enough for an install-referrer lookup by reading
 * its package version code. A missing package manager wrapper, or any exception from the lookup,
 * is logged and reported as false. Callers therefore see true only when the version was read and
 * met the threshold.
 */
package app.analytics;

import androidx.emoji2.text.o_2;

import wrappers.PackageHelper;

public final class PlayStoreCompatCheck 
{
    public final AnalyticsImpl analytics;

    public PlayStoreCompatCheck(ServiceHost host)
    {
        analytics = host.analytics;
    }

    public final boolean isPlayStoreCompatible()
    {
        boolean success;
        int versionCode;
        try
        {
            o_2 packageManager = PackageHelper.getPackageManager(analytics.context);
            if (packageManager == null)
            {
                AnalyticsLogger logger = analytics.logger;
                AnalyticsImpl.checkNotNull(logger);

                logger.stream.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                success = false;
            }
            else
            {
                // Lowest Play Store version code accepted for the Install Referrer check.
                versionCode = packageManager.c("com.android.vending", 128).versionCode;
                // The threshold is inclusive: a version code equal to it passes.
                success = versionCode >= 80837300;
            }
        }
        catch (Exception e)
        {
            AnalyticsLogger logger = analytics.logger;
            AnalyticsImpl.checkNotNull(logger);

            logger.stream.log("Failed to retrieve Play Store version for Install Referrer", e);
            success = false;
        }

        return success;
    }
}
