/*
 * Builds app information for one package on demand, chosen by kind. Kind 0 reads the stored
 * AppRecord and returns a property map, and kind 1 wraps an ExecutorTask of kind 16 in J2_2. Any
 * other kind wraps a fresh kind-0 callable for the same store and package in V1_2. The map always
 * holds platform, package name and gmp_version, and adds version details only when a record
 * exists.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.J2_2;

import java.util.HashMap;
import java.util.concurrent.Callable;

import tasks.ExecutorTask;

public final class AppInfoCallable implements Callable
{
    public final int kind;
    public final AppInfoStore owner;
    public final String packageName;

    public AppInfoCallable(AppInfoStore owner, String packageName, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.packageName = packageName;
    }

    @Override
    public final Object call()
    {
        switch(kind)
        {
            default:
                return new com.google.android.gms.internal.measurement.V1_2(new AppInfoCallable(owner, packageName, 0));

            case 0:
                Database db = owner.holder.database;
                ServiceHost.checkNotNull(db);

                AppRecord record = db.queryRecord(packageName);

                HashMap<String, Object> properties = new HashMap<String, Object>();
                properties.put("platform", "android");
                properties.put("package_name", packageName);

                AnalyticsUtils utils = ((AnalyticsImpl)owner.analytics).utils;
                utils.checkVersion();

                properties.put("gmp_version", 74029L);

                // With no stored record the map keeps only its three fixed entries; app_version is
                // left out when the name is null, while both numeric version fields are always
                // copied from a record.
                if(record != null)
                {
                    String resolvedVersionName = record.getVersionName();

                    if(resolvedVersionName != null)
                        properties.put("app_version", resolvedVersionName);

                    properties.put("app_version_int", record.getVersionCode());
                    properties.put("dynamite_version", record.getDynamiteVersion());
                }

            return properties;

            case 1:
                return new J2_2(new ExecutorTask(owner, packageName, 16), 0);
        }
    }
}
