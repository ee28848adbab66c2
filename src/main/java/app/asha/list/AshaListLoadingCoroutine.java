/*
 * Puts the ASHA list screen into its loading look and starts the list fetch. It hides the count
 * card, makes the shimmer placeholder visible and launches an AshaListLoader for the fragment's
 * view model. AshaListStartCoroutine launches it beside the UI-state collector. Within this
 * document, AshaCountResultCoroutine is the code that shows the count card again.
 */
package app.asha.list;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.asha.AshaListLoader;
import app.coroutines.CoroutineIntrinsics;
import app.databinding2.TabsFragmentBinding;
import app.util.ActivityLauncher;
import basics.UnitValue;
import builders.CoroutineLaunchers;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.k2_2;
import continuations.Resumable;
import functions.TwoArgBlock;
import suspending.SuspendBlock;
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.AshaListFragment;
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel;
import util.result.ResultUtils;

/**
* Sets up initial UI and triggers ASHA list loading.
*/
public final class AshaListLoadingCoroutine extends SuspendBlock implements TwoArgBlock {
    public final AshaListFragment fragment;

    public AshaListLoadingCoroutine(final AshaListFragment fragment, final Resumable continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Resumable create(final Object o, final Resumable continuation) {
        return new AshaListLoadingCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        final AshaListLoadingCoroutine coroutine = (AshaListLoadingCoroutine) create(p1, (Resumable) continuation);
        final UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineIntrinsics.suspendedMarker();
        ResultUtils.throwOnFailure(o);
        k2_2.d(this.fragment.binding);
        final CardView countCard = ((TabsFragmentBinding)this.fragment.binding).countCard;
        k2_2.f("binding.countCard", (Object)countCard);
        // The count card is hidden first, so only the placeholder shows while the list loads.
        ActivityLauncher.hide((View)countCard);
        k2_2.d(this.fragment.binding);
        final ShimmerFrameLayout shimmer = ((TabsFragmentBinding)this.fragment.binding).shimmerViewContainer;
        k2_2.f("binding.shimmerViewContainer", (Object)shimmer);
        // 0 is View.VISIBLE, so the placeholder takes the card's place.
        shimmer.setVisibility(0);
        k2_2.d(this.fragment.binding);
        ((TabsFragmentBinding)this.fragment.binding).shimmerViewContainer.b();
        // The view model comes from the fragment's lazy holder and is created on first access.
        final AshaListFragmentViewModel viewModel = (AshaListFragmentViewModel) this.fragment.viewModelLazy.getValue();
        // The loader is launched in a scope derived from the view model, not in this coroutine's
        // scope, so its lifetime does not depend on this short body.
        CoroutineLaunchers.launch(com.bumptech.glide.c_2.S(viewModel), kotlinx.coroutines.M_2.b, 0, new AshaListLoader(viewModel, null), 2);
        return UnitValue.INSTANCE;
    }
}
