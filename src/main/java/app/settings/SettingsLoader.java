package app.settings;

import com.google.android.gms.internal.measurement.p1_2;

import kotlinx.coroutines.D_2;

import lang.Unit;

import coroutines.Continuation;

import suspend.ContinuationImpl;

import suspend.ResourceStrings;

import tech.jalviro.app.datamodel.local.model.action.ActionModel;
import tech.jalviro.app.datamodel.remote.model.settings.SettingsFragmentModel;

import functions.Function2;

import app.coroutines.CoroutineIntrinsics;

import result.ResultUtils;

public final class SettingsLoader extends ContinuationImpl implements Function2 {

    public SettingsLoader(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every call builds a fresh instance through create, so no state carries over between
        // runs.
        return ((SettingsLoader)this.create(((D_2)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The passed value is ignored; only the completion is kept.
        return new SettingsLoader(2, completion);
    }

    // Builds the fixed list of entries shown on the settings screen
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.coroutineSuspended();
        // Rethrows if the resumed result holds a failure, before any list is built.
        ResultUtils.throwOnFailure(result);
        SettingsFragmentModel model = new SettingsFragmentModel(null, 1, null);
        // The array order is the order the entries are shown in.
        try {
            // The entry with -1 values is the only one built with the five-argument constructor
            // and the only one with the flag set to true.
            model.setActions(p1_2.I(new ActionModel[]{new ActionModel(2131951996, 2131165430, "profile", ResourceStrings.boxInt(2131951998), false, 16, null), new ActionModel(2131952000, 2131165530, "wallet", ResourceStrings.boxInt(2131951999), false, 16, null), new ActionModel(2131951991, 2131165345, "language", ResourceStrings.boxInt(2131951987), false, 16, null), new ActionModel(2131951992, 2131165413, "logout", ResourceStrings.boxInt(2131951993), false, 16, null), new ActionModel(-1, -1, "", Integer.valueOf(-1), true), new ActionModel(2131951995, 2131165432, "privacy_policy", null, false, 24, null), new ActionModel(2131951986, 2131165431, "app_info", ResourceStrings.boxInt(-1), false, 16, null), new ActionModel(2131951994, 2131165408, "powered_by", ResourceStrings.boxInt(2131951997), false, 16, null), new ActionModel(2131951989, 2131165431, "health_card", null, false, 24, null)}));
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return model;
    }
}
