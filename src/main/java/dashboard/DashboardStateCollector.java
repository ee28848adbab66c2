package dashboard;

import F7.A_2;

import android.content.Context;
import android.view.View;

import app.databinding2.HomeFragmentBinding;
import app.home.HomePageContents;
import app.home.PageContents;
import app.home.UserFetched;
import avatar.AvatarGenerator;

import com.google.android.gms.internal.measurement.k2_2;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import dev.gartatia.common.component.banner.carousel.CarouselBanner;

import java.util.ArrayList;
import java.util.List;

import m7.r_2;

import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;
import tech.jalviro.app.datamodel.local.model.action.ActionModel;
import tech.jalviro.app.datamodel.local.model.user.UserModel;
import tech.jalviro.app.datamodel.remote.model.banner.BannerModel;
import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel;
import tech.jalviro.app.datamodel.remote.model.statistics.DashboardStatisticsModel;
import tech.jalviro.app.datamodel.remote.model.statistics.MeetingStatisticsModel;
import tech.jalviro.app.datamodel.remote.model.statistics.ZalmeroStatisticsModel;

/**
 * Handles one PageContents emission. m makes a copy holding the emission in state, and r renders
 * either the user header (UserFetched) or the home page (HomePageContents). Any other PageContents
 * subtype leaves the view unchanged.
 */
public final class DashboardStateCollector extends r7.k_2 implements x7.c_2 {

    public Object state;

    public final DashboardFragment fragment;

    public DashboardStateCollector(DashboardFragment dashboardFragment, p7.d_2 continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object l(Object pageContents, Object continuation) {
        // Rendering always happens on the copy returned by m. The instance this method is called
        // on keeps its own state untouched.
        DashboardStateCollector collector = (DashboardStateCollector) m((PageContents) pageContents, (p7.d_2) continuation);
        l7.p_2 unit = l7.p_2.a;
        collector.r(unit);
        return unit;
    }

    @Override
    public final p7.d_2 m(Object state, p7.d_2 continuation) {
        DashboardStateCollector dashboardStateCollector = new DashboardStateCollector(this.fragment, continuation);
        dashboardStateCollector.state = state;
        return dashboardStateCollector;
    }

    @Override
    public final Object r(Object result) {
        q7.b_2.c();
        n2.a_2.F(result);
        PageContents pageContents = (PageContents) this.state;
        int initialState = DashboardFragment.INITIAL_STATE;
        DashboardFragment dashboardFragment = this.fragment;
        if (pageContents instanceof UserFetched) {
            UserFetched userFetched = (UserFetched) pageContents;
            Context context = dashboardFragment.U();
            D1.a_2 request = com.bumptech.glide.b_2.c(context).b(context).a().D(userFetched.userModel.getPhoto());
            Context avatarContext = dashboardFragment.U();
            UserModel userModel = userFetched.userModel;
            // The avatar generated from the user's name is attached to the photo request before
            // the request is bound to the avatar view.
            com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) request.j(AvatarGenerator.createAvatar(avatarContext, userModel.getName()));
            Object avatarBinding = dashboardFragment.binding;
            k2_2.d(avatarBinding);
            requestBuilder.B(((HomeFragmentBinding) avatarBinding).avatar);
            Object binding = dashboardFragment.binding;
            k2_2.d(binding);
            HomeFragmentBinding homeFragmentBinding = (HomeFragmentBinding) binding;
            String name = userModel.getName();
            homeFragmentBinding.captionText.setText(name);
            String designation = userModel.getDesignation();
            // A null designation keeps whatever the title view already shows.
            if (designation != null) {
                Object binding2 = dashboardFragment.binding;
                k2_2.d(binding2);
                ((HomeFragmentBinding) binding2).titleView.setText(designation);
            }
        } else if (pageContents instanceof HomePageContents) {
            Object binding3 = dashboardFragment.binding;
            k2_2.d(binding3);
            ((HomeFragmentBinding) binding3).refresher.setRefreshing(false);
            HomePageContents homePageContents = (HomePageContents) pageContents;
            List<BannerModel> banners = homePageContents.homeFragmentModel.getBanners();
            Object binding4 = dashboardFragment.binding;
            k2_2.d(binding4);
            HomeFragmentBinding homeFragmentBinding2 = (HomeFragmentBinding) binding4;
            List list;
            if (banners != null) {
                Iterable iterable = banners;
                ArrayList arrayList = new ArrayList(m7.m_2.b0(iterable));
                for (Object item : iterable) {
                    String image_url = ((BannerModel) item).getImage_url();
                    if (image_url == null) {
                        // A null image_url becomes "" rather than being dropped, so the carousel
                        // holds one entry per banner. For example, 3 banners with one missing URL
                        // still give 3 entries.
                        image_url = "";
                    }
                    arrayList.add(image_url);
                }
                list = m7.p_2.N0(arrayList);
            } else {
                list = r_2.v;
            }
            CarouselBanner carouselBanner = homeFragmentBinding2.bannerView;
            carouselBanner.setBanners(list);
            carouselBanner.setAutoScroll(true);
            Object binding5 = dashboardFragment.binding;
            k2_2.d(binding5);
            View view = ((HomeFragmentBinding) binding5).bannerView;
            k2_2.f("binding.bannerView", view);
            // This works out to GONE (8) when banners is null or empty, and VISIBLE (0) otherwise.
            // "!(isEmpty() ^ true)" is the same as isEmpty().
            view.setVisibility(banners == null || !(banners.isEmpty() ^ true) ? 8 : 0);
            A_2.v0(A_2.b0(dashboardFragment.t()), null, 0, new ResponseRunnable(dashboardFragment, null), 3);
            HomeFragmentModel homeFragmentModel = homePageContents.homeFragmentModel;
            List<ActionModel> actions = homeFragmentModel.getActions();
            boolean isSuperVisor = homeFragmentModel.isSuperVisor();
            Object binding6 = dashboardFragment.binding;
            k2_2.d(binding6);
            View view2 = ((HomeFragmentBinding) binding6).schemeAttachBtn;
            k2_2.f("binding.schemeAttachBtn", view2);
            // The attach-scheme button is shown only to non-supervisors.
            view2.setVisibility(!isSuperVisor ? 0 : 8);
            Object binding7 = dashboardFragment.binding;
            k2_2.d(binding7);
            HomeFragmentBinding homeFragmentBinding3 = (HomeFragmentBinding) binding7;
            PremadeRecyclerView premadeRecyclerView = homeFragmentBinding3.recycler;
            // actions must be non-null here. The same list sets the item count and feeds both the
            // builder and the binder, so positions line up across all three.
            premadeRecyclerView.setItemCount(actions.size());
            premadeRecyclerView.setItemBuilder(new ActionListAdapter(0, actions));
            premadeRecyclerView.setBinding(new ActionItemBinder(actions, dashboardFragment, isSuperVisor));
            premadeRecyclerView.i0();
            DashboardStatisticsModel statistics = homeFragmentModel.getStatistics();
            Object binding8 = dashboardFragment.binding;
            k2_2.d(binding8);
            HomeFragmentBinding homeFragmentBinding4 = (HomeFragmentBinding) binding8;
            View view3 = homeFragmentBinding4.statisticsHolder;
            k2_2.f("statisticsHolder", view3);
            // The statistics holder is hidden when statistics is null, but the texts below are
            // still reset to their defaults.
            view3.setVisibility(statistics == null ? 8 : 0);
            ZalmeroStatisticsModel soakpits;
            String wallet;
            String strConcat;
            // Shows the zalmero wallet with a rupee prefix, so "150.00" becomes "₹150.00". A null
            // at any step of the chain gives "0.00" with no prefix.
            if (statistics == null || (soakpits = statistics.getSoakpits()) == null || (wallet = soakpits.getWallet()) == null || (strConcat = "₹".concat(wallet)) == null) {
                strConcat = "0.00";
            }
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
        return l7.p_2.a;
    }
}
