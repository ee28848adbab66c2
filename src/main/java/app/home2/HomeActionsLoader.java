/*
 * Replaces the home model's actions with a new mutable list of two entries, add_zalmero then
 * add_meeting, when run as a coroutine block that never suspends. invoke copies the block onto a
 * fresh instance through create and runs invokeSuspend with Unit, so the model is updated before
 * invoke returns.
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

/** Coroutine block that gives the home model the default actions. */
public final class HomeActionsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Model whose action list is overwritten; every copy made by create writes to this same
     * instance.
     */
    public final HomeFragmentModel model;

    public HomeActionsLoader(HomeFragmentModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each call works on a new instance from create, so one block can be invoked again without
        // reusing coroutine state.
        HomeActionsLoader loader = (HomeActionsLoader) create((CoroutineScope) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new HomeActionsLoader(model, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the incoming result is a failure, leaving the model untouched.
        ResultKt.throwOnFailure(o);
        // Any actions already on the model are replaced, not appended.
        this.model.setActions(CollectionsKt.mutableListOf(new ActionModel[]{new ActionModel(R.string.add_zalmero, R.drawable.ic_zalmero, "add_zalmero", null, false), new ActionModel(R.string.add_meeting, R.drawable.ic_group_of_persons_2, "add_meeting", null, false)}));
        return Unit.INSTANCE;
    }
}
