package app.state2;

import app.dispatch.SwitchLambda;

import app.extensions.CoroutineBuildersKt;

import app.launcher.ActivityLauncher;

import android.os.Bundle;
import android.view.View;

import app.bottomsheet.BottomSheetDelegate;
import app.bottomsheet.BottomSheetState;
import app.dashboard.adapter.ItemAdapter;
import app.dashboard.language.LanguageSaver;
import app.listener.ItemSelectListener;
import app.navigation.ResultUtils;
import app.supervisor.SupervisorFragment;

import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.material.datepicker.s_2;

import dev.gartatia.common.common_presentation.activity.CommonPresentationActivity;

import kotlinx.coroutines.M_2;

import l0.K_2;

import language.select.LanguageSelectCoroutine;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;
import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment;
import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment;
import tech.jalviro.app.datamodel.local.model.action.ActionModel;
import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel;
import tech.jalviro.app.datamodel.remote.model.get_meeting.MeetingModel;
import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel;
import tech.jalviro.app.datamodel.remote.model.language.LanguageModel;
import tech.jalviro.app.datamodel.remote.model.supervisor_list.SupervisorModel;

/**
 * One listener class for many click sites. in selects the behaviour and also fixes the runtime
 * types of kebab (the owner) and peri (the item). A wrong pairing throws ClassCastException on
 * click.
 */
public final class ClickActionListener implements View.OnClickListener {

    public final int in;
    public final Object kebab;
    public final Object peri;


    public ClickActionListener(Object obj, int n, Object obj2) {
        this.in = n;
        this.kebab = obj;
        this.peri = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object item = this.peri;
        Object owner = this.kebab;
        // Any in value not listed below, including values above 8, is handled as a ZalmeroModel
        // adapter click.
        switch (this.in) {
            default: {
                ItemAdapter itemAdapter = (ItemAdapter) owner;
                ZalmeroModel zalmeroModel = (ZalmeroModel) item;
                k2_2.g("this$0", itemAdapter);
                k2_2.g("$data", zalmeroModel);
                ItemSelectListener itemSelectListener = itemAdapter.clickListener;
                // Adapter clicks are dropped silently when no clickListener is set.
                if (itemSelectListener == null) return;
                itemSelectListener.onItemSelected(zalmeroModel);
                return;
            }
            case 8: {
                SettingsFragment settingsFragment = (SettingsFragment) owner;
                ActionModel actionModel = (ActionModel) item;
                k2_2.g("this$0", settingsFragment);
                k2_2.g("$actionModel", actionModel);
                // navigation destination ids per settings action
                int destinationId;
                // Unknown ids do nothing. privacy_policy launches an activity and returns before
                // the nav controller lookup. Every other match falls through to navigation.
                switch (actionModel.getId()) {
                    case "health_card":
                        destinationId = 2131296360;
                        break;
                    case "language":
                        destinationId = 2131296363;
                        break;
                    case "logout":
                        destinationId = 2131296361;
                        break;
                    case "wallet":
                        destinationId = 2131296364;
                        break;
                    case "profile":
                        destinationId = 2131296362;
                        break;
                    case "privacy_policy":
                        ActivityLauncher.launch(settingsFragment, CommonPresentationActivity.class, new SwitchLambda(12, settingsFragment));
                        return;
                    default:
                        return;
                }
                // An empty Bundle is passed, so no arguments are supplied from here.
                K_2 navController = CoroutineBuildersKt.findNavController(settingsFragment);
                Bundle bundle = new Bundle();
                navController.l(destinationId, bundle, null);
                return;
            }
            case 7: {
                ItemAdapter itemAdapter = (ItemAdapter) owner;
                MeetingModel meetingModel = (MeetingModel) item;
                k2_2.g("this$0", itemAdapter);
                k2_2.g("$data", meetingModel);
                ItemSelectListener itemSelectListener = itemAdapter.clickListener;
                if (itemSelectListener == null) return;
                itemSelectListener.onItemSelected(meetingModel);
                return;
            }
            case 6: {
                SelectLanguageFragment selectLanguageFragment = (SelectLanguageFragment) owner;
                LanguageModel languageModel = (LanguageModel) item;
                k2_2.g("this$0", selectLanguageFragment);
                k2_2.g("$languageModel", languageModel);
                // The tapped model becomes the fragment's selection and is flagged selected. Then
                // LanguageSaver is launched on the fragment's scope.
                selectLanguageFragment.selectedLanguage = languageModel;
                languageModel.setSelected(true);
                languageModel = selectLanguageFragment.selectedLanguage;
                if (languageModel != null)
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(selectLanguageFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, continuation) -> new LanguageSaver(selectLanguageFragment).invoke((Continuation) continuation));
                return;
            }
            case 5: {
                ItemAdapter itemAdapter = (ItemAdapter) owner;
                AshaModel ashaModel = (AshaModel) item;
                k2_2.g("this$0", itemAdapter);
                k2_2.g("$data", ashaModel);
                ItemSelectListener itemSelectListener = itemAdapter.clickListener;
                if (itemSelectListener == null) return;
                itemSelectListener.onItemSelected(ashaModel);
                return;
            }
            case 4: {
                SupervisorFragment supervisorFragment = (SupervisorFragment) owner;
                SupervisorModel supervisorModel = (SupervisorModel) item;
                k2_2.g("this$0", supervisorFragment);
                // This listener comes from the fragment, not an adapter. The null listener check
                // runs before the data check.
                ItemSelectListener itemSelectListener = supervisorFragment.clickListener;
                if (itemSelectListener == null) return;
                k2_2.f("data", supervisorModel);
                itemSelectListener.onItemSelected(supervisorModel);
                return;
            }
            case 3: {
                LanguageSelectFragment languageSelectFragment = (LanguageSelectFragment) owner;
                LanguageModel languageModel = (LanguageModel) item;
                k2_2.g("this$0", languageSelectFragment);
                k2_2.g("$languageModel", languageModel);
                // This mirrors case 6 for the auth flow, using LanguageSelectCoroutine.
                languageSelectFragment.selectedLanguage = languageModel;
                languageModel.setSelected(true);
                languageModel = languageSelectFragment.selectedLanguage;
                if (languageModel != null)
                    CoroutineBuildersKt.launch(CoroutineBuildersKt.scopeOf(languageSelectFragment), M_2.b, 0, new LanguageSelectCoroutine(languageSelectFragment, null), 2);
                return;
            }
            case 2: {
                x7.c_2 function2 = (x7.c_2) owner;
                s_2 datePicker = (s_2) item;
                k2_2.g("$listener", function2);
                k2_2.g("$datePicker", datePicker);
                // The listener receives null and Boolean.TRUE before the picker's a0 call.
                function2.l(null, Boolean.TRUE);
                datePicker.a0(false, false);
                return;
            }
            case 1: {
                BottomSheetDelegate delegate = (BottomSheetState) owner;
                View.OnClickListener listener = (View.OnClickListener) item;
                // The wrapped listener runs first and dispatchDismiss follows. The listener
                // therefore runs before the sheet's dismissal is dispatched.
                listener.onClick(view);
                delegate.dispatchDismiss(1);
                return;
            }
            case 0: {
                K_2 navController = (K_2) owner;
                StateHolder stateHolder = (StateHolder) item;
                k2_2.g("$navController", navController);
                k2_2.g("$configuration", stateHolder);
                // Up navigation is handed to ResultUtils together with the holder's keys and
                // state.
                ResultUtils.navigateUp(navController, stateHolder);
                return;
            }
        }
    }
}
