/*
 * Reacts to one ASHA worker statistics result for the ASHA list fragment. On failure it shows a
 * cancellable message dialog with the best error text it can find. On success with a data model it
 * hides the shimmer placeholder, shows the count card and writes a heading whose approved count is
 * bold. The result arrives as the argument to create and is kept in state, which invokeSuspend
 * reads; invoke chains the two, so each delivered result gets its own instance. Nothing changes
 * when the resource is neither failed nor carrying a statistics model.
 */
package app.asha.list;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import app.coroutines.CoroutineIntrinsics;
import app.databinding2.TabsFragmentBinding;
import app.util.ActivityLauncher;
import ashastate.AshaWorkerStatisticsResult;
import basics.UnitValue;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.k2_2;
import continuations.Resumable;
import dialogs.MessageDialog;
import functions.TwoArgBlock;
import suspending.SuspendBlock;
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.AshaListFragment;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;
import tech.jalviro.app.datamodel.remote.model.service_statistics.AshaWorkerStatisticsModel;
import util.result.ResultUtils;
import util.text.StringUtils;

public final class AshaCountResultCoroutine extends SuspendBlock implements TwoArgBlock {
    /**
     * Holds the value given to create. The cast in invokeSuspend throws ClassCastException for any
     * other non-null type, while null passes the cast and then fails the instanceof check.
     */
    public Object state;
    public final AshaListFragment fragment;

    public AshaCountResultCoroutine(final AshaListFragment ashaListFragment, final Resumable continuation) {
        super(2, continuation);
        this.fragment = ashaListFragment;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        final AshaCountResultCoroutine coroutine = (AshaCountResultCoroutine) create(p1, (Resumable) continuation);
        final UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(final Object value, final Resumable continuation) {
        final AshaCountResultCoroutine ashaCountResultCoroutine = new AshaCountResultCoroutine(this.fragment, continuation);
        ashaCountResultCoroutine.state = value;
        return ashaCountResultCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineIntrinsics.suspendedMarker();
        // A failed resumed value is rethrown before the stored result is read.
        ResultUtils.throwOnFailure(o);
        final AshaWorkerStatisticsResult ashaWorkerStatisticsResult = (AshaWorkerStatisticsResult)this.state;
        final int def = AshaListFragment.DEFAULT_POSITION;
        this.fragment.getClass();
        // This is false for a null state, so a null result ends the body with no UI change.
        if (ashaWorkerStatisticsResult instanceof AshaWorkerStatisticsResult) {
            if (ashaWorkerStatisticsResult.resource.isFailed()) {
                final Bundle bundle = kotlinx.coroutines.E_2.a();
                final ResponseModel responseModel = (ResponseModel)ashaWorkerStatisticsResult.resource.getData();
                String errorMessage;
                // The error text is picked in this order: the message of the response model
                // carried as data, then the resource's own message, then the fixed string
                // resource. For example, with no data and a resource message of "timeout", the
                // dialog shows "timeout".
                if (responseModel == null || (errorMessage = responseModel.getMessage()) == null) {
                    final ResponseModel responseModel2 = (ResponseModel)ashaWorkerStatisticsResult.resource.getData();
                    String message;
                    if (responseModel2 != null) {
                        message = responseModel2.getMessage();
                    }
                    else {
                        message = null;
                    }
                    if ((errorMessage = message) == null) {
                        errorMessage = message;
                        if (message == null) {
                            String message2;
                            if ((message2 = ashaWorkerStatisticsResult.resource.getMessage()) == null) {
                                message2 = (errorMessage = ashaWorkerStatisticsResult.resource.getMessage());
                                if (errorMessage == null) {
                                    message2 = this.fragment.getString(2131952017);
                                    k2_2.f("getString(R.string.staticErrorMessage)", (Object)message2);
                                }
                            }
                            errorMessage = message2;
                        }
                    }
                }
                // The MessageDialog is built from this bundle by StringUtils.newDialog;
                // "cancellable" is always true on this path.
                bundle.putString("message", errorMessage);
                bundle.putBoolean("cancellable", true);
                // The child fragment manager hosts the dialog inside this fragment rather than at
                // activity level.
                final FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                k2_2.f("childFragmentManager", (Object)childFragmentManager);
                final MessageDialog dialog = StringUtils.newDialog(bundle);
                // The callback is cleared before showing, so no follow-up action is attached to
                // this dialog.
                dialog.callback = null;
                dialog.show(childFragmentManager, "");
            }
            else if (ashaWorkerStatisticsResult.resource != null) {
                final ResponseModel responseModel3 = (ResponseModel)ashaWorkerStatisticsResult.resource.getData();
                // The success path runs only when both the response model and its
                // AshaWorkerStatisticsModel payload exist; otherwise the placeholder and card are
                // left as they were.
                if (responseModel3 != null && (AshaWorkerStatisticsModel)responseModel3.getData() != null) {
                    k2_2.d(this.fragment.binding);
                    final ShimmerFrameLayout shimmer = ((TabsFragmentBinding)this.fragment.binding).shimmerViewContainer;
                    shimmer.c();
                    // Once counts are available the placeholder is hidden and the count card is
                    // shown in its place.
                    ActivityLauncher.hide((View)shimmer);
                    k2_2.d(this.fragment.binding);
                    final CardView countCard = ((TabsFragmentBinding)this.fragment.binding).countCard;
                    k2_2.f("binding.countCard", (Object)countCard);
                    ActivityLauncher.show((View)countCard);
                    k2_2.d(this.fragment.binding);
                    final TabsFragmentBinding tabsFragmentBinding = (TabsFragmentBinding)this.fragment.binding;
                    // The heading is the label string, a space, then the approved count. With 12
                    // approved it reads the label followed by " 12", and only "12" carries the
                    // span.
                    final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(this.fragment.getString(2131951705));
                    spannableStringBuilder.append(" ");
                    final StyleSpan styleSpan = new StyleSpan(1);
                    // The start index is taken after the space, so the bold span (StyleSpan 1 is
                    // Typeface.BOLD) covers the count only. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
                    final int length = spannableStringBuilder.length();
                    final ResponseModel responseModel4 = (ResponseModel)ashaWorkerStatisticsResult.resource.getData();
                    // The count is read again from the resource; approved stays null if any link
                    // is missing or getApproved returns null, and String.valueOf then appends the
                    // text "null".
                    Integer approved = null;
                    if (responseModel4 != null) {
                        final AshaWorkerStatisticsModel ashaWorkerStatisticsModel = (AshaWorkerStatisticsModel)responseModel4.getData();
                        if (ashaWorkerStatisticsModel != null) {
                            approved = ashaWorkerStatisticsModel.getApproved();
                        }
                    }
                    spannableStringBuilder.append((CharSequence)String.valueOf(approved));
                    spannableStringBuilder.setSpan((Object)styleSpan, length, spannableStringBuilder.length(), 17);
                    // The builder is copied into an immutable SpannedString before it is set on
                    // the heading.
                    final SpannedString spannedString = new SpannedString((CharSequence)spannableStringBuilder);
                    tabsFragmentBinding.heading.setText((CharSequence)spannedString);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
