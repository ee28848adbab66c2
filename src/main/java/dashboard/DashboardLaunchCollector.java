/*
 * Coroutine body that starts three child jobs in the scope it is given: the dashboard data
 * collector, the DashboardInitializer that sets the initial UI state, and the refresh collector.
 * It returns as soon as they are launched, so the children run on their own and are cancelled
 * along with that scope.
 */
package dashboard;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;

public final class DashboardLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create on the instance that runs; invokeSuspend launches the children into it.
     */
    public Object scope;

    public final DashboardFragment fragment;

    public DashboardLaunchCollector(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DashboardLaunchCollector collector = (DashboardLaunchCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        DashboardLaunchCollector dashboardLaunchCollector = new DashboardLaunchCollector(this.fragment, continuation);
        // The scope goes onto the new instance, so one template can be started in several scopes.
        dashboardLaunchCollector.scope = scope;
        return dashboardLaunchCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The jobs are launched in the order data collector, initializer, refresh collector; when
        // each one actually starts is left to the scope's dispatcher.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> DashboardCollectorsKt.DashboardDataCollector(this.fragment, (Continuation) continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardInitializer(this.fragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> DashboardCollectorsKt.DashboardRefreshCollector(this.fragment, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
