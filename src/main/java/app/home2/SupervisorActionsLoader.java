/*
 * Replaces the home model's actions with three entries and then sets its supervisor flag to true,
 * as a coroutine block that never suspends. invoke copies the block onto a fresh instance through
 * create and runs invokeSuspend with Unit, so both model updates happen before invoke returns.
 */
package app.home2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tech.jalviro.app.R;
import tech.jalviro.app.datamodel.local.model.action.ActionModel;
import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel;

/** Coroutine block that gives the home model the supervisor's actions and marks it as a supervisor. */
public final class SupervisorActionsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Model shared by every copy made in create; both writes in invokeSuspend go to it.
     */
    public final HomeFragmentModel model;

    public SupervisorActionsLoader(HomeFragmentModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        SupervisorActionsLoader loader = (SupervisorActionsLoader) create((CoroutineScope) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new SupervisorActionsLoader(model, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the incoming result is a failure, so neither the actions nor the flag change
        // in that case.
        ResultKt.throwOnFailure(o);
        // The list holds zalmero_list, meeting_list and asha_request in that order, each with a
        // null fourth argument and false fifth.
        this.model.setActions(CollectionsKt.mutableListOf(new ActionModel[]{new ActionModel(R.string.zalmero_list, R.drawable.ic_zalmero, "zalmero_list", null, false), new ActionModel(R.string.meeting_list_heading, R.drawable.ic_group_of_persons_2, "meeting_list", null, false), new ActionModel(R.string.asha_request, R.drawable.ic_home_screen_help, "asha_request", null, false)}));
        // The flag is set only after setActions returns; if that call throws, the model keeps its
        // previous flag.
        this.model.setSuperVisor(true);
        return Unit.INSTANCE;
    }
}
