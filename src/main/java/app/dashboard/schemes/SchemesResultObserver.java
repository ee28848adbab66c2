/*
 * Renders one SchemesResponse into the schemes screen's binding. invoke hands the response to
 * create, which stores it in result on a fresh copy, then runs invokeSuspend on that copy. The
 * body stops and hides the shimmer, then picks one of three states. A failure shows the error view
 * with a retry button, an empty list shows the error view with a button to the tracker, and a
 * non-empty list hides the error view and builds the recycler list. Every branch reads the
 * fragment's binding and throws if it is null, so it must run while the view exists.
 */
package app.dashboard.schemes;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.FabListBinding;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import dashboard.ActionListAdapter;

import common.ErrorViewBinding;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.schemes.SchemesResponse;

import tech.jalviro.app.R;
import tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.SchemesFragment;
import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;

public final class SchemesResultObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The response being rendered, set by create; invokeSuspend reads it instead of its own
     * parameter, which is only the resume value.
     */
    public Object result;
    public final SchemesFragment fragment;


    public SchemesResultObserver(SchemesFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        final SchemesResponse result1 = (SchemesResponse)object;
        final Continuation completion = (Continuation)object2;
        final SchemesResultObserver schemesResultObserver = (SchemesResultObserver)create(result1, completion);
        final Unit value = Unit.INSTANCE;
        // Runs the body at once on the new copy; it never suspends, so Unit is returned directly.
        schemesResultObserver.invokeSuspend(value);
        return value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        final SchemesResultObserver schemesResultObserver = new SchemesResultObserver(this.fragment, continuation);
        schemesResultObserver.result = value;
        return schemesResultObserver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        final SchemesResponse schemesResponse = (SchemesResponse)this.result;
        SchemesFragment schemesFragment = this.fragment;
        schemesFragment.getClass();

        Object object2;
        // A null response fails this check, so nothing changes and the shimmer keeps running.
        if (schemesResponse instanceof SchemesResponse) {
            object2 = schemesFragment.binding;
            // Stops the shimmer first and then hides it, so it neither animates nor takes space
            // once a result arrives.
            Intrinsics.checkNotNull(object2);
            ((FabListBinding)object2).shimmerLayout.stopShimmer();
            object2 = schemesFragment.binding;
            Intrinsics.checkNotNull(object2);
            final View shimmer = ((FabListBinding)object2).shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmer, "binding.shimmerLayout");
            shimmer.setVisibility(View.GONE);
            final NetworkResource response = schemesResponse.response;
            // The failed branch hides the list and shows the error view; otherwise the list data
            // inside the resource is used.
            if (response.isFailed()) {
                object2 = schemesFragment.binding;
                Intrinsics.checkNotNull(object2);
                final ErrorViewBinding createFragmentProvider = ((FabListBinding)object2).errorView;
                createFragmentProvider.title.setText(schemesFragment.getString(R.string.something_went_wrong));
                final ResponseModel data = (ResponseModel)response.getData();
                ErrorResponse errorsResponse;
                String message;
                // Message fallback chain: the nested error message, then the response model's
                // message, then the resource's message, then the result's own message, then the
                // temporary-error string. For example, with data present, no error response and a
                // model message of "Bad input", "Bad input" is shown; with no data and every
                // message null, the temporary-error text is shown.
                if (data == null || (errorsResponse = data.getErrorsResponse()) == null || (message = errorsResponse.getMessage()) == null) {
                    final ResponseModel item = (ResponseModel)response.getData();
                    if (item != null) {
                        message = item.getMessage();
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        message = response.getMessage();
                        if (message == null) {
                            message = schemesResponse.message;
                            if (message == null) {
                                message = schemesFragment.getString(R.string.temporary_error);
                            }
                        }
                    }
                }
                createFragmentProvider.messageText.setText(message);
                final String string2 = schemesFragment.getString(R.string.retry);
                final MaterialButton button = createFragmentProvider.actionButton;
                button.setText(string2);
                // Action 1 makes the button call loadSchemes, so retry reruns the load.
                final View.OnClickListener onClickListener = new SchemesClickListener(schemesFragment, 1);
                button.setOnClickListener(onClickListener);
                // 0 is View.VISIBLE; the button and the error root are shown explicitly because
                // the success branch hides the error view.
                button.setVisibility(0);
                final View root = createFragmentProvider.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "root");
                root.setVisibility(0);
                object2 = schemesFragment.binding;
                Intrinsics.checkNotNull(object2);
                final View schemesHolder = ((FabListBinding)object2).schemesHolder;
                Intrinsics.checkNotNullExpressionValue(schemesHolder, "binding.schemesHolder");
                // Hiding the list keeps rows from an earlier success out of view behind the error.
                schemesHolder.setVisibility(View.GONE);
            }
            else {
                final Object item = response.getData();
                // A successful resource must carry a model and a list; a null at either level
                // throws here instead of rendering.
                Intrinsics.checkNotNull(item);
                object2 = ((ResponseModel)item).getData();
                Intrinsics.checkNotNull(object2);
                final List list = (List)object2;
                // An empty list reuses the error view as an empty state rather than building a
                // zero-row list.
                if (list.isEmpty()) {
                    object2 = schemesFragment.binding;
                    Intrinsics.checkNotNull(object2);
                    final ErrorViewBinding createFragmentProvider = ((FabListBinding)object2).errorView;
                    createFragmentProvider.title.setText(schemesFragment.getString(R.string.no_schemes));
                    final String string = schemesFragment.getString(R.string.try_again);
                    createFragmentProvider.messageText.setText(string);
                    final String string3 = schemesFragment.getString(R.string.view_your_schemes);
                    final MaterialButton button2 = createFragmentProvider.actionButton;
                    button2.setText(string3);
                    // Action 2 falls to the listener's default branch, which navigates to the
                    // schemes tracker.
                    final View.OnClickListener onClickListener2 = new SchemesClickListener(schemesFragment, 2);
                    button2.setOnClickListener(onClickListener2);
                    button2.setVisibility(0);
                    final View root2 = createFragmentProvider.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "root");
                    root2.setVisibility(0);
                    object2 = schemesFragment.binding;
                    Intrinsics.checkNotNull(object2);
                    final View schemesHolder2 = ((FabListBinding)object2).schemesHolder;
                    Intrinsics.checkNotNullExpressionValue(schemesHolder2, "binding.schemesHolder");
                    schemesHolder2.setVisibility(View.GONE);
                }
                else {
                    object2 = schemesFragment.binding;
                    Intrinsics.checkNotNull(object2);
                    final View errorRoot = ((FabListBinding)object2).errorView.getRoot();
                    Intrinsics.checkNotNullExpressionValue(errorRoot, "binding.errorView.root");
                    // The error view is hidden and the list shown before the list is filled,
                    // undoing what an earlier failed or empty render set.
                    errorRoot.setVisibility(View.GONE);
                    object2 = schemesFragment.binding;
                    Intrinsics.checkNotNull(object2);
                    final View schemesHolder3 = ((FabListBinding)object2).schemesHolder;
                    Intrinsics.checkNotNullExpressionValue(schemesHolder3, "binding.schemesHolder");
                    schemesHolder3.setVisibility(View.VISIBLE);
                    object2 = schemesFragment.binding;
                    Intrinsics.checkNotNull(object2);
                    final FabListBinding fabListBinding2 = (FabListBinding)object2;
                    final int n = list.size();
                    final PremadeRecyclerView holder = fabListBinding2.schemesHolder;
                    // Item count, row builder, adapter and layout manager are all set before
                    // build, which assembles the list from them. The count comes from the same
                    // list given to the adapter, so both agree on size.
                    holder.setItemCount(n);
                    // Every row is inflated by the shared SchemeItemBinder, whatever its position.
                    holder.setItemBuilder(SchemeItemBinder.itemBuilder);
                    holder.setBinding(new ActionListAdapter(1, list));
                    Context context = schemesFragment.requireContext();
                    // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps the order
                    // unreversed, so schemes stack top to bottom.
                    holder.setLayoutManager(new LinearLayoutManager(context, 1, false));
                    holder.build();
                }
            }
        }
        // Returns Unit in every branch, including when no response was handled.
        return Unit.INSTANCE;
    }
}
