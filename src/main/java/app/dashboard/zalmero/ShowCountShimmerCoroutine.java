package app.dashboard.zalmero;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.k2_2;

import builders.CoroutineBuildersKt;

import continuation.ContinuationImpl;

import core.Unit;

import coroutines.Continuation;

import app.databinding2.ShimmerTabsBaseBinding;

import functions.Function2;

import app.coroutines.CoroutineIntrinsics;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.M_2;

import results.ResultUtils;

import statistics.StatisticsFetchCoroutine;

import views.ActivityLauncher;

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.BeneficiaryListFragment;
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm.ZalmeRoListFragmentViewModel;

/**
 * Coroutine body that swaps the count card for the loading shimmer and then requests fresh
 * statistics.
 */
public final class ShowCountShimmerCoroutine extends ContinuationImpl implements Function2 {
    public final BeneficiaryListFragment fragment;
    public final boolean showCount;

    public ShowCountShimmerCoroutine(Continuation continuation, BeneficiaryListFragment beneficiaryListFragment, boolean z) {
        super(2, continuation);
        this.showCount = z;
        this.fragment = beneficiaryListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowCountShimmerCoroutine beneficiaryListFragment = (ShowCountShimmerCoroutine) create((D_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        beneficiaryListFragment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.showCount;
        // showCount is carried into the new instance, so every run sees the same flag.
        return new ShowCountShimmerCoroutine(continuation, this.fragment, z);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultUtils.throwOnFailure(obj);
        // When showCount is false, nothing is hidden and no statistics request is made.
        if (this.showCount) {
            BeneficiaryListFragment beneficiaryListFragment = this.fragment;
            Object binding = beneficiaryListFragment.binding;
            k2_2.d(binding);
            CardView countCard = ((ShimmerTabsBaseBinding) binding).countCard;
            k2_2.f("binding.countCard", countCard);
            // The card is hidden first. BindStatisticsCoroutine shows it again once statistics
            // with data arrive.
            ActivityLauncher.hideView(countCard);
            Object binding2 = beneficiaryListFragment.binding;
            k2_2.d(binding2);
            View shimmerViewContainer = ((ShimmerTabsBaseBinding) binding2).shimmerViewContainer;
            k2_2.f("binding.shimmerViewContainer", shimmerViewContainer);
            // 0 is View.VISIBLE.
            shimmerViewContainer.setVisibility(0);
            Object binding3 = beneficiaryListFragment.binding;
            k2_2.d(binding3);
            ((ShimmerTabsBaseBinding) binding3).shimmerViewContainer.b();
            ZalmeRoListFragmentViewModel viewModel = (ZalmeRoListFragmentViewModel) beneficiaryListFragment.viewModel.getValue();
            // The fetch is launched separately, so this method returns before any statistics
            // arrive.
            CoroutineBuildersKt.launch(com.bumptech.glide.c_2.S(viewModel), M_2.b, 0, new StatisticsFetchCoroutine(viewModel, null), 2);
        }
        return Unit.INSTANCE;
    }
}
