/*
 * Coroutine body that reacts to one ResourceState emission for the beneficiary list fragment's
 * statistics. A failed resource opens a cancellable message dialog in the fragment's child
 * fragment manager. A successful one with data replaces the loading shimmer with the count card
 * and writes a label followed by the bolded pending count. invoke builds a fresh copy through
 * create, which stores the emitted state in result, then runs invokeSuspend at once without
 * suspending.
 */
package app.dashboard.zalmero;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.databinding2.ShimmerTabsBaseBinding;

import alert.MessageDialog;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.core.os.BundleKt;


import kotlin.ResultKt;

import states.ResourceState;

import views.ActivityLauncher;

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.BeneficiaryListFragment;
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;
import tech.jalviro.app.datamodel.remote.model.service_statistics.ServiceStatisticsModel;
import tech.jalviro.app.datamodel.remote.model.service_statistics.Soakpits;

public final class BindStatisticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Emitted state set by create; invokeSuspend reads it, so it is null on the instance that
     * create copies from.
     */
    public Object result;
    public final BeneficiaryListFragment fragment;

    public BindStatisticsCoroutine(BeneficiaryListFragment beneficiaryListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = beneficiaryListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindStatisticsCoroutine beneficiaryListFragment = (BindStatisticsCoroutine) create((ResourceState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body immediately, so the emission is fully handled before invoke returns.
        beneficiaryListFragment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BindStatisticsCoroutine beneficiaryListFragment = new BindStatisticsCoroutine(this.fragment, continuation);
        beneficiaryListFragment.result = obj;
        return beneficiaryListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value this continuation was resumed with carries a failure.
        ResultKt.throwOnFailure(obj);
        ResourceState resourceState = (ResourceState) this.result;
        BeneficiaryListFragment beneficiaryListFragment = this.fragment;
        beneficiaryListFragment.getClass();
        // A null state fails this test, so a null emission does nothing.
        if (resourceState instanceof ResourceState) {
            boolean failed = resourceState.resource.isFailed();
            Integer pending = null;
            NetworkResource resource = resourceState.resource;
            if (failed) {
                Bundle bundle = BundleKt.bundleOf();
                ResponseModel responseModel = (ResponseModel) resource.getData();
                String message;
                // Message precedence is the response body's message, then the resource's own
                // message, then the fallback string resource. For example, a failed resource with
                // no body but message X shows X; with neither, the fallback text is shown.
                if (responseModel == null || (message = responseModel.getMessage()) == null) {
                    ResponseModel responseModel2 = (ResponseModel) resource.getData();
                    if (responseModel2 != null) {
                        message = responseModel2.getMessage();
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        message = resource.getMessage();
                        if (message == null) {
                            message = resource.getMessage();
                            if (message == null) {
                                // Reached only when neither the body nor the resource carries a
                                // message; the check label names this resource as the static error
                                // string.
                                message = beneficiaryListFragment.getString(2131952017);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.staticErrorMessage)");
                            }
                        }
                    }
                }
                bundle.putString("message", message);
                bundle.putBoolean("cancellable", true);
                // The child fragment manager ties the dialog to this fragment rather than to its
                // activity.
                FragmentManager childFragmentManager = beneficiaryListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                MessageDialog errorModalFragment = MessageDialog.newMessageDialog(bundle);
                errorModalFragment.onButtonClick = null;
                errorModalFragment.show(childFragmentManager, "");
            } else if (resource != null) {
                ResponseModel responseModel = (ResponseModel) resource.getData();
                if (responseModel != null && responseModel.getData() != null) {
                    Object binding = beneficiaryListFragment.binding;
                    // checkNotNull throws NullPointerException if the fragment's binding is null
                    // at this point.
                    Intrinsics.checkNotNull(binding);
                    ShimmerFrameLayout shimmerViewContainer = ((ShimmerTabsBaseBinding) binding).shimmerViewContainer;
                    // Stopping and hiding the shimmer and then showing the count card reverses
                    // what ShowCountShimmerCoroutine sets up before the fetch.
                    shimmerViewContainer.stopShimmer();
                    ActivityLauncher.hideView(shimmerViewContainer);
                    Object binding2 = beneficiaryListFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    CardView countCard = ((ShimmerTabsBaseBinding) binding2).countCard;
                    Intrinsics.checkNotNullExpressionValue(countCard, "binding.countCard");
                    ActivityLauncher.showView(countCard);
                    Object binding3 = beneficiaryListFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ShimmerTabsBaseBinding shimmerTabsBaseBinding = (ShimmerTabsBaseBinding) binding3;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(beneficiaryListFragment.getString(2131952014));
                    spannableStringBuilder.append(" ");
                    // Style 1 is Typeface.BOLD. The span starts at length, the end of the label
                    // and its space, so only the number is bold.
                    StyleSpan styleSpan = new StyleSpan(1);
                    int length = spannableStringBuilder.length();
                    ResponseModel responseModel2 = (ResponseModel) resource.getData();
                    if (responseModel2 != null) {
                        ServiceStatisticsModel statistics = (ServiceStatisticsModel) responseModel2.getData();
                        if (statistics != null) {
                            Soakpits soakpits = statistics.getSoakpits();
                            if (soakpits != null) {
                                // pending stays null unless the body, its statistics and its soak
                                // pit entry are all present.
                                pending = soakpits.getPending();
                            }
                        }
                    }
                    spannableStringBuilder.append(String.valueOf(pending));
                    // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. With label L and 7 pending, the
                    // text is L, a space and a bold 7.
                    spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                    // The text is copied into an immutable SpannedString before it is set on
                    // countText.
                    SpannedString value = new SpannedString(spannableStringBuilder);
                    shimmerTabsBaseBinding.countText.setText(value);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
