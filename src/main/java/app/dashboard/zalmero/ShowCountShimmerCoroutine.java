/*
 * Coroutine body that, when showCount is true, swaps the beneficiary list's count card for a
 * running shimmer placeholder and then starts a statistics fetch on the view model. The fetch is
 * launched in the view model's scope on the IO dispatcher, so it belongs to the view model rather
 * than to the scope this body runs in. With showCount false the body does nothing.
 */
package app.dashboard.zalmero;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.databinding2.ShimmerTabsBaseBinding;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;

import statistics.StatisticsFetchCoroutine;

import views.ActivityLauncher;

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.BeneficiaryListFragment;
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm.ZalmeRoListFragmentViewModel;

public final class ShowCountShimmerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeneficiaryListFragment fragment;
    /**
     * create copies this flag unchanged into each new instance. False makes the whole body a
     * no-op, so neither the views nor the statistics are touched.
     */
    public final boolean showCount;

    public ShowCountShimmerCoroutine(Continuation continuation, BeneficiaryListFragment beneficiaryListFragment, boolean z) {
        super(2, continuation);
        this.showCount = z;
        this.fragment = beneficiaryListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowCountShimmerCoroutine beneficiaryListFragment = (ShowCountShimmerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        beneficiaryListFragment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.showCount;
        return new ShowCountShimmerCoroutine(continuation, this.fragment, z);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        if (this.showCount) {
            BeneficiaryListFragment beneficiaryListFragment = this.fragment;
            Object binding = beneficiaryListFragment.binding;
            // Each binding access throws NullPointerException if the fragment's binding is null at
            // this point.
            Intrinsics.checkNotNull(binding);
            CardView countCard = ((ShimmerTabsBaseBinding) binding).countCard;
            Intrinsics.checkNotNullExpressionValue(countCard, "binding.countCard");
            // The card is hidden first; BindStatisticsCoroutine's success branch shows it again
            // and stops the shimmer.
            ActivityLauncher.hideView(countCard);
            Object binding2 = beneficiaryListFragment.binding;
            Intrinsics.checkNotNull(binding2);
            View shimmerViewContainer = ((ShimmerTabsBaseBinding) binding2).shimmerViewContainer;
            Intrinsics.checkNotNullExpressionValue(shimmerViewContainer, "binding.shimmerViewContainer");
            // Visibility 0 is View.VISIBLE. The shimmer is made visible before startShimmer so the
            // animation runs on screen.
            shimmerViewContainer.setVisibility(0);
            Object binding3 = beneficiaryListFragment.binding;
            Intrinsics.checkNotNull(binding3);
            ((ShimmerTabsBaseBinding) binding3).shimmerViewContainer.startShimmer();
            ZalmeRoListFragmentViewModel viewModel = beneficiaryListFragment.getViewModel();
            // viewModelScope is cancelled when the view model is cleared, and Dispatchers.IO moves
            // the fetch off the main thread.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StatisticsFetchCoroutine(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
