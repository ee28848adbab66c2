/*
 * Packs many unrelated jobs into one Runnable: the kind field picks a branch in run, and four
 * Object fields carry that branch's inputs, which it casts back to the types it expects. The typed
 * constructors fix the kind and field layout for the error event, async request, URL fetch and
 * transaction cases. The five-argument constructor lets callers set any kind directly. Some
 * analytics branches chain together: kind 7 checks service availability and submits a kind 6
 * runnable that bundles an event. Kind 5 fetches a URL and hands the result to deliverResponse,
 * which posts it to the analytics work queue.
 */
package app.tasks;

import app.analytics.AnalyticsContext;
import app.analytics.AnalyticsHost;
import app.analytics.AnalyticsImpl;
import app.analytics.AnalyticsLogger;
import app.analytics.AsyncRequester;
import app.analytics.ContextHolder;
import app.analytics.EventRecord;
import app.analytics.ServiceConnector;
import app.analytics.ServiceRequest;
import app.analytics.ServiceStub;
import app.analytics.UrlFetcher;
import app.analytics.WorkQueue;

import app.availability.ApiAvailability;
import app.base.Component;
import app.coroutines.Interceptors;
import app.coroutines.TaskContext;
import app.deeplink.DeferredDeepLinkHandler;
import app.functions.SuspendBlock;
import app.menu.MenuHoverHandler;
import app.time.DefaultClock;
import app.transaction.TransactionBlock;
import app.transaction.TransactionCallback;
import app.transaction.TransactionRunner;
import app.util.CoroutineBuildersKt;
import app.work.WorkLog;
import app.work.utils.ComponentToggler;

import app.rpc.CallHeaders;
import app.rpc.CallStatus;

import app.rpc.internal.DispatchState;
import app.rpc.internal.DispatchTask;
import app.rpc.internal.ListenerWrapper;
import app.rpc.internal.RpcProgress;
import app.rpc.internal.SerialDispatcher;
import app.rpc.internal.StreamListener;

import app.support.ServiceCall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.f0_2;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import kotlinx.coroutines.k_2;
import kotlinx.coroutines.l_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable whose task is selected by {@code kind}.
 */
public final class TaskRunnable implements Runnable {
    //region Variables
    public final int kind;
    /**
     * What each field holds depends on kind, because each branch of run casts the fields to its
     * own types. A field layout that does not match the kind fails with a ClassCastException when
     * run is called.
     */
    public final Object primary;
    public final Object secondary;
    public final Object name;
    public final Object extra;
    //endregion

    public TaskRunnable(ContextHolder contextHolder, String str, Bundle bundle) {
        // Kind 8 logs an event whose name is the "_err" literal set here. The bundle becomes its
        // parameters, and str is passed as the second argument of logEvent.
        kind = 8;
        primary = contextHolder;
        secondary = str;
        name = "_err";
        extra = bundle;
    }

    /**
     * Receives the result of the kind 5 fetch, which calls this once on each way out of its try
     * block. It passes the status code and headers, plus either an IOException, a body, or
     * neither. The queue is checked as active before a handler carrying this runnable and the
     * results is posted to it.
     */
    public final void deliverResponse(int statusCode, IOException error, byte[] data, Map map) {
        WorkQueue queue = ((AnalyticsImpl) ((UrlFetcher) extra).host).queue;
        AnalyticsImpl.ensureActive(queue);
        queue.post(new DeferredDeepLinkHandler(this, statusCode, error, data, map));
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0: when an executor holder is present, its menu is closed. The popup's
                // closingMenu flag is true only while close(false) runs and is reset right after.
                ExecutorHolder executorHolder = (ExecutorHolder) secondary;
                if (executorHolder != null) {
                    MenuHoverHandler hoverHandler = (MenuHoverHandler) primary;
                    ((MenuPopup) hoverHandler.popup).closingMenu = true;
                    executorHolder.menu.close(false);
                    ((MenuPopup) hoverHandler.popup).closingMenu = false;
                }
                MenuItem menuItem = (MenuItem) name;
                // The item's action runs only when the item is enabled and has a submenu, whether
                // or not a menu was closed above.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuModel) extra).performAction(menuItem, null, 4);
                }
                return;
            case 1:
                // Kind 1: the getClass call throws NullPointerException when secondary is null,
                // before the static call that takes the view and the rect is reached.
                f0_2 f0Var = (f0_2) secondary;
                View view = (View) name;
                Rect rect = (Rect) extra;
                f0Var.getClass();
                f0_2.g(view, rect);
                return;
            case 2:
                // Kind 2 runs the transaction block synchronously with runBlocking, using the
                // stored context minus its element under Interceptors.KEY. Any Throwable,
                // including one thrown by the block, is passed to the continuation's m and does
                // not propagate.
                Object obj = name;
                try {
                    CoroutineBuildersKt.runBlocking(((TaskContext) secondary).minusKey(Interceptors.KEY), new TransactionBlock((TransactionRunner) extra, (k_2) obj, (SuspendBlock) primary, null));
                    return;
                } catch (Throwable th) {
                    ((l_2) ((k_2) obj)).m(th);
                    return;
                }
            case 3:
                // Kind 3: each proxy flag defaults to false when its extra is missing. An intent
                // without these extras therefore disables all four proxy components.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) extra;
                Object obj2 = name;
                Intent intent = (Intent) secondary;
                try {
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLog.get().debug(ConstraintProxyUpdateReceiver.a, "Updating proxies: (BatteryNotLowProxy (" + booleanExtra + "), BatteryChargingProxy (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy (" + booleanExtra4 + "), ");
                    ComponentToggler.setEnabled((Context) obj2, ConstraintProxy.BatteryNotLowProxy.class, booleanExtra);
                    ComponentToggler.setEnabled((Context) obj2, ConstraintProxy.BatteryChargingProxy.class, booleanExtra2);
                    ComponentToggler.setEnabled((Context) obj2, ConstraintProxy.StorageNotLowProxy.class, booleanExtra3);
                    ComponentToggler.setEnabled((Context) obj2, ConstraintProxy.NetworkStateProxy.class, booleanExtra4);
                    return;
                } finally {
                    // The finally block completes the broadcast's pending result even if logging
                    // or toggling a component throws.
                    pendingResult.finish();
                }
            case 4:
                // Kind 4 runs the connector's thread and readiness checks, then creates a request
                // with false and submits a ServiceCall that carries the reference and both
                // strings.
                ServiceConnector s = ((AnalyticsImpl) ((AsyncRequester) primary).host).connector();
                AtomicReference atomicReference = (AtomicReference) secondary;
                String str = (String) name;
                String str2 = (String) extra;
                s.checkThread();
                s.checkReady();
                ServiceRequest request = s.createRequest(false);
                s.submit(new ServiceCall(s, atomicReference, str, str2, request));
                return;
            case 5:
                // Kind 5 fetches the URL in secondary for the fetcher in extra. statusCode and map
                // keep only the values reached before a failure, so a failed connect reports
                // status 0 and null headers.
                Object client = extra;
                WorkQueue queue = ((AnalyticsImpl) ((UrlFetcher) client).host).queue;
                AnalyticsImpl.ensureActive(queue);
                queue.checkOnThread();
                Map<String, List<String>> map = null;
                HttpURLConnection connection = null;
                int statusCode = 0;
                byte[] body;
                try {
                    Component helper = (UrlFetcher) client;
                    URLConnection openConnection = ((URL) secondary).openConnection();
                    if (!(openConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    httpURLConnection.setDefaultUseCaches(false);
                    ((AnalyticsImpl) helper.host).getClass();
                    // HttpURLConnection timeouts are in milliseconds: 60 seconds to connect and 61
                    // seconds to read.
                    httpURLConnection.setConnectTimeout(60000);
                    ((AnalyticsImpl) helper.host).getClass();
                    httpURLConnection.setReadTimeout(61000);
                    // Redirects are not followed, so a 3xx response is delivered with its own
                    // status, headers and body.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setDoInput(true);
                    connection = httpURLConnection;
                    statusCode = connection.getResponseCode();
                    map = connection.getHeaderFields();
                    InputStream inputStream = null;
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // For a status of 400 or above, getInputStream throws. That lands in the
                        // IOException branch, where the status code and headers are already set.
                        inputStream = connection.getInputStream();
                        // The body is read in 1024-byte chunks until read returns 0 or -1. For
                        // example, a 2500-byte body takes three reads of 1024, 1024 and 452 bytes.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                        body = byteArrayOutputStream.toByteArray();
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (IOException e2) {
                    // An IOException is delivered with a null body after the connection is closed,
                    // and it does not propagate further.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    deliverResponse(statusCode, e2, null, map);
                    return;
                } catch (Throwable th3) {
                    // Any other Throwable is still delivered, with neither an error nor a body,
                    // and then rethrown.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    deliverResponse(statusCode, null, null, map);
                    throw th3;
                }
                // On success the connection is closed and the body is delivered with no error.
                connection.disconnect();
                deliverResponse(statusCode, null, body, map);
                return;
            case 6:
                // Kind 6 is submitted by kind 7 with the connector, event, a string and the
                // receiver. bundled stays null when the service is missing or the call throws
                // RemoteException. On each of these paths the finally block hands whatever was
                // produced to the receiver, so the receiver gets a reply even on failure.
                ServiceConnector connector = (ServiceConnector) primary;
                byte[] bundled = null;
                try {
                    ServiceStub service = connector.service;
                    if (service != null) {
                        bundled = service.bundleEvent((EventRecord) secondary, (String) name);
                        // markUsed runs only after bundleEvent returns normally.
                        connector.markUsed();
                    } else {
                        AnalyticsLogger logger = ((AnalyticsImpl) connector.host).logger;
                        AnalyticsImpl.ensureActive(logger);
                        logger.error.log("Discarding data. Failed to send event to service to bundle");
                    }
                } catch (RemoteException e3) {
                    AnalyticsLogger logger = ((AnalyticsImpl) connector.host).logger;
                    AnalyticsImpl.ensureActive(logger);
                    logger.error.log("Failed to send event to the service to bundle", e3);
                } finally {
                    AnalyticsContext resultContext = ((AnalyticsImpl) connector.host).analyticsContext;
                    AnalyticsImpl.ensureReady(resultContext);
                    resultContext.deliverBundle((M_2) extra, bundled);
                }
                return;
            case 7:
                ServiceConnector s2 = ((AppMeasurementDynamiteService) primary).a.connector();
                M_2 receiver = (M_2) secondary;
                EventRecord event = (EventRecord) name;
                String str3 = (String) extra;
                s2.checkThread();
                s2.checkReady();
                AnalyticsContext bundleContext = ((AnalyticsImpl) s2.host).analyticsContext;
                AnalyticsImpl.ensureReady(bundleContext);
                bundleContext.getClass();
                // A non-zero availability result sends the receiver an empty byte array at once,
                // and no bundling is attempted.
                if (ApiAvailability.INSTANCE.checkAvailability(((AnalyticsImpl) bundleContext.host).appContext, 12451000) != 0) {
                    AnalyticsLogger logger2 = ((AnalyticsImpl) s2.host).logger;
                    AnalyticsImpl.ensureActive(logger2);
                    logger2.warning.log("Not bundling data. Service unavailable or out of date");
                    AnalyticsContext fallbackContext = ((AnalyticsImpl) s2.host).analyticsContext;
                    AnalyticsImpl.ensureReady(fallbackContext);
                    fallbackContext.deliverBundle(receiver, new byte[0]);
                    return;
                } else {
                    // Otherwise bundling is queued as a kind 6 runnable, with the connector as
                    // primary, the event as secondary, the string as name and the receiver as
                    // extra.
                    s2.submit(new TaskRunnable(s2, event, str3, receiver, 6));
                    return;
                }
            case 8:
                AnalyticsContext eventContext = ((AnalyticsHost) ((ContextHolder) primary).host).analyticsContext();
                Bundle bundle = (Bundle) extra;
                ((DefaultClock) ((AnalyticsHost) ((ContextHolder) primary).host).clock()).getClass();
                // Kind 8: the event gets origin "auto" and a wall-clock timestamp from
                // System.currentTimeMillis. The clock lookup before it only dereferences the
                // host's clock; the time is not read from it.
                EventRecord record = eventContext.createEvent((String) name, bundle, "auto", System.currentTimeMillis(), false);
                AnalyticsHost analyticsHost = (AnalyticsHost) ((ContextHolder) primary).host;
                CoroutineBuildersKt.checkNotNull(record);
                analyticsHost.logEvent(record, (String) secondary);
                return;
            case 9:
                // Kind 9 follows the same steps as kind 4 but submits a ServiceCall built from the
                // two strings, the request and the receiver, with 3 as the last argument.
                ServiceConnector s3 = ((AppMeasurementDynamiteService) primary).a.connector();
                M_2 receiver2 = (M_2) secondary;
                String str4 = (String) name;
                String str5 = (String) extra;
                s3.checkThread();
                s3.checkReady();
                ServiceRequest request2 = s3.createRequest(false);
                s3.submit(new ServiceCall(s3, str4, str5, request2, receiver2, 3));
                return;
            // Kinds 10 and 11 forward the same status, progress and headers to a close
            // notification: kind 10 calls the stream listener itself, and kind 11 calls the
            // wrapper's delegate.
            case 10:
                ((StreamListener) primary).notifyClosed((CallStatus) secondary, (RpcProgress) name, (CallHeaders) extra);
                return;
            case 11:
                ((ListenerWrapper) primary).delegate.onClosed((CallStatus) secondary, (RpcProgress) name, (CallHeaders) extra);
                return;
            default:
                // Any other kind delivers a task under the serial dispatcher's lock, and only
                // while the dispatch state is 0; in any other state the runnable does nothing.
                synchronized (((SerialDispatcher) primary)) {
                    if (((DispatchState) secondary).state == 0) {
                        try {
                            ((DispatchTask) name).deliver(extra);
                        } finally {
                            ((SerialDispatcher) primary).pending.remove((DispatchTask) name);
                            // The task leaves the pending set even if delivery throws. Once the
                            // set is empty, the executor is shut down and the field is cleared, so
                            // no executor is kept while nothing is pending.
                            if (((SerialDispatcher) primary).pending.isEmpty()) {
                                ((SerialDispatcher) primary).executor.shutdown();
                                ((SerialDispatcher) primary).executor = null;
                            }
                        }
                    }
                }
        }
    }

    public TaskRunnable(AsyncRequester asyncRequester, AtomicReference atomicReference, String str, String str2) {
        // Kind 4 layout: requester, atomic reference, then the two strings in name and extra.
        kind = 4;
        primary = asyncRequester;
        secondary = atomicReference;
        name = str;
        extra = str2;
    }

    public TaskRunnable(UrlFetcher urlFetcher, String str, URL url, ContextHolder contextHolder) {
        // Kind 5 layout: the fetcher goes in extra, the URL in secondary and the holder in
        // primary. str must be non-empty, and this is checked before the URL and holder are
        // stored.
        kind = 5;
        extra = urlFetcher;
        CoroutineBuildersKt.checkNotEmpty(str);
        secondary = url;
        primary = contextHolder;
        name = str;
    }

    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        // Fields are stored in argument order and i becomes the kind. Callers must match the
        // layout that the chosen branch of run casts to.
        kind = i;
        primary = obj;
        secondary = obj2;
        name = obj3;
        extra = obj4;
    }

    public TaskRunnable(TaskContext taskContext, l_2 continuation, TransactionRunner runner, TransactionCallback callback) {
        // Kind 2 layout: the context goes in secondary, the continuation in name and the runner in
        // extra. The callback goes in primary, which run casts to SuspendBlock.
        kind = 2;
        secondary = taskContext;
        name = continuation;
        extra = runner;
        primary = callback;
    }
}
