/*
 * Coroutine body that turns on the home screen's pull-to-refresh spinner; DashboardStateCollector
 * turns it off again when home page contents arrive.
 */
package dashboard;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.databinding2.HomeFragmentBinding;
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;

public final class RefreshIndicatorStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;

    public RefreshIndicatorStarter(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke creates a new instance for the given continuation and runs its body straight
        // through, since the body never suspends.
        RefreshIndicatorStarter starter = (RefreshIndicatorStarter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope argument is not kept; only the fragment is carried over.
        return new RefreshIndicatorStarter(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in through result is rethrown here before the view is touched.
        ResultKt.throwOnFailure(result);
        Object binding = this.fragment.binding;
        // The binding must be set when this runs; if it is null, checkNotNull throws before the
        // spinner changes.
        Intrinsics.checkNotNull(binding);
        ((HomeFragmentBinding) binding).refresher.setRefreshing(true);
        return Unit.INSTANCE;
    }
}
