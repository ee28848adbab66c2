/*
 * Coroutine body that handles one RequestState value for AshaRequestFragment and updates its views
 * or dialogs to match. invoke receives the state, create stores it in L$0, and invokeSuspend
 * dispatches on its runtime type. StatusLoaded drives the status layout, SupervisorLoaded fills
 * the supervisor list, and RequestSubmitted opens an error or success dialog. Each failed result
 * picks its message through the same five-step fallback chain. A state of any other type passes
 * through with no effect, and the body never suspends.
 */
package asha.request.coroutine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.ui.databinding.BaseShimmerListBinding;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Locale;

import alerts.AlertDialogFragment;

import androidx.core.os.BundleKt;

import kotlin.Unit;

import event.ExecutorHolder;

import common.ErrorViewBinding;

import requestevent.SendRequestEvent;

import state.RequestState;
import state.RequestSubmitted;
import state.StatusLoaded;
import state.SupervisorLoaded;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import successdialog.SuccessDialogFragment;
import launcher.ActivityLauncher;

import kotlin.jvm.functions.Function2;

import tech.jalviro.app.auth.presentation.fragment.asha.request.AshaRequestFragment;
import tech.jalviro.app.auth.presentation.fragment.asha.request.vm.AshaRequestFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.activity.DashboardActivity;
import tech.jalviro.app.datamodel.remote.model.asha_worker_status.AshaWorkerStatusModel;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;


public final class AshaRequestStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state being handled, set by create. Each invocation gets its own instance, so one
     * state's value is never reused for the next.
     */
    public Object L$0;
    public final AshaRequestFragment this$0;

    public AshaRequestStateCollector(AshaRequestFragment ashaRequestFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ashaRequestFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to RequestState means that a value of any other type throws ClassCastException
        // here, before any view is touched.
        return ((AshaRequestStateCollector) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AshaRequestStateCollector ashaRequestStateCollector = new AshaRequestStateCollector(this.this$0, continuation);
        ashaRequestStateCollector.L$0 = obj;
        return ashaRequestStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        String message;
        String string2;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        RequestState requestState = (RequestState) this.L$0;
        int i = AshaRequestFragment.INITIAL_VALUE;
        AshaRequestFragment ashaRequestFragment = this.this$0;
        ashaRequestFragment.getClass();
        // Response-level message shared by all three branches. It starts as null so the fallback
        // chain can move on when the response carries no message.
        String str = null;
        if (requestState instanceof StatusLoaded) {
            StatusLoaded statusLoaded = (StatusLoaded) requestState;
            Object th = ashaRequestFragment.binding;
            // checkNotNull throws NullPointerException if binding is null, so this body must run
            // only while the fragment's view binding is set. The same check guards every later
            // binding access.
            Intrinsics.checkNotNull(th);
            ((BaseShimmerListBinding) th).shimmerView.stopShimmer();
            Object th2 = ashaRequestFragment.binding;
            Intrinsics.checkNotNull(th2);
            View view = ((BaseShimmerListBinding) th2).shimmerView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.shimmerView");
            // Visibility 8 is View.GONE. The shimmer is stopped and hidden before the result is
            // checked, so it disappears on both success and failure.
            view.setVisibility(8);
            if (statusLoaded.result.isFailed()) {
                Object th3 = ashaRequestFragment.binding;
                Intrinsics.checkNotNull(th3);
                ErrorViewBinding errorViewBinding = ((BaseShimmerListBinding) th3).errorView;
                TextView textView = errorViewBinding.messageText;
                // On failure, data may be null, so each step of the chain null-checks the response
                // before reading it.
                ResponseModel response = (ResponseModel) statusLoaded.result.getData();
                ErrorResponse errorsResponse = response != null ? response.getErrorsResponse() : null;
                // Fallback chain, where the first non-null value wins: the error body message,
                // then the response message, then the result's own message, then the state's
                // fallbackMessage, then the static error string. For example, a response with no
                // errorsResponse but with message "Server busy" shows "Server busy".
                if (errorsResponse != null && (message = errorsResponse.getMessage()) != null) {
                    string = message;
                } else {
                    ResponseModel response2 = (ResponseModel) statusLoaded.result.getData();
                    if (response2 != null) {
                        str = response2.getMessage();
                    }
                    if (str != null) {
                        string = str;
                    } else {
                        string = statusLoaded.result.getMessage();
                        if (string == null) {
                            string = statusLoaded.fallbackMessage;
                            if (string == null) {
                                // R.string.staticErrorMessage
                                string = ashaRequestFragment.getString(2131952017);
                            }
                        }
                    }
                }
                textView.setText(string);
                // The button label comes from its own string resource. The listener is a new
                // AshaRequestStateObserver built with 1, while the supervisor branch passes 0.
                String string3 = ashaRequestFragment.getString(2131951976);
                MaterialButton materialButton = errorViewBinding.actionButton;
                materialButton.setText(string3);
                materialButton.setOnClickListener(new AshaRequestStateObserver(ashaRequestFragment, 1));
                View view2 = errorViewBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view2, "root");
                // Visibility 0 is View.VISIBLE. The error view is shown only after its text and
                // button are both set.
                view2.setVisibility(0);
            } else {
                // The success path assumes that data and its nested data are non-null, and it
                // throws NullPointerException otherwise. Lowercasing with Locale.ROOT keeps
                // matching independent of the device locale, so "APPROVED" becomes "approved" on
                // every device.
                String lowerCase = ((AshaWorkerStatusModel) ((ResponseModel) statusLoaded.result.getData()).getData()).getStatus().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // Route by the worker's request status
                int hashCode = lowerCase.hashCode();
                // The event and the view model are fetched once here and used by both the na and
                // rejected branches.
                ExecutorHolder requestAction = SendRequestEvent.INSTANCE;
                AshaRequestFragmentViewModel lazy = ashaRequestFragment.getViewModel();
                if (hashCode != -682587753) {
                    if (hashCode != -608496514) {
                        if (hashCode != 3507) {
                            if (hashCode == 1185244855 && lowerCase.equals("approved")) {
                                // Finishing the host activity after launching the dashboard
                                // removes this screen from the back stack.
                                // The approval is kept, so the next start goes straight to the dashboard.
                                ashaRequestFragment.requireContext().getSharedPreferences("app_pref", 0).edit().putBoolean("asha_approved", true).apply();
                                ActivityLauncher.launch(ashaRequestFragment, DashboardActivity.class, null);
                                ashaRequestFragment.requireActivity().finish();
                            }
                        } else if (lowerCase.equals("na")) {
                            // For na, the top card, inner container and list are hidden,
                            // containerCard is shown, the loading sheet is closed and
                            // SendRequestEvent goes to the view model's handleEvent.
                            Object th4 = ashaRequestFragment.binding;
                            Intrinsics.checkNotNull(th4);
                            View view3 = ((BaseShimmerListBinding) th4).topCard;
                            Intrinsics.checkNotNullExpressionValue(view3, "binding.topCard");
                            view3.setVisibility(8);
                            Object th5 = ashaRequestFragment.binding;
                            Intrinsics.checkNotNull(th5);
                            View view4 = ((BaseShimmerListBinding) th5).innerContainer;
                            Intrinsics.checkNotNullExpressionValue(view4, "binding.innerContainer");
                            view4.setVisibility(8);
                            Object th6 = ashaRequestFragment.binding;
                            Intrinsics.checkNotNull(th6);
                            View view5 = ((BaseShimmerListBinding) th6).recyclerView;
                            Intrinsics.checkNotNullExpressionValue(view5, "binding.recyclerView");
                            view5.setVisibility(8);
                            Object th7 = ashaRequestFragment.binding;
                            Intrinsics.checkNotNull(th7);
                            View view6 = ((BaseShimmerListBinding) th7).containerCard;
                            Intrinsics.checkNotNullExpressionValue(view6, "binding.containerCard");
                            view6.setVisibility(0);
                            // The sheet is closed before the event is sent, so the event's
                            // handling starts with no sheet showing.
                            ashaRequestFragment.showLoadingSheet(false);
                            lazy.handleEvent(requestAction);
                        }
                    } else if (lowerCase.equals("rejected")) {
                        // rejected differs from na only in that it shows topCard instead of hiding
                        // it. The rest of the layout and the SendRequestEvent dispatch are the
                        // same.
                        Object th8 = ashaRequestFragment.binding;
                        Intrinsics.checkNotNull(th8);
                        View view7 = ((BaseShimmerListBinding) th8).topCard;
                        Intrinsics.checkNotNullExpressionValue(view7, "binding.topCard");
                        view7.setVisibility(0);
                        Object th9 = ashaRequestFragment.binding;
                        Intrinsics.checkNotNull(th9);
                        View view8 = ((BaseShimmerListBinding) th9).innerContainer;
                        Intrinsics.checkNotNullExpressionValue(view8, "binding.innerContainer");
                        view8.setVisibility(8);
                        Object th10 = ashaRequestFragment.binding;
                        Intrinsics.checkNotNull(th10);
                        View view9 = ((BaseShimmerListBinding) th10).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(view9, "binding.recyclerView");
                        view9.setVisibility(8);
                        Object th11 = ashaRequestFragment.binding;
                        Intrinsics.checkNotNull(th11);
                        View view10 = ((BaseShimmerListBinding) th11).containerCard;
                        Intrinsics.checkNotNullExpressionValue(view10, "binding.containerCard");
                        view10.setVisibility(0);
                        ashaRequestFragment.showLoadingSheet(false);
                        lazy.handleEvent(requestAction);
                    }
                } else if (lowerCase.equals("pending")) {
                    // For pending, the whole layout change is left to showRequestPendingState.
                    ashaRequestFragment.showRequestPendingState();
                }
            }
        } else if (requestState instanceof SupervisorLoaded) {
            SupervisorLoaded supervisorLoaded = (SupervisorLoaded) requestState;
            // Progress is dismissed before the result is checked, so the indicator closes on both
            // outcomes.
            ashaRequestFragment.dismissProgress();
            // Same message chain as the status branch. Only the button label resource and the
            // observer argument, 0, differ.
            if (supervisorLoaded.result.isFailed()) {
                Object th12 = ashaRequestFragment.binding;
                Intrinsics.checkNotNull(th12);
                ErrorViewBinding errorViewBinding2 = ((BaseShimmerListBinding) th12).errorView;
                TextView textView2 = errorViewBinding2.messageText;
                ResponseModel response3 = (ResponseModel) supervisorLoaded.result.getData();
                ErrorResponse errorsResponse2 = response3 != null ? response3.getErrorsResponse() : null;
                if (errorsResponse2 != null && (message = errorsResponse2.getMessage()) != null) {
                    string2 = message;
                } else {
                    ResponseModel response4 = (ResponseModel) supervisorLoaded.result.getData();
                    if (response4 != null) {
                        str = response4.getMessage();
                    }
                    if (str != null) {
                        string2 = str;
                    } else {
                        string2 = supervisorLoaded.result.getMessage();
                        if (string2 == null) {
                            string2 = supervisorLoaded.fallbackMessage;
                            if (string2 == null) {
                                // R.string.staticErrorMessage
                                string2 = ashaRequestFragment.getString(2131952017);
                            }
                        }
                    }
                }
                textView2.setText(string2);
                String string4 = ashaRequestFragment.getString(2131951967);
                MaterialButton materialButton2 = errorViewBinding2.actionButton;
                materialButton2.setText(string4);
                materialButton2.setOnClickListener(new AshaRequestStateObserver(ashaRequestFragment, 0));
                View view11 = errorViewBinding2.getRoot();
                Intrinsics.checkNotNullExpressionValue(view11, "root");
                view11.setVisibility(0);
            } else {
                // submitList on the adapter's differ takes the new list. On success, data and its
                // nested list must be non-null, or this line throws.
                ashaRequestFragment.supervisorListAdapter.differ.submitList((List) ((ResponseModel) supervisorLoaded.result.getData()).getData());
                Object th13 = ashaRequestFragment.binding;
                Intrinsics.checkNotNull(th13);
                View view12 = ((BaseShimmerListBinding) th13).recyclerView;
                Intrinsics.checkNotNullExpressionValue(view12, "binding.recyclerView");
                view12.setVisibility(0);
                Object th14 = ashaRequestFragment.binding;
                Intrinsics.checkNotNull(th14);
                // The error view is hidden first, which clears any failure shown by an earlier
                // state.
                View view13 = ((BaseShimmerListBinding) th14).errorView.getRoot();
                Intrinsics.checkNotNullExpressionValue(view13, "binding.errorView.root");
                view13.setVisibility(8);
                // An empty list overrides the step above: the error view is reused to show an
                // empty-state message, and the list is hidden again. With zero supervisors the
                // message shows; with one or more the list shows.
                if (((List) ((ResponseModel) supervisorLoaded.result.getData()).getData()).isEmpty()) {
                    Object th15 = ashaRequestFragment.binding;
                    Intrinsics.checkNotNull(th15);
                    ErrorViewBinding errorViewBinding3 = ((BaseShimmerListBinding) th15).errorView;
                    errorViewBinding3.messageText.setText(ashaRequestFragment.getString(2131951706));
                    View view14 = errorViewBinding3.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view14, "root");
                    view14.setVisibility(8);
                    view14.setVisibility(0);
                    Object th16 = ashaRequestFragment.binding;
                    Intrinsics.checkNotNull(th16);
                    View view15 = ((BaseShimmerListBinding) th16).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(view15, "binding.recyclerView");
                    view15.setVisibility(8);
                }
            }
        } else if (requestState instanceof RequestSubmitted) {
            RequestSubmitted requestSubmitted = (RequestSubmitted) requestState;
            // As in the supervisor branch, progress is dismissed first whatever the result.
            ashaRequestFragment.dismissProgress();
            if (requestSubmitted.result.isFailed()) {
                // On failure, the AlertDialogFragment arguments are built: message from the same
                // chain, btnTxt, and cancellable set to false. The click listener is
                // AshaRequestDialogAction.DISMISS.
                Bundle bundleOf = BundleKt.bundleOf();
                ResponseModel response5 = (ResponseModel) requestSubmitted.result.getData();
                ErrorResponse errorsResponse3 = response5 != null ? response5.getErrorsResponse() : null;
                if (errorsResponse3 != null && (message = errorsResponse3.getMessage()) != null) {
                    string = message;
                } else {
                    ResponseModel response6 = (ResponseModel) requestSubmitted.result.getData();
                    if (response6 != null) {
                        str = response6.getMessage();
                    }
                    if (str != null) {
                        string = str;
                    } else {
                        string = requestSubmitted.result.getMessage();
                        if (string == null) {
                            string = requestSubmitted.fallbackMessage;
                            if (string == null) {
                                // checkNotNullExpressionValue is checked only on this last step,
                                // because getString is the final fallback and its value is passed
                                // straight to the bundle.
                                string = ashaRequestFragment.getString(2131952017);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.staticErrorMessage)");
                            }
                        }
                    }
                }
                bundleOf.putString("message", string);
                String string5 = ashaRequestFragment.getString(2131952008);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(tech.jalviro.ap\u2026ailsFragmentResponseDone)");
                AshaRequestDialogAction requestAction2 = AshaRequestDialogAction.DISMISS;
                bundleOf.putString("btnTxt", string5);
                bundleOf.putBoolean("cancellable", false);
                FragmentManager childFragmentManager = ashaRequestFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                AlertDialogFragment errorDialogFragment = AlertDialogFragment.newInstance(bundleOf);
                errorDialogFragment.buttonClickListener = requestAction2;
                // Both dialogs are shown on the child fragment manager with an empty tag, so they
                // belong to this fragment rather than to the activity.
                errorDialogFragment.show(childFragmentManager, "");
            } else {
                // On success, the screen switches to the pending layout before the dialog opens.
                // The dialog therefore sits over the new layout, not over the request form.
                ashaRequestFragment.showRequestPendingState();
                // The success arguments use the keys hide, message and action_text, not the alert
                // dialog's btnTxt and cancellable. The two dialog types must not share a bundle
                // layout.
                Bundle bundleOf2 = BundleKt.bundleOf();
                bundleOf2.putBoolean("hide", true);
                String string6 = ashaRequestFragment.getString(2131951710);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(tech.jalviro.ap\u2026equestFragmentSuccessMsg)");
                bundleOf2.putString("message", string6);
                String string7 = ashaRequestFragment.getString(2131952008);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(tech.jalviro.ap\u2026ailsFragmentResponseDone)");
                AshaRequestDialogAction requestAction3 = AshaRequestDialogAction.DONE;
                bundleOf2.putString("action_text", string7);
                FragmentManager childFragmentManager2 = ashaRequestFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
                // SuccessDialogFragment is built directly and given its arguments, while the alert
                // is made through newInstance. In both cases the action is set as a field before
                // show.
                SuccessDialogFragment successDialogFragment = new SuccessDialogFragment();
                successDialogFragment.setArguments(bundleOf2);
                // DONE is the action for the success dialog's button, and DISMISS is the action
                // for the error dialog's button.
                successDialogFragment.buttonAction = requestAction3;
                successDialogFragment.show(childFragmentManager2, "");
            }
        }
        return Unit.INSTANCE;
    }
}
