/*
 * One click-listener type serves the logout dialog's two buttons, chosen by clickAction: 0 starts
 * logout and any other value closes the dialog. Starting logout locks the dialog open, swaps the
 * button for a progress bar, and launches the view model's logout request on the IO dispatcher
 * inside the view model's scope. That scope ties the request to the view model's lifetime rather
 * than to the view's.
 */
package app.dashboard.logout;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.databinding2.ButtonProgressBinding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import tech.jalviro.app.dashboard.presentation.fragment.user.logout.LogoutFragment;
import tech.jalviro.app.dashboard.presentation.fragment.user.logout.vm.LogoutFragmentViewModel;

import app.logout.LogoutRequestKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LogoutClickListener implements View.OnClickListener {

    /**
     * 0 means confirm logout; any other value means dismiss.
     */
    public final int clickAction;

    public final LogoutFragment fragment;

    public LogoutClickListener(LogoutFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0 -> {
                int defaultValue = LogoutFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Set before the request so that the back button or an outside touch cannot close
                // the dialog mid-request. The failure path in LogoutResultCollector makes it
                // cancelable again.
                fragment.setCancelable(false);
                ButtonProgressBinding binding = fragment.binding;
                // The binding is null once the view is destroyed, and checkNotNull then throws
                // NullPointerException.
                Intrinsics.checkNotNull(binding);
                // Swap the logout button for the progress bar while the request runs
                View logoutBtn = binding.positiveButton;
                Intrinsics.checkNotNullExpressionValue(logoutBtn, "logoutBtn");
                // 8 is View.GONE; the 0 below is View.VISIBLE.
                logoutBtn.setVisibility(8);
                View progressbar = binding.progressbar;
                Intrinsics.checkNotNullExpressionValue(progressbar, "progressbar");
                progressbar.setVisibility(0);
                LogoutFragmentViewModel viewModel = (LogoutFragmentViewModel) fragment.viewModel.getValue();
                // Runs off the main thread on Dispatchers.IO. The job belongs to viewModelScope,
                // so clearing the view model cancels it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> LogoutRequestKt.LogoutRequest(viewModel, (Continuation) continuation));
            }
            default -> {
                int defaultValue = LogoutFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Dismisses only when the fragment is shown as a dialog. When it is embedded as a
                // plain fragment, this click does nothing.
                if (fragment.getShowsDialog()) {
                    fragment.dismiss();
                }
            }
        }
    }
}
