package app.dashboard.logout;

import app.coroutines.CoroutineBuildersKt;

import app.databinding2.FragmentLogoutBinding;

import android.view.View;

import com.google.android.gms.internal.measurement.k2_2;

import kotlinx.coroutines.M_2;

import tech.jalviro.app.dashboard.presentation.fragment.user.logout.LogoutFragment;
import tech.jalviro.app.dashboard.presentation.fragment.user.logout.vm.LogoutFragmentViewModel;

import app.logout.LogoutRequest;

/**
 * One listener class serves two buttons. clickAction 0 starts logout, and any other value
 * dismisses the dialog.
 */
public final class LogoutClickListener implements View.OnClickListener {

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
                k2_2.g("this$0", fragment);
                // Block dismissal while the request runs. The result collector makes the dialog
                // cancelable again when logout fails.
                fragment.setCancelable(false);
                FragmentLogoutBinding binding = fragment.binding;
                k2_2.d(binding);
                // Swap the logout button for the progress bar while the request runs
                View logoutBtn = binding.logoutBtn;
                k2_2.f("logoutBtn", logoutBtn);
                // 8 is View.GONE and 0 is View.VISIBLE.
                logoutBtn.setVisibility(8);
                View progressbar = binding.progressbar;
                k2_2.f("progressbar", progressbar);
                progressbar.setVisibility(0);
                LogoutFragmentViewModel viewModel = (LogoutFragmentViewModel) fragment.viewModel.getValue();
                // The request runs without waiting here, and its outcome arrives through
                // LogoutResultCollector.
                CoroutineBuildersKt.launch(com.bumptech.glide.c_2.S(viewModel), M_2.b, 0, new LogoutRequest(viewModel, null), 2);
            }
            default -> {
                int defaultValue = LogoutFragment.DEFAULT_VALUE;
                k2_2.g("this$0", fragment);
                // Only dismiss when the fragment is shown as a dialog.
                if (fragment.showsDialog) {
                    fragment.dismiss();
                }
            }
        }
    }
}
