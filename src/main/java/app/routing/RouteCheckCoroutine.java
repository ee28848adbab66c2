/*
 * Coroutine body that starts an update check from the routing screen. It gets an AppUpdateManager
 * through ActivityProvider mode 0, asks Play for update info and hands both outcomes to one
 * UpdateInfoListener. It returns as soon as the listeners are attached, without waiting for Play's
 * answer, and the result arrives later on the main thread.
 */
package app.routing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import tech.jalviro.jjm.nhm.presentation.routing.activity.RoutingActivity;

public final class RouteCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoutingActivity routingActivity;

    public RouteCheckCoroutine(RoutingActivity routingActivity, Continuation continuation) {
        super(2, continuation);
        this.routingActivity = routingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RouteCheckCoroutine(this.routingActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once; the body
        // never suspends, so Unit is returned directly.
        RouteCheckCoroutine coroutine = (RouteCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Task<AppUpdateInfo> task;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value resumed into the coroutine is a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        RoutingActivity routingActivity = this.routingActivity;
        AppUpdateManager value = (AppUpdateManager) new ActivityProvider(routingActivity, 0).invoke();
        // Asks Play for this package's update info. Without a Play Store to connect to, the task
        // fails at once (error -9, API not available); otherwise it completes once Play answers.
        task = value.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "appUpdateManager.appUpdateInfo");
        UpdateInfoListener listener = new UpdateInfoListener(routingActivity, value);
        // The same listener is registered for success and for failure, both on the main-thread
        // executor, so its callback runs on the UI thread whichever way the task ends.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
        return Unit.INSTANCE;
    }
}
