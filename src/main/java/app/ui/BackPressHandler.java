/*
 * Turns a toolbar navigate-up request into a Back press on the owning activity, so both go through
 * the same OnBackPressedDispatcher and any callbacks registered there.
 */
package app.ui;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.internal.Intrinsics;

import dev.gartatia.common.common_presentation.activity.CommonPresentationActivity;

public final class BackPressHandler implements AppBarConfiguration.OnNavigateUpListener {

    public final CommonPresentationActivity activity;

    public BackPressHandler(CommonPresentationActivity commonPresentationActivity) {
        this.activity = commonPresentationActivity;
    }

    /**
     * Always returns true after passing Back to the activity's dispatcher, so every navigate-up
     * counts as handled.
     */
    @Override
    public final boolean onNavigateUp() {
        CommonPresentationActivity commonPresentationActivity = this.activity;
        // Kotlin's check throws if the handler was built with a null activity.
        Intrinsics.checkNotNullParameter(commonPresentationActivity, "this$0");
        commonPresentationActivity.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
