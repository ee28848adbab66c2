/*
 * Handles clicks for two pre-login buttons, chosen by action. For action 0 nothing happens unless
 * isClickAllowed returns true. In that case it shows the loading sheet, builds a RequestOtp from
 * the user's phone and pendingValue, and launches runPreLoginRequest in the view model's scope on
 * the IO dispatcher, returning without waiting. Any other action navigates up one destination.
 */
package prelogin;

import androidx.lifecycle.ViewModelKt;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import kotlinx.coroutines.BuildersKt;

import otp.RequestOtp;

import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import app.auth.prelogin.PreLoginRequestJobKt;

import tech.jalviro.app.auth.presentation.fragment.pre_login.PreLoginFragment;
import tech.jalviro.app.auth.presentation.fragment.pre_login.vm.PreLoginFragmentViewModel;
import tech.jalviro.app.datamodel.remote.model.auth.pre_auth.PreAuthUserModel;

/**
 * One listener class serves two buttons: action 0 requests an OTP, and any other action calls p()
 * on FragmentKt.findNavController(fragment).
 */
public final class PreLoginClickListener implements View.OnClickListener {

    public final int action;

    public final PreLoginFragment fragment;

    public PreLoginClickListener(PreLoginFragment preLoginFragment, int action) {
        this.action = action;
        this.fragment = preLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        final PreLoginFragment this$0 = this.fragment;
        switch (this.action) {
            case 0: {
                int initialState = PreLoginFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // When isClickAllowed is false, the click is ignored entirely and no loading sheet
                // appears.
                if (this$0.isClickAllowed()) {
                    this$0.showLoadingSheet(false);
                    PreLoginFragmentViewModel viewModel = (PreLoginFragmentViewModel) this$0.getViewModel();
                    PreAuthUserModel preAuthUserModel = this$0.preAuthUserModel;
                    // preAuthUserModel is a late-initialized field. Reading it before it is
                    // assigned throws UninitializedPropertyAccessException.
                    if (preAuthUserModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preAuthUserModel");
                        throw null;
                    }
                    String phone = preAuthUserModel.getPhone();
                    // A missing phone is sent as an empty string, so the request is still made.
                    if (phone == null) {
                        phone = "";
                    }
                    String str = this$0.pendingValue;
                    // pendingValue is set in HiltBaseFragment.injectIfNeeded during attach. A null
                    // here is reported under the name packageName.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("packageName");
                        throw null;
                    }
                    RequestOtp requestOtp = new RequestOtp(phone, str);
                    // The coroutine is tied to the view model's scope, not to this click, and is
                    // cancelled when that scope is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            (scope, completion) -> PreLoginRequestJobKt.runPreLoginRequest(viewModel, requestOtp, completion));
                }
                return;
            }
            default: {
                int initialState = PreLoginFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentKt.findNavController(this$0).navigateUp();
                return;
            }
        }
    }
}
