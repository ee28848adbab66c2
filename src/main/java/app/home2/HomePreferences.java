/*
 * Groups a SharedPreferences object with a BannerDataHolder and a StatisticsDataHolder in final
 * fields that the constructor sets once.
 */
package app.home2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import banner.BannerDataHolder;

import statistics.StatisticsDataHolder;

public final class HomePreferences {

    public final SharedPreferences sharedPreferences;
    public final BannerDataHolder store;
    public final StatisticsDataHolder tracker;

    public HomePreferences(SharedPreferences appSharedPreferences, BannerDataHolder appResourceRepoPreference, StatisticsDataHolder appResourceUsageTracker) {
        // Only the preferences argument is checked; a null holder is accepted and stored as it is.
        Intrinsics.checkNotNullParameter(appSharedPreferences, "appSharedPreferences");
        this.sharedPreferences = appSharedPreferences;
        this.store = appResourceRepoPreference;
        this.tracker = appResourceUsageTracker;
    }
}
