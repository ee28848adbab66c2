/*
 * Handles view clicks for several screens in one OnClickListener class. The int in picks a branch,
 * kebab holds the object that owns the click, and peri holds the clicked item; each is cast to the
 * type its branch expects. Adapter branches pass the item to the adapter's clickListener, and
 * language branches record the chosen language and start a background save. The settings branch
 * navigates or opens an activity based on the action id, and branch 0 performs an up navigation. A
 * wrong pairing of in with owner and item types throws ClassCastException on click, not when the
 * listener is built.
 */
package app.state2;

import app.dispatch.SettingsPrivacyPolicyExtras;

import androidx.navigation.fragment.NavHostFragment;

import launcher.ActivityLauncher;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ui.AppBarConfiguration;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import app.dashboard.adapter.ItemAdapter;
import app.dashboard.language.LanguageSaver;
import kotlin.jvm.functions.Function1;
import androidx.navigation.ui.NavigationUI;
import supervisor.SupervisorFragment;

import kotlin.jvm.internal.Intrinsics;

import dev.gartatia.common.common_presentation.activity.CommonPresentationActivity;

import kotlinx.coroutines.Dispatchers;

import androidx.navigation.NavController;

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

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Final, so a given listener always runs the same branch.
     */
    public final int in;
    public final Object kebab;
    public final Object peri;


    /**
     * The argument order differs from the field order: owner first, selector second, item third.
     */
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
            // Values 1 and 2 also land here, along with negatives, since they have no case of
            // their own.
            default: {
                ItemAdapter itemAdapter = (ItemAdapter) owner;
                ZalmeroModel zalmeroModel = (ZalmeroModel) item;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(zalmeroModel, "$data");
                // A null clickListener turns the click into a no-op.
                Function1 itemSelectListener = itemAdapter.clickListener;
                if (itemSelectListener == null) return;
                itemSelectListener.invoke(zalmeroModel);
                return;
            }
            case 8: {
                SettingsFragment settingsFragment = (SettingsFragment) owner;
                ActionModel actionModel = (ActionModel) item;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(actionModel, "$actionModel");
                // navigation destination ids per settings action
                int destinationId;
                // A null id makes this string switch throw NullPointerException, and an id with no
                // case returns without navigating.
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
                        // Privacy policy opens a separate activity and returns, skipping the
                        // navigation below.
                        ActivityLauncher.launch(settingsFragment, CommonPresentationActivity.class, new SettingsPrivacyPolicyExtras(settingsFragment));
                        return;
                    default:
                        return;
                }
                // Reached only for the five ids that set destinationId; it navigates with an empty
                // Bundle and no NavOptions.
                NavController navController = NavHostFragment.findNavController(settingsFragment);
                Bundle bundle = new Bundle();
                navController.navigate(destinationId, bundle, null);
                return;
            }
            case 7: {
                // Same forwarding as the default branch, here with a MeetingModel item.
                ItemAdapter itemAdapter = (ItemAdapter) owner;
                MeetingModel meetingModel = (MeetingModel) item;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(meetingModel, "$data");
                Function1 itemSelectListener = itemAdapter.clickListener;
                if (itemSelectListener == null) return;
                itemSelectListener.invoke(meetingModel);
                return;
            }
            case 6: {
                SelectLanguageFragment selectLanguageFragment = (SelectLanguageFragment) owner;
                LanguageModel languageModel = (LanguageModel) item;
                Intrinsics.checkNotNullParameter(selectLanguageFragment, "this$0");
                Intrinsics.checkNotNullParameter(languageModel, "$languageModel");
                // The field and the selected flag are set on the click thread before the coroutine
                // is launched.
                selectLanguageFragment.selectedLanguage = languageModel;
                languageModel.setSelected(true);
                languageModel = selectLanguageFragment.selectedLanguage;
                if (languageModel != null)
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(selectLanguageFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, continuation) -> new LanguageSaver(selectLanguageFragment).invoke((Continuation) continuation));
                return;
            }
            case 5: {
                // Same forwarding as the default branch, here with an AshaModel item.
                ItemAdapter itemAdapter = (ItemAdapter) owner;
                AshaModel ashaModel = (AshaModel) item;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(ashaModel, "$data");
                Function1 itemSelectListener = itemAdapter.clickListener;
                if (itemSelectListener == null) return;
                itemSelectListener.invoke(ashaModel);
                return;
            }
            case 4: {
                SupervisorFragment supervisorFragment = (SupervisorFragment) owner;
                SupervisorModel supervisorModel = (SupervisorModel) item;
                Intrinsics.checkNotNullParameter(supervisorFragment, "this$0");
                // The listener comes from the fragment rather than an adapter, and the item's null
                // check runs only once a listener exists.
                Function1 itemSelectListener = supervisorFragment.listener;
                if (itemSelectListener == null) return;
                // Throws if the item is null instead of passing null to the listener.
                Intrinsics.checkNotNullExpressionValue(supervisorModel, "data");
                itemSelectListener.invoke(supervisorModel);
                return;
            }
            case 3: {
                LanguageSelectFragment languageSelectFragment = (LanguageSelectFragment) owner;
                LanguageModel languageModel = (LanguageModel) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageSelectFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageModel, "$languageModel");
                languageSelectFragment.selectedLanguage = languageModel;
                languageModel.setSelected(true);
                languageModel = languageSelectFragment.selectedLanguage;
                if (languageModel != null)
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(languageSelectFragment), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LanguageSelectCoroutine(languageSelectFragment, null));
                return;
            }
            case 0: {
                NavController navController = (NavController) owner;
                AppBarConfiguration stateHolder = (AppBarConfiguration) item;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                Intrinsics.checkNotNullParameter(stateHolder, "$configuration");
                // Hands the up press to NavigationUI together with the configuration, and ignores
                // the boolean it returns.
                NavigationUI.navigateUp(navController, stateHolder);
                return;
            }
        }
    }
}
