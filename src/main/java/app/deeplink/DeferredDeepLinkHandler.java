/*
 * Handles the response to a deferred deep link request, and in its other mode hands a response off
 * to an executor. One instance runs one of two paths, chosen by which constructor built it, and
 * the same six fields hold different things in each. The response path checks the status and
 * error, parses a JSON body and checks that some activity can open the link. It then logs an
 * event, saves the link and its timestamp to shared preferences, and sends a broadcast.
 */
package app.deeplink;

import app.analytics.AnalyticsConfig;
import app.analytics.AnalyticsContext;
import app.analytics.AnalyticsImpl;
import app.analytics.AnalyticsLogger;
import app.analytics.ContextHolder;
import app.tasks.TaskRunnable;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredDeepLinkHandler implements Runnable {
    // 0: hands a task result to the executor, 1: handles a deferred deep link response
    public final int mode;
    public final Object source;
    public final int statusCode;
    public final Object error;
    public final Object body;
    public final Object target;

    /**
     * Builds the response-handling instance (mode 1) from the request's task, its status code, any
     * I/O error, the raw body and a map.
     */
    public DeferredDeepLinkHandler(
            TaskRunnable source, int statusCode, IOException error, byte[] body, Map target) {
        this.mode = 1;
        this.source = source;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.target = target;
    }

    /**
     * Builds the hand-off instance (mode 0), storing the executor holder in target and the two
     * lists in source and error, so run() must cast them back to those types.
     */
    public DeferredDeepLinkHandler(
            ExecutorHolder source, List cookieList, List cookieHeader, int responseCode) {
        this.mode = 0;
        this.target = source;
        this.source = cookieList;
        this.error = cookieHeader;
        this.statusCode = responseCode;
        this.body = null;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Wraps this instance in a callable task, then queues a runnable carrying that
                // task on the holder's executor, so the work runs there rather than on the calling
                // thread.
                TaskResult taskResult = TaskFactory.create(new ResponseCallable(this));
                ((ExecutorHolder) this.target).executor
                        .execute(new ResponseRunnable(this, 3, taskResult));
                return;
            default:
                TaskRunnable taskRunnable = (TaskRunnable) this.source;
                Exception exception = (Exception) this.error;
                byte[] responseBody = (byte[]) this.body;
                AnalyticsImpl analyticsImpl = (AnalyticsImpl) ((ContextHolder) taskRunnable.contextHolder).analytics;
                AnalyticsContext analyticsContext = analyticsImpl.analyticsContext;
                int responseCode = this.statusCode;
                AnalyticsLogger analyticsLogger = analyticsImpl.logger;
                // Only 200, 204 and 304 go on to body handling; any other code, e.g. 500, logs a
                // warning with the code and exception and stops.
                if (!(responseCode == 200 || responseCode == 204)) {
                    if (responseCode == 304) {
                        responseCode = 304;
                    } else {
                        AnalyticsImpl.checkLogger(analyticsLogger);
                        analyticsLogger.warning.logWithValues(Integer.valueOf(responseCode), exception, "Network Request for Deferred Deep Link failed. response, exception");
                        return;
                    }
                }
                // A transport error with an accepted status code still counts as a failure and
                // takes the warning branch below.
                if (exception == null) {
                    AnalyticsConfig analyticsConfig = analyticsImpl.config;
                    AnalyticsImpl.checkComponent(analyticsConfig);
                    // The fetched flag is set before the body is checked, so an empty but
                    // successful response still marks the link as fetched.
                    analyticsConfig.deepLinkFetchedFlag.set(true);
                    if (responseBody == null || responseBody.length == 0) {
                        AnalyticsImpl.checkLogger(analyticsLogger);
                        analyticsLogger.info.log("Deferred Deep Link response empty.");
                        return;
                    }
                    try {
                        // The body is decoded with the platform default charset before parsing;
                        // malformed JSON lands in the JSONException handler below.
                        JSONObject json = new JSONObject(new String(responseBody));
                        // Missing keys fall back to defaults: an empty link ends the flow below,
                        // while gclid becomes an empty string and timestamp becomes 0.0.
                        String deepLink = json.optString("deeplink", "");
                        String gclid = json.optString("gclid", "");
                        double optDouble = json.optDouble("timestamp", 0.0d);
                        if (TextUtils.isEmpty(deepLink)) {
                            AnalyticsImpl.checkLogger(analyticsLogger);
                            analyticsLogger.info.log("Deferred Deep Link is empty.");
                            return;
                        }
                        AnalyticsImpl.checkComponent(analyticsContext);
                        if (!TextUtils.isEmpty(deepLink)) {
                            // Asks the package manager for activities that accept a VIEW intent
                            // for this URI; if none match, control falls through to the validation
                            // warning.
                            List<ResolveInfo> activities = ((AnalyticsImpl) analyticsContext.analytics).context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                            if (!(activities == null || activities.isEmpty())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("gclid", gclid);
                                bundle.putString("_cis", "ddp");
                                // The event is logged as soon as the link resolves, before it is
                                // saved, so it is recorded even if the save fails.
                                analyticsImpl.eventLogger.logEvent("auto", "_cmp", bundle);
                                if (TextUtils.isEmpty(deepLink)) {
                                    return;
                                }
                                try {
                                    SharedPreferences.Editor editor = ((AnalyticsImpl) analyticsContext.analytics).context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                    editor.putString("deeplink", deepLink);
                                    // The double is stored as its raw bit pattern, so readers must
                                    // convert it back with Double.longBitsToDouble; the default
                                    // 0.0 is stored as 0L.
                                    editor.putLong("timestamp", Double.doubleToRawLongBits(optDouble));
                                    // commit() writes synchronously; if it reports failure, no
                                    // broadcast is sent.
                                    if (!editor.commit()) {
                                        return;
                                    }
                                } catch (RuntimeException e) {
                                    AnalyticsLogger analyticsLogger2 = ((AnalyticsImpl) analyticsContext.analytics).logger;
                                    AnalyticsImpl.checkLogger(analyticsLogger2);
                                    analyticsLogger2.error.logWithValue("Failed to persist Deferred Deep Link. exception", e);
                                    return;
                                }
                                // The broadcast carries no extras, so receivers have to read the
                                // link from the preferences file saved above.
                                Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                ((AnalyticsImpl) analyticsContext.analytics).context.sendBroadcast(intent);
                                return;
                            }
                        }
                        AnalyticsImpl.checkLogger(analyticsLogger);
                        // Reached when no activity can handle the link, and logs both gclid and
                        // link for diagnosis.
                        analyticsLogger.warning.logWithValues(gclid, deepLink, "Deferred Deep Link validation failed. gclid, deep link");
                    } catch (JSONException e) {
                        AnalyticsImpl.checkLogger(analyticsLogger);
                        analyticsLogger.error.logWithValue("Failed to parse the Deferred Deep Link response. exception", e);
                    }
                } else {
                    AnalyticsImpl.checkLogger(analyticsLogger);
                    analyticsLogger.warning.logWithValues(Integer.valueOf(responseCode), exception, "Network Request for Deferred Deep Link failed. response, exception");
                }
                return;
        }
    }
}
