/*
 * Suspend lambda run for each HomeUiState value: create stores the state on a fresh instance, and
 * invokeSuspend renders it into the fragment's BannerListBinding. UserFetched loads the user photo
 * with Glide behind a generated avatar placeholder and fills title, subtitle and the card click.
 * HomePageContents stops the refresh spinner, feeds banner image URLs to the carousel, shows or
 * hides the banner and launches HomeBannerLoader. Any other state changes nothing. The binding is
 * re-read and null-checked before each use, so the view binding must exist while this runs.
 */
package home;

import coroutines.CoroutineBuildersKt;

import app.databinding2.BannerListBinding;
import app.state.HomePageContents;
import app.state.HomeUiState;
import app.state.UserFetched;

import avatar.AvatarGenerator;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.measurement.Checks;

import dev.gartatia.common.component.banner.carousel.CarouselBanner;

import java.util.ArrayList;
import java.util.List;

import core.Unit;

import collections.EmptyList;
import collections.IterableUtils;
import collections.ListUtils;

import result.ResultUtils;

import continuation.Continuation;

import app.coroutines.CoroutineIntrinsics;

import lambda.SuspendLambda;

import tech.jalviro.app.dashboard.presentation.fragment.home.HomeFragment;
import tech.jalviro.app.datamodel.remote.model.banner.BannerModel;

import functions.Function2;

/**
 * ============================================================================
 * Collects and processes [HomeUiState] emissions.
 *
 * Responsibilities:
 *  • Load avatar & user info for [UserFetched]
 *  • Set the click listener on the card view
 *  • Load banner images for [HomePageContents]
 *  • Launch [HomeBannerLoader]
 * ----------------------------------------------------------------------------
 */
public final class HomeUiStateCollector extends SuspendLambda implements Function2 {
    /**
     * Set only by create, holding the emitted HomeUiState that invokeSuspend casts back.
     */
    public Object state;
    public final HomeFragment fragment;
    public HomeUiStateCollector(HomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HomeUiStateCollector collector = new HomeUiStateCollector(this.fragment, completion);
        collector.state = value;
        return (Continuation)collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every emission gets its own instance through create, so each state value lives on a
        // separate object.
        return ((HomeUiStateCollector)create((HomeUiState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultData) {
        CoroutineIntrinsics.getCoroutineSuspended();

        /* ============================================================================
         * Step 1: Check result
         * ----------------------------------------------------------------------------
         * Check the result the lambda was resumed with.
         * ----------------------------------------------------------------------------
         */
        ResultUtils.throwOnFailure(resultData);

        HomeUiState state = (HomeUiState)this.state;
        int index = HomeFragment.DEFAULT_INDEX;
        final HomeFragment fragment = this.fragment;

        /* ============================================================================
         * Step 2: Route based on state type
         * ----------------------------------------------------------------------------
         * Differentiate between UserFetched, HomePageContents, and others.
         * ----------------------------------------------------------------------------
         */
        if (state instanceof UserFetched) {

            /* ========================================================================
             * Step 2.1: Handle UserFetched state
             * ------------------------------------------------------------------------
             * Load user avatar via Glide and update UI with user info.
             * ------------------------------------------------------------------------
             */
            Context glideContext = fragment.requireContext();
            // The placeholder is an avatar built from the user's name and is shown while the photo
            // request loads.
            RequestBuilder targetImage = (RequestBuilder)Glide
                    .getRetriever(glideContext).get(glideContext)
                    .asDrawable()
                    .load(((UserFetched)state).userModel.getPhoto())
                    .placeholder(AvatarGenerator.createAvatar(fragment.requireContext(),
                            ((UserFetched)state).userModel.getName()));

            Object binder = fragment.binding;
            // checkNotNull throws at once if fragment.binding is null, before any view is touched.
            Checks.checkNotNull(binder);
            targetImage.into(((BannerListBinding)binder).imageView);

            binder = fragment.binding;
            Checks.checkNotNull(binder);
            ((BannerListBinding)binder).subtitleText.setText(((UserFetched)state).userModel.getName());

            // The subtitle receives the user's name and the title receives the designation.
            binder = fragment.binding;
            Checks.checkNotNull(binder);
            ((BannerListBinding)binder).titleText.setText(((UserFetched)state).userModel.getDesignation());

            binder = fragment.binding;
            Checks.checkNotNull(binder);
            ((BannerListBinding)binder).cardView.setOnClickListener(new com.google.android.material.datepicker.p_2(9, fragment));
        }

        else if (state instanceof HomePageContents) {

            /* ========================================================================
             * Step 2.2: Handle HomePageContents state
             * ------------------------------------------------------------------------
             * Stop refresh layout loader and render banner images.
             * Then trigger HomeBannerLoader as a separate suspend task.
             * ------------------------------------------------------------------------
             */
            Object binder = fragment.binding;
            // The spinner is stopped before the banners are read, so it stops even when the banner
            // list is null or empty.
            Checks.checkNotNull(binder);
            ((BannerListBinding)binder).refreshLayout.setRefreshing(false);

            List<BannerModel> banners = ((HomePageContents)state).homeFragmentModel.getBanners();

            binder = fragment.binding;
            Checks.checkNotNull(binder);

            List<String> carouselItems;
            if (banners != null) {
                // Null image URLs become empty strings so the carousel keeps one entry per banner;
                // three banners with one missing URL give three entries, one of them empty.
                List<String> urls = new ArrayList(IterableUtils.collectionSizeOrDefault(banners));
                for (BannerModel banner : banners) {
                    String imageUrl = banner.getImage_url();
                    urls.add(imageUrl == null ? "" : imageUrl);
                }
                carouselItems = ListUtils.toList(urls);
            } else {
                // A null banner list gives the carousel an empty list.
                carouselItems = EmptyList.INSTANCE;
            }

            CarouselBanner carousel = (CarouselBanner)((BannerListBinding)binder).banner;
            carousel.setBanners(carouselItems);
            carousel.setAutoScroll(true);

            binder = fragment.binding;
            Checks.checkNotNull(binder);
            // The same banner view serves as the carousel and as staticBannerView for the
            // visibility change.
            View staticBannerView = ((BannerListBinding)binder).banner;
            Checks.checkExpressionNotNull("binding.staticBannerView", staticBannerView);
            // 0 is View.VISIBLE and 8 is View.GONE: the banner shows only for a non-null,
            // non-empty list, so zero banners hides it.
            staticBannerView.setVisibility(banners != null && !banners.isEmpty() ? 0 : 8);

            // The loader runs in a scope taken from the view lifecycle owner, not in this
            // collector's coroutine, and a new one starts for every HomePageContents emission.
            CoroutineBuildersKt.launch(CoroutineBuildersKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                    null, 0, new HomeBannerLoader(fragment, null), 3);
        }

        // States other than UserFetched and HomePageContents fall through to here with no UI
        // change.
        return Unit.INSTANCE;
    }
}
