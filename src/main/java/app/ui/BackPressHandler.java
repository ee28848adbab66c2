package app.ui;

import app.state2.StateConfig;

import com.google.android.gms.internal.measurement.k2_2;

import dev.gartatia.common.common_presentation.activity.CommonPresentationActivity;

public final class BackPressHandler implements StateConfig {

    public final CommonPresentationActivity activity;

    public BackPressHandler(CommonPresentationActivity commonPresentationActivity) {
        this.activity = commonPresentationActivity;
    }

    /**
     * Always returns true after calling b().c() on the activity, so every navigate-up counts as
     * handled.
     */
    @Override
    public final boolean onNavigateUp() {
        int i = CommonPresentationActivity.DEFAULT_MODE;
        CommonPresentationActivity commonPresentationActivity = this.activity;
        k2_2.g("this$0", commonPresentationActivity);
        commonPresentationActivity.b().c();
        return true;
    }
}
