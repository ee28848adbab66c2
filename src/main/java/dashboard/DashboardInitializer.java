/*
 * Coroutine body that asks the dashboard view model to enter its initial UI state.
 * DashboardLaunchCollector launches it alongside the data and refresh collectors.
 */
package dashboard;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.vm.DashboardFragmentViewModel;

import uistate.DashboardUiState;

public final class DashboardInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;

    public DashboardInitializer(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance bound to the given continuation and runs its body
        // directly, so each launch gets its own copy.
        DashboardInitializer initializer = (DashboardInitializer) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope argument is ignored; only the fragment is carried over.
        return new DashboardInitializer(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure carried in result is rethrown here, before the view model is touched.
        ResultKt.throwOnFailure(result);
        ((DashboardFragmentViewModel) this.fragment.viewModel.getValue()).handleUiState(DashboardUiState.INITIAL);
        return Unit.INSTANCE;
    }
}
