/*
 * Shows or hides the app-bar toolbar of one of four activities whenever its navigation destination
 * changes, with the activity chosen by the variant passed in. Each branch casts the activity,
 * checks the arguments for null, starts an AutoTransition on the toolbar so the change animates,
 * then sets the toolbar VISIBLE (0) or GONE (8) from the destination id. Variant 0 lists the
 * destinations that show the toolbar, while variants 1, 2 and any other value list the ones that
 * hide it.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.databinding2.AppBarHostBinding;
import androidx.navigation.NavController;
import androidx.navigation.NavController.OnDestinationChangedListener;
import androidx.navigation.NavDestination;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import app.ui.binding.IncludedAppBarBinding;
import app.ui.databinding.BaseAppBarBinding;
import app.ui.databinding.BaseAppBarBindingDup;

import kotlin.jvm.internal.Intrinsics;

import dev.gartatia.common.common_presentation.activity.CommonPresentationActivity;

import tech.jalviro.app.auth.presentation.activity.AuthActivity;
import tech.jalviro.app.auth.presentation.activity.asha.AshaRequestActivity;
import tech.jalviro.app.dashboard.presentation.activity.DashboardActivity;

public final class ToolbarVisibilityListener implements OnDestinationChangedListener {
    /**
     * 0 selects CommonPresentationActivity, 1 AuthActivity, 2 AshaRequestActivity, and any other
     * value DashboardActivity. A variant that doesn't match the activity's class makes the cast in
     * onDestinationChanged throw ClassCastException.
     */
    public final int variant;
    public final BaseLanguageActivity activity;

    public ToolbarVisibilityListener(BaseLanguageActivity baseLanguageActivity, int variant) {
        this.variant = variant;
        this.activity = baseLanguageActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        int variant = this.variant;
        BaseLanguageActivity baseLanguageActivity = this.activity;
        switch (variant) {
            case 0:
                // Kotlin's checks throw if the activity, controller or destination is null.
                CommonPresentationActivity commonPresentationActivity = (CommonPresentationActivity) baseLanguageActivity;
                Intrinsics.checkNotNullParameter(commonPresentationActivity, "this$0");
                Intrinsics.checkNotNullParameter(navController, "controller");
                Intrinsics.checkNotNullParameter(destination, "destination");
                // A null binding field means it hasn't been assigned yet.
                IncludedAppBarBinding commonBinding = commonPresentationActivity.binding;
                if (commonBinding == null) {
                    // The Kotlin helper always throws UninitializedPropertyAccessException, so the
                    // throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The delayed transition has to start before the visibility change, so that it
                // records the toolbar's current state and animates the change on the next layout.
                TransitionManager.beginDelayedTransition(commonBinding.appbar.toolbar, new AutoTransition());
                int commonDestinationId = destination.getId();
                // destinations that show the toolbar
                if (commonDestinationId == 2131297155 || commonDestinationId == 2131296655) {
                    // Each branch reads the binding field again and repeats the initialized check
                    // instead of reusing commonBinding.
                    IncludedAppBarBinding commonShownBinding = commonPresentationActivity.binding;
                    if (commonShownBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View commonShownToolbar = commonShownBinding.appbar.toolbar;
                    // If the toolbar view is null, the check throws NullPointerException naming
                    // this expression.
                    Intrinsics.checkNotNullExpressionValue(commonShownToolbar, "binding.appbar.toolbar");
                    commonShownToolbar.setVisibility(0);
                    return;
                }
                IncludedAppBarBinding commonHiddenBinding = commonPresentationActivity.binding;
                if (commonHiddenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View commonHiddenToolbar = commonHiddenBinding.appbar.toolbar;
                Intrinsics.checkNotNullExpressionValue(commonHiddenToolbar, "binding.appbar.toolbar");
                // GONE also frees the toolbar's layout space, unlike INVISIBLE.
                commonHiddenToolbar.setVisibility(8);
                return;
            case 1:
                // The same checks as variant 0, made against AuthActivity's own binding type.
                AuthActivity authActivity = (AuthActivity) baseLanguageActivity;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                Intrinsics.checkNotNullParameter(navController, "controller");
                Intrinsics.checkNotNullParameter(destination, "destination");
                // The binding is read and checked before the transition, so an unset binding fails
                // before any id comparison.
                BaseAppBarBindingDup authBinding = authActivity.binding;
                if (authBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TransitionManager.beginDelayedTransition(authBinding.appbar.toolbar, new AutoTransition());
                int authDestinationId = destination.getId();
                // destinations that hide the toolbar
                if (authDestinationId == 2131296960 || authDestinationId == 2131296680 || authDestinationId == 2131296700
                        || authDestinationId == 2131296703 || authDestinationId == 2131296884 || authDestinationId == 2131296842) {
                    BaseAppBarBindingDup authHiddenBinding = authActivity.binding;
                    if (authHiddenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View authHiddenToolbar = authHiddenBinding.appbar.toolbar;
                    Intrinsics.checkNotNullExpressionValue(authHiddenToolbar, "binding.appbar.toolbar");
                    authHiddenToolbar.setVisibility(8);
                    return;
                }
                BaseAppBarBindingDup authShownBinding = authActivity.binding;
                if (authShownBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View authShownToolbar = authShownBinding.appbar.toolbar;
                Intrinsics.checkNotNullExpressionValue(authShownToolbar, "binding.appbar.toolbar");
                authShownToolbar.setVisibility(0);
                return;
            case 2:
                AshaRequestActivity ashaRequestActivity = (AshaRequestActivity) baseLanguageActivity;
                Intrinsics.checkNotNullParameter(ashaRequestActivity, "this$0");
                Intrinsics.checkNotNullParameter(navController, "controller");
                Intrinsics.checkNotNullParameter(destination, "destination");
                // AshaRequestActivity's binding has another type but exposes the same
                // appbar.toolbar view.
                BaseAppBarBinding ashaBinding = ashaRequestActivity.binding;
                if (ashaBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TransitionManager.beginDelayedTransition(ashaBinding.appbar.toolbar, new AutoTransition());
                // the only destination that hides the toolbar
                if (destination.getId() == 2131296404) {
                    BaseAppBarBinding ashaHiddenBinding = ashaRequestActivity.binding;
                    if (ashaHiddenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ashaHiddenToolbar = ashaHiddenBinding.appbar.toolbar;
                    Intrinsics.checkNotNullExpressionValue(ashaHiddenToolbar, "binding.appbar.toolbar");
                    ashaHiddenToolbar.setVisibility(8);
                    return;
                }
                BaseAppBarBinding ashaShownBinding = ashaRequestActivity.binding;
                if (ashaShownBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View ashaShownToolbar = ashaShownBinding.appbar.toolbar;
                Intrinsics.checkNotNullExpressionValue(ashaShownToolbar, "binding.appbar.toolbar");
                ashaShownToolbar.setVisibility(0);
                return;
            default:
                // Reached for variant 3 and for any value other than 0, 1 or 2.
                DashboardActivity dashboardActivity = (DashboardActivity) baseLanguageActivity;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                Intrinsics.checkNotNullParameter(navController, "controller");
                Intrinsics.checkNotNullParameter(destination, "destination");
                AppBarHostBinding dashboardBinding = dashboardActivity.binding;
                if (dashboardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TransitionManager.beginDelayedTransition(dashboardBinding.appbar.toolbar, new AutoTransition());
                int dashboardDestinationId = destination.getId();
                // destinations that hide the toolbar
                if (dashboardDestinationId == 2131296630 || dashboardDestinationId == 2131296516 || dashboardDestinationId == 2131296935) {
                    AppBarHostBinding dashboardHiddenBinding = dashboardActivity.binding;
                    if (dashboardHiddenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View dashboardHiddenToolbar = dashboardHiddenBinding.appbar.toolbar;
                    Intrinsics.checkNotNullExpressionValue(dashboardHiddenToolbar, "binding.appbar.toolbar");
                    dashboardHiddenToolbar.setVisibility(8);
                    return;
                }
                AppBarHostBinding dashboardShownBinding = dashboardActivity.binding;
                if (dashboardShownBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View dashboardShownToolbar = dashboardShownBinding.appbar.toolbar;
                Intrinsics.checkNotNullExpressionValue(dashboardShownToolbar, "binding.appbar.toolbar");
                dashboardShownToolbar.setVisibility(0);
                return;
        }
    }
}
