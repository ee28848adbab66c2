/*
 * Applies each page-contents value emitted for the dashboard to the fragment's home binding. A
 * UserFetched value loads the user's photo into the avatar and fills in the caption and title. A
 * HomePageContents value stops the refresh spinner, fills the banner carousel and starts a
 * follow-up job. It then builds the action grid with ActionListAdapter and ActionItemBinder and
 * writes the zalmero and meeting statistics. Any other value is ignored. Every branch reads
 * fragment.binding through checkNotNull, so this must only run while that binding is set.
 */
package dashboard;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.view.View;

import app.databinding2.HomeFragmentBinding;
import app.home.HomePageContents;
import app.home.PageContents;
import app.home.UserFetched;
import avatar.AvatarGenerator;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import dev.gartatia.common.component.banner.carousel.CarouselBanner;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;
import tech.jalviro.app.datamodel.local.model.action.ActionModel;
import tech.jalviro.app.datamodel.local.model.user.UserModel;
import tech.jalviro.app.datamodel.remote.model.banner.BannerModel;
import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel;
import tech.jalviro.app.datamodel.remote.model.statistics.DashboardStatisticsModel;
import tech.jalviro.app.datamodel.remote.model.statistics.MeetingStatisticsModel;
import tech.jalviro.app.datamodel.remote.model.statistics.ZalmeroStatisticsModel;

public final class DashboardStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The emitted value, placed by create on the instance that runs it.
     */
    public Object state;

    public final DashboardFragment fragment;

    public DashboardStateCollector(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object pageContents, Object continuation) {
        // invoke casts the value to PageContents, so the collected flow must emit that type.
        DashboardStateCollector collector = (DashboardStateCollector) create((PageContents) pageContents, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        DashboardStateCollector dashboardStateCollector = new DashboardStateCollector(this.fragment, continuation);
        dashboardStateCollector.state = state;
        return dashboardStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        PageContents pageContents = (PageContents) this.state;
        DashboardFragment dashboardFragment = this.fragment;
        if (pageContents instanceof UserFetched) {
            UserFetched userFetched = (UserFetched) pageContents;
            Context context = dashboardFragment.requireContext();
            // Glide loads the photo straight into the avatar view, with an avatar generated from
            // the user's name as the placeholder while it loads.
            RequestBuilder request = Glide.with(context).asDrawable().load(userFetched.userModel.getPhoto());
            Context avatarContext = dashboardFragment.requireContext();
            UserModel userModel = userFetched.userModel;
            RequestBuilder requestBuilder = (RequestBuilder) request.placeholder(AvatarGenerator.createAvatar(avatarContext, userModel.getName()));
            Object avatarBinding = dashboardFragment.binding;
            Intrinsics.checkNotNull(avatarBinding);
            requestBuilder.into(((HomeFragmentBinding) avatarBinding).avatar);
            Object binding = dashboardFragment.binding;
            Intrinsics.checkNotNull(binding);
            HomeFragmentBinding homeFragmentBinding = (HomeFragmentBinding) binding;
            String name = userModel.getName();
            homeFragmentBinding.captionText.setText(name);
            String designation = userModel.getDesignation();
            // A null designation leaves whatever text the title view already had.
            if (designation != null) {
                Object binding2 = dashboardFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((HomeFragmentBinding) binding2).titleView.setText(designation);
            }
        } else if (pageContents instanceof HomePageContents) {
            // Stopping the spinner first ends a refresh started by RefreshIndicatorStarter as soon
            // as home data arrives.
            Object binding3 = dashboardFragment.binding;
            Intrinsics.checkNotNull(binding3);
            ((HomeFragmentBinding) binding3).refresher.setRefreshing(false);
            HomePageContents homePageContents = (HomePageContents) pageContents;
            List<BannerModel> banners = homePageContents.homeFragmentModel.getBanners();
            Object binding4 = dashboardFragment.binding;
            Intrinsics.checkNotNull(binding4);
            HomeFragmentBinding homeFragmentBinding2 = (HomeFragmentBinding) binding4;
            List list;
            if (banners != null) {
                Iterable iterable = banners;
                // Each banner becomes its image URL, and a null URL becomes an empty string, so
                // the list keeps one entry per banner. A null banner list becomes an empty list.
                // For example, three banners, one of them without a URL, give a three-entry list.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object item : iterable) {
                    String image_url = ((BannerModel) item).getImage_url();
                    if (image_url == null) {
                        image_url = "";
                    }
                    arrayList.add(image_url);
                }
                list = CollectionsKt.toList(arrayList);
            } else {
                list = EmptyList.INSTANCE;
            }
            CarouselBanner carouselBanner = homeFragmentBinding2.bannerView;
            carouselBanner.setBanners(list);
            // Auto-scroll is switched on whether or not any banners exist; visibility is handled
            // separately below.
            carouselBanner.setAutoScroll(true);
            Object binding5 = dashboardFragment.binding;
            Intrinsics.checkNotNull(binding5);
            View view = ((HomeFragmentBinding) binding5).bannerView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.bannerView");
            // The carousel is hidden (GONE, 8) when the banner list is null or empty and shown
            // (VISIBLE, 0) otherwise; isEmpty() ^ true means "not empty".
            view.setVisibility(banners == null || !(banners.isEmpty() ^ true) ? 8 : 0);
            // The follow-up job runs in the view lifecycle scope, so it is cancelled when the
            // fragment's view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dashboardFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> DashboardCollectorsKt.ResponseRunnable(dashboardFragment, (Continuation) continuation));
            HomeFragmentModel homeFragmentModel = homePageContents.homeFragmentModel;
            List<ActionModel> actions = homeFragmentModel.getActions();
            boolean isSuperVisor = homeFragmentModel.isSuperVisor();
            Object binding6 = dashboardFragment.binding;
            Intrinsics.checkNotNull(binding6);
            View view2 = ((HomeFragmentBinding) binding6).schemeAttachBtn;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.schemeAttachBtn");
            // The scheme-attach button is shown only to non-supervisors.
            view2.setVisibility(!isSuperVisor ? 0 : 8);
            Object binding7 = dashboardFragment.binding;
            Intrinsics.checkNotNull(binding7);
            HomeFragmentBinding homeFragmentBinding3 = (HomeFragmentBinding) binding7;
            PremadeRecyclerView premadeRecyclerView = homeFragmentBinding3.recycler;
            // Count, item builder and binder are all set before build() applies them; a null
            // actions list would throw at size().
            premadeRecyclerView.setItemCount(actions.size());
            // Kind 0 selects the image-with-text layout, which matches the ImageTextBinding that
            // ActionItemBinder looks up.
            premadeRecyclerView.setItemBuilder(new ActionListAdapter(0, actions));
            // The supervisor flag captured here is what each action tap passes on to the list
            // screens.
            premadeRecyclerView.setBinding(new ActionItemBinder(actions, dashboardFragment, isSuperVisor));
            premadeRecyclerView.build();
            DashboardStatisticsModel statistics = homeFragmentModel.getStatistics();
            Object binding8 = dashboardFragment.binding;
            Intrinsics.checkNotNull(binding8);
            HomeFragmentBinding homeFragmentBinding4 = (HomeFragmentBinding) binding8;
            View view3 = homeFragmentBinding4.statisticsHolder;
            Intrinsics.checkNotNullExpressionValue(view3, "statisticsHolder");
            // The holder is hidden when no statistics were sent, but the text fields below are
            // still written with their defaults.
            view3.setVisibility(statistics == null ? 8 : 0);
            ZalmeroStatisticsModel soakpits;
            String wallet;
            String strConcat;
            // Shows the zalmero wallet with a rupee prefix, so "150.00" becomes "₹150.00". A null
            // at any step of the chain gives "0.00" with no prefix.
            if (statistics == null || (soakpits = statistics.getSoakpits()) == null || (wallet = soakpits.getWallet()) == null || (strConcat = "₹".concat(wallet)) == null) {
                strConcat = "0.00";
            }
            // Zalmero figures go to valueText (wallet), labelText (approved) and statusText
            // (pending); meeting figures go to subtitleView, headerText and footerText in the same
            // order.
            homeFragmentBinding4.valueText.setText(strConcat);
            ZalmeroStatisticsModel soakpits2;
            String approved;
            // Missing zalmero counts show as "0". The pending count below follows the same rule.
            if (statistics == null || (soakpits2 = statistics.getSoakpits()) == null || (approved = soakpits2.getApproved()) == null) {
                approved = "0";
            }
            homeFragmentBinding4.labelText.setText(approved);
            ZalmeroStatisticsModel zalmero3;
            String pending;
            if (statistics == null || (zalmero3 = statistics.getSoakpits()) == null || (pending = zalmero3.getPending()) == null) {
                pending = "0";
            }
            homeFragmentBinding4.statusText.setText(pending);
            // The default is preset here and replaced only when the full chain is present; this is
            // the reverse form of the zalmero check with the same result.
            String str3 = "0.00";
            MeetingStatisticsModel meetings;
            String wallet2;
            String strConcat2;
            // The meeting wallet follows the same rule as the zalmero wallet: "₹" plus the value,
            // or a bare "0.00" if anything is missing.
            if (statistics != null && (meetings = statistics.getMeetings()) != null && (wallet2 = meetings.getWallet()) != null && (strConcat2 = "₹".concat(wallet2)) != null) {
                str3 = strConcat2;
            }
            homeFragmentBinding4.subtitleView.setText(str3);
            MeetingStatisticsModel meetings2;
            String approved2;
            // The meeting approved and pending counts also fall back to "0" when any step of the
            // chain is null.
            if (statistics == null || (meetings2 = statistics.getMeetings()) == null || (approved2 = meetings2.getApproved()) == null) {
                approved2 = "0";
            }
            homeFragmentBinding4.headerText.setText(approved2);
            MeetingStatisticsModel meetings3;
            String pending2;
            if (statistics == null || (meetings3 = statistics.getMeetings()) == null || (pending2 = meetings3.getPending()) == null) {
                pending2 = "0";
            }
            homeFragmentBinding4.footerText.setText(pending2);
        }
        return Unit.INSTANCE;
    }
}
