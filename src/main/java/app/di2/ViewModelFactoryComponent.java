/*
 * Activity-level component of the Hilt graph, built by ActivityComponent for each activity and
 * holding both the application component and that parent. It answers view-model factory requests
 * by assembling the 23 view-model class names it knows into a key set and passing it, with both
 * components, to Hilt's internal factory; its FragmentComponent children forward their own
 * requests back here. It also builds a FragmentComponent for each fragment, with itself as parent.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;

import app.holder.ViewModelFactoryOptions;
import keys.ViewModelMapBuilder;

public final class ViewModelFactoryComponent implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent, app.ui.CommonPresentationActivityInjector, app.comingsoon.ComingSoonActivityInjector, app.auth.AuthActivityInjector, app.asha.AshaRequestActivityInjector, app.dashboard.DashboardActivityInjector, app.routing.RoutingActivityInjector {
    /**
     * Always this; the anonymous fragment builder uses it to pass the enclosing component as
     * parent.
     */
    public final ViewModelFactoryComponent selfReference;
    public final AppComponentImpl appComponent;
    /**
     * Parent retained component; it passes itself here from activityComponentBuilder.
     */
    public final ActivityComponent activityComponent;

    /**
     * Stores both references without null checks.
     */
    public ViewModelFactoryComponent(AppComponentImpl appComponent, ActivityComponent activityComponent) {
        this.selfReference = this;
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Builds a new factory on every call, with nothing cached: an array of 23 fully qualified
     * view-model class names becomes the key set, and an options object carries both components,
     * which Hilt's factory receives together.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory createViewModelFactory() {
        final String customKey = "tech.jalviro.app.dashboard.presentation.fragment.dashboard.vm.DashboardFragmentViewModel";
        final String customKeyTwo = "tech.jalviro.app.dashboard.presentation.fragment.home.vm.HomeFragmentViewModel";
        final String customKey1 = "tech.jalviro.app.auth.presentation.fragment.login.vm.LoginFragmentViewModel";
        final String customKey2 = "tech.jalviro.app.auth.presentation.fragment.login_id.vm.LoginIdFragmentViewModel";
        final String customKey3 = "tech.jalviro.app.dashboard.presentation.fragment.user.logout.vm.LogoutFragmentViewModel";
        final String customKey4 = "tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.vm.MeetingRequestDetailsFragmentViewModel";
        final String customKey5 = "tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.vm.MeetingVerificationListFragmentViewModel";
        final String customKey6 = "tech.jalviro.app.auth.presentation.fragment.otp_validate.vm.OtpValidateFragmentViewModel";
        final String customKey7 = "tech.jalviro.app.auth.presentation.fragment.pre_login.vm.PreLoginFragmentViewModel";
        final String customKey8 = "tech.jalviro.app.dashboard.presentation.fragment.user.profile.vm.ProfileFragmentViewModel";
        final String customKey9 = "tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.vm.SchemeAttachFragmentViewModel";
        final String customKey10 = "tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.vm.SchemesFragmentViewModel";
        final String customKey11 = "tech.jalviro.app.dashboard.presentation.fragment.language.vm.SelectLanguageFragmentViewModel";
        final String customKey12 = "tech.jalviro.app.dashboard.presentation.fragment.settings.vm.SettingsFragmentViewModel";
        final String customKey13 = "tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm.ZalmeRoListFragmentViewModel";
        final String customKey14 = "tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.vm.SupervisorListFragmentViewModel";
        final String customKey15 = "tech.jalviro.app.dashboard.presentation.fragment.wallet.vm.WalletFragmentViewModel";
        final String customKey16 = "tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm.AddZalmeRoFragmentViewModel";
        final String customKey17 = "tech.jalviro.app.dashboard.presentation.fragment.asha_details.vm.JaldaZaFragmentViewModel";
        final String customKey18 = "tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel";
        final String customKey19 = "tech.jalviro.app.auth.presentation.fragment.asha.request.vm.AshaRequestFragmentViewModel";
        final String customKey20 = "tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.vm.BeneficiaryRequestFragmentViewModel";
        final String customKey21 = "tech.jalviro.app.dashboard.presentation.fragment.meeting.create.vm.CreateMeetingFragmentViewModel";
        // Holds seventeen names in declaration order, from the dashboard fragment view model to
        // the wallet one.
        String[] laterKeys = {customKey, customKeyTwo, customKey1, customKey2, customKey3, customKey4, customKey5, customKey6, customKey7, customKey8, customKey9, customKey10, customKey11, customKey12, customKey13, customKey14, customKey15};
        // The first six keys go in front, the other seventeen are copied after them.
        Object[] allKeys = new Object[23];
        allKeys[0] = customKey16;
        allKeys[1] = customKey17;
        allKeys[2] = customKey18;
        allKeys[3] = customKey19;
        allKeys[4] = customKey20;
        allKeys[5] = customKey21;
        // Copying 17 entries from index 0 to index 6 fills slots 6 to 22, so the array is full:
        // slot 6 gets the first later key and slot 22 the last.
        System.arraycopy(laterKeys, 0, allKeys, 6, 17);
        // The count passed matches the array length of 23.
        ViewModelMapBuilder keySet = ViewModelMapBuilder.of(23, allKeys);
        ViewModelFactoryOptions options = new ViewModelFactoryOptions();
        options.appComponent = appComponent;
        // Both components ride to the factory in this options object, set field by field before it
        // is handed on.
        options.activityComponent = activityComponent;
        // Hilt's generated factory method builds the InternalFactoryFactory from the key set and
        // the options.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, options);
    }

    /**
     * Read by HiltViewModelFactory through DefaultViewModelFactories, for this activity and its
     * fragments.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each read rebuilds the key array and factory, so two reads return different objects.
        return createViewModelFactory();
    }

    /**
     * Builds the component of one fragment of this activity; every Hilt fragment gets the same
     * component type, which serves all their injectors.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is only null-checked, not stored; a null one throws here.
                Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Every fragment component built here shares this activity component as parent.
                return new FragmentComponent(appComponent, selfReference);
            }
        };
    }
}
