/*
 * Assembles the view-model-scope graph. The constructor creates one provider per repository and
 * per view model and passes this instance and the application component to each, so
 * SwitchingProvider can reach both. Repository fields are built through
 * ViewUtils.createScopedProviderWithModule, while view-model fields are bare SwitchingProviders.
 * HiltViewModelFactory looks up a view model's provider in getHiltViewModelMap; calling get() on
 * it starts a chain in which SwitchingProvider pulls repositories through the fields and helper
 * methods here.
 */
package app.di2;

import provider.JobFactory;

import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;
import repository.RepositoryHolder;
import statistics.ServiceStatisticsRepository;
import banner.BannerDataHolder;
import attendance.AttendanceRepository;
import user.UserRepository;
import app.auth.AuthDependencies;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCImpl implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {
    /**
     * The same application graph that is passed to every provider created in the constructor.
     */
    public final AppComponentImpl component;
    /**
     * Created with id 1, the SchemeRepository case, and read by the add-zalme-ro and schemes view
     * models.
     */
    public final JobFactory schemeRepositoryProvider;
    public final JobFactory ashaRequestRepositoryProvider;
    public final JobFactory beneficiaryRepositoryProvider;
    /**
     * A bare SwitchingProvider with no wrapper, so each get() builds a new view model; the same
     * holds for every other SwitchingProvider-typed field.
     */
    public final SwitchingProvider addZalmeRoViewModelProvider;
    public final JobFactory jaldaZaRepositoryProvider;
    public final SwitchingProvider jaldaZaViewModelProvider;
    public final JobFactory ashaRepositoryProvider;
    public final JobFactory serviceStatisticsRepositoryProvider;
    public final SwitchingProvider ashaListViewModelProvider;
    /**
     * Created with id 11 and read through createUserRepositoryHolder by cases 10, 17, 21, 23 and
     * 32.
     */
    public final JobFactory userRepositoryProvider;
    public final JobFactory attendanceRepositoryProvider;
    public final JobFactory supervisorListRepositoryProvider;
    public final SwitchingProvider ashaRequestViewModelProvider;
    public final JobFactory beneficiaryRequestRepositoryProvider;
    public final SwitchingProvider beneficiaryRequestViewModelProvider;
    public final JobFactory meetingRepositoryProvider;
    public final SwitchingProvider createMeetingViewModelProvider;
    public final JobFactory homeRepositoryProvider;
    public final JobFactory syncRepositoryProvider;
    /**
     * Created with id 18, the HomePreferences case, which both the dashboard and home view models
     * read.
     */
    public final JobFactory dashboardStatsRepositoryProvider;
    public final SwitchingProvider dashboardViewModelProvider;
    public final SwitchingProvider homeViewModelProvider;
    /**
     * Created with id 23; despite the name, its value is cast to AuthDependencies by
     * createAuthDependenciesHolder.
     */
    public final JobFactory authRepositoryProvider;
    public final SwitchingProvider loginViewModelProvider;
    public final SwitchingProvider loginIdViewModelProvider;
    public final SwitchingProvider logoutViewModelProvider;
    public final JobFactory meetingRequestRepositoryProvider;
    public final SwitchingProvider meetingRequestDetailsViewModelProvider;
    public final JobFactory meetingVerificationRepositoryProvider;
    public final SwitchingProvider meetingVerificationListViewModelProvider;
    public final SwitchingProvider otpValidateViewModelProvider;
    public final SwitchingProvider preLoginViewModelProvider;
    public final SwitchingProvider profileViewModelProvider;
    public final JobFactory schemeAttachRepositoryProvider;
    public final SwitchingProvider schemeAttachViewModelProvider;
    public final SwitchingProvider schemesViewModelProvider;
    public final JobFactory languageRepositoryProvider;
    public final SwitchingProvider selectLanguageViewModelProvider;
    public final JobFactory settingsRepositoryProvider;
    public final SwitchingProvider settingsViewModelProvider;
    public final JobFactory zalmeRoRepositoryProvider;
    public final SwitchingProvider zalmeRoListViewModelProvider;
    public final SwitchingProvider supervisorListViewModelProvider;
    public final JobFactory walletRepositoryProvider;
    public final SwitchingProvider walletViewModelProvider;

    public ViewModelCImpl(AppComponentImpl component, ActivityComponent activityComponent) {
        this.component = component;
        // Each id here must match the SwitchingProvider case that builds the field's type, so
        // renumbering a case means changing the id passed here as well.
        this.schemeRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 1);
        this.ashaRequestRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 2);
        this.beneficiaryRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 3);
        // SwitchingProvider's constructor only stores its arguments and reads these fields later
        // in get(), so a view-model provider may be created before the repository fields it uses
        // are assigned.
        this.addZalmeRoViewModelProvider = new SwitchingProvider(component, this, 0);
        this.jaldaZaRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 5);
        this.jaldaZaViewModelProvider = new SwitchingProvider(component, this, 4);
        this.ashaRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 7);
        this.serviceStatisticsRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 8);
        this.ashaListViewModelProvider = new SwitchingProvider(component, this, 6);
        this.userRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 11);
        this.attendanceRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 10);
        this.supervisorListRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 12);
        this.ashaRequestViewModelProvider = new SwitchingProvider(component, this, 9);
        this.beneficiaryRequestRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 14);
        this.beneficiaryRequestViewModelProvider = new SwitchingProvider(component, this, 13);
        this.meetingRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 16);
        this.createMeetingViewModelProvider = new SwitchingProvider(component, this, 15);
        this.homeRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 19);
        this.syncRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 20);
        this.dashboardStatsRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 18);
        this.dashboardViewModelProvider = new SwitchingProvider(component, this, 17);
        this.homeViewModelProvider = new SwitchingProvider(component, this, 21);
        this.authRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 23);
        this.loginViewModelProvider = new SwitchingProvider(component, this, 22);
        this.loginIdViewModelProvider = new SwitchingProvider(component, this, 24);
        this.logoutViewModelProvider = new SwitchingProvider(component, this, 25);
        this.meetingRequestRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 27);
        this.meetingRequestDetailsViewModelProvider = new SwitchingProvider(component, this, 26);
        this.meetingVerificationRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 29);
        this.meetingVerificationListViewModelProvider = new SwitchingProvider(component, this, 28);
        this.otpValidateViewModelProvider = new SwitchingProvider(component, this, 30);
        this.preLoginViewModelProvider = new SwitchingProvider(component, this, 31);
        this.profileViewModelProvider = new SwitchingProvider(component, this, 32);
        this.schemeAttachRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 34);
        this.schemeAttachViewModelProvider = new SwitchingProvider(component, this, 33);
        this.schemesViewModelProvider = new SwitchingProvider(component, this, 35);
        this.languageRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 37);
        this.selectLanguageViewModelProvider = new SwitchingProvider(component, this, 36);
        this.settingsRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 39);
        this.settingsViewModelProvider = new SwitchingProvider(component, this, 38);
        this.zalmeRoRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 41);
        this.zalmeRoListViewModelProvider = new SwitchingProvider(component, this, 40);
        this.supervisorListViewModelProvider = new SwitchingProvider(component, this, 42);
        this.walletRepositoryProvider = ViewUtils.createScopedProviderWithModule(component, this, 44);
        this.walletViewModelProvider = new SwitchingProvider(component, this, 43);
    }

    /**
     * Each call returns what authRepositoryProvider gives: the AuthDependencies of case 23, which
     * the auth view models take. The method is static, so the instance is passed in explicitly.
     */
    public static AuthDependencies createAuthDependenciesHolder(ViewModelCImpl viewModelCImpl) {
        return (AuthDependencies) viewModelCImpl.authRepositoryProvider.get();
    }

    /**
     * Each call wraps whatever serviceStatisticsRepositoryProvider returns in a new
     * RepositoryHolder, so cases 6, 28 and 40 never share a holder; a null repository throws
     * before the holder is created.
     */
    public static RepositoryHolder createServiceStatisticsRepositoryHolder(ViewModelCImpl viewModelCImpl) {
        ServiceStatisticsRepository serviceStatisticsRepository =
            (ServiceStatisticsRepository) viewModelCImpl.serviceStatisticsRepositoryProvider.get();
        Intrinsics.checkNotNullParameter(serviceStatisticsRepository, "getServiceStatisticsRepository");
        RepositoryHolder repositoryHolder = new RepositoryHolder();
        repositoryHolder.repository = serviceStatisticsRepository;
        return repositoryHolder;
    }

    /**
     * Returns a new BannerDataHolder on every call around the AttendanceRepository from provider
     * id 10; it is used by cases 9, 23 and 30.
     */
    public final BannerDataHolder createAttendanceRepositoryHolder() {
        return new BannerDataHolder((AttendanceRepository) attendanceRepositoryProvider.get());
    }

    /**
     * Follows the same pattern as the service-statistics helper, applied to the UserRepository of
     * id 11.
     */
    public final RepositoryHolder createUserRepositoryHolder() {
        UserRepository userRepository = (UserRepository) userRepositoryProvider.get();
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        RepositoryHolder repositoryHolder = new RepositoryHolder();
        repositoryHolder.repository = userRepository;
        return repositoryHolder;
    }

    /**
     * The view-model providers by class, for HiltViewModelFactory. Keys are class names, so no
     * view-model class is loaded until its view model is asked for; each get() builds a new view
     * model.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The size hint 23 equals the number of put calls, one for each view-model provider field,
        // so adding a view model means adding both a field and an entry here.
        Map byName = MapBuilder.newMapBuilder(23)
                .put("tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm.AddZalmeRoFragmentViewModel", addZalmeRoViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.asha_details.vm.JaldaZaFragmentViewModel", jaldaZaViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel", ashaListViewModelProvider)
                .put("tech.jalviro.app.auth.presentation.fragment.asha.request.vm.AshaRequestFragmentViewModel", ashaRequestViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.vm.BeneficiaryRequestFragmentViewModel", beneficiaryRequestViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.meeting.create.vm.CreateMeetingFragmentViewModel", createMeetingViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.dashboard.vm.DashboardFragmentViewModel", dashboardViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.home.vm.HomeFragmentViewModel", homeViewModelProvider)
                .put("tech.jalviro.app.auth.presentation.fragment.login.vm.LoginFragmentViewModel", loginViewModelProvider)
                .put("tech.jalviro.app.auth.presentation.fragment.login_id.vm.LoginIdFragmentViewModel", loginIdViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.user.logout.vm.LogoutFragmentViewModel", logoutViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.vm.MeetingRequestDetailsFragmentViewModel", meetingRequestDetailsViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.vm.MeetingVerificationListFragmentViewModel", meetingVerificationListViewModelProvider)
                .put("tech.jalviro.app.auth.presentation.fragment.otp_validate.vm.OtpValidateFragmentViewModel", otpValidateViewModelProvider)
                .put("tech.jalviro.app.auth.presentation.fragment.pre_login.vm.PreLoginFragmentViewModel", preLoginViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.user.profile.vm.ProfileFragmentViewModel", profileViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.vm.SchemeAttachFragmentViewModel", schemeAttachViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.vm.SchemesFragmentViewModel", schemesViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.language.vm.SelectLanguageFragmentViewModel", selectLanguageViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.settings.vm.SettingsFragmentViewModel", settingsViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm.ZalmeRoListFragmentViewModel", zalmeRoListViewModelProvider)
                .put("tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.vm.SupervisorListFragmentViewModel", supervisorListViewModelProvider)
                .put("tech.jalviro.app.dashboard.presentation.fragment.wallet.vm.WalletFragmentViewModel", walletViewModelProvider)
                .build();
        // LazyClassKeyMap matches a requested class by its name, so a misspelled key string leaves
        // that view model without a provider instead of failing here.
        return LazyClassKeyMap.of(byName);
    }

    /**
     * No view model of this graph is assisted-injected.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // The returned empty map is immutable, so nothing can be registered in it at run time.
        return Collections.emptyMap();
    }
}
