/*
 * Coroutine body that builds the settings screen model without ever suspending. invoke makes a
 * fresh instance through create and runs invokeSuspend with Unit, so each call starts from a clean
 * state. invokeSuspend first rethrows any failure carried in the incoming result. It then fills a
 * new SettingsFragmentModel with nine fixed action entries and returns the model directly as the
 * coroutine's result.
 */
package app.settings;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.Boxing;

import tech.jalviro.app.datamodel.local.model.action.ActionModel;
import tech.jalviro.app.datamodel.remote.model.settings.SettingsFragmentModel;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.ResultKt;

public final class SettingsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public SettingsLoader(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsLoader)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored, since the body needs no input; arity 2 matches the
        // scope-plus-continuation invoke.
        return new SettingsLoader(2, completion);
    }

    // Builds the fixed list of entries shown on the settings screen
    @Override
    public final Object invokeSuspend(Object result) {
        // The suspension marker is fetched but never returned, because this body always completes
        // at once.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resumed result holds an exception, it is thrown here before any model is built.
        ResultKt.throwOnFailure(result);
        SettingsFragmentModel model = new SettingsFragmentModel();
        try {
            // The entry with -1 values is the blank separator and the only one with the flag set to true.
            model.setActions(CollectionsKt.mutableListOf(new ActionModel[]{new ActionModel(2131951996, 2131165430, "profile", Boxing.boxInt(2131951998), false), new ActionModel(2131952000, 2131165530, "wallet", Boxing.boxInt(2131951999), false), new ActionModel(2131951991, 2131165345, "language", Boxing.boxInt(2131951987), false), new ActionModel(2131951992, 2131165413, "logout", Boxing.boxInt(2131951993), false), new ActionModel(-1, -1, "", Integer.valueOf(-1), true), new ActionModel(2131951995, 2131165432, "privacy_policy", null, false), new ActionModel(2131951986, 2131165431, "app_info", Boxing.boxInt(-1), false), new ActionModel(2131951994, 2131165408, "powered_by", Boxing.boxInt(2131951997), false), new ActionModel(2131951989, 2131165431, "health_card", null, false)}));
        }
        catch(Exception e) {
            // The error is printed and the model is still returned, possibly without its actions
            // set.
            e.printStackTrace();
        }

        return model;
    }
}
