/*
 * Builds objects on demand and chooses what to build from the id it was created with: view models,
 * the repositories they depend on, and small holder objects that each wrap one repository.
 * Repositories are assembled from the application graph's ApiService, Gson and SharedPreferences
 * providers. View models instead pull their repositories through ViewModelCImpl's provider fields
 * and helper methods. ViewModelCImpl creates each repository provider with the id of the case that
 * returns that repository type, so every cast here has to agree with that case's return type. An
 * id with no case ends in an AssertionError.
 */
package app.di2;

import app.analytics.ContextHolder;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import appcontext.ContextModule;
import repository.RepositoryHolder;
import statistics.StatisticsDataHolder;
import banner.BannerDataHolder;
import app.network.api.ApiService;
import auth.api.UserLocalStore;
import network.ApiClientHolder;
import app.network.errors.SchemeRepository;
import app.request.AshaRequestRepository;
import app.api2.ApiComponents;
import app.network.AshaRepository;
import statistics.ServiceStatisticsRepository;
import app.remote.fetch.SupervisorListRepository;
import attendance.AttendanceRepository;
import user.UserRepository;
import app.beneficiary.BeneficiaryRequestRepository;
import com.google.android.gms.location.FusedLocationProviderClient;
import network.request.MeetingRepository;
import app.home2.HomePreferences;
import banners.BannersRemoteSource;
import remote.RemoteDataSource;
import app.settings.SettingsApi;
import network.request2.ZalmeRoRepository;
import app.remote.submit.MeetingRequestRepository;
import app.network2.MeetingVerificationRepository;
import schemeattach.SchemeAttachRepository;
import language.LanguageRepository;
import wallet.WalletRepository;
import app.auth.AuthDependencies;
import provider.JobFactory;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.app.auth.presentation.fragment.asha.request.vm.AshaRequestFragmentViewModel;
import tech.jalviro.app.auth.presentation.fragment.login.vm.LoginFragmentViewModel;
import tech.jalviro.app.auth.presentation.fragment.login_id.vm.LoginIdFragmentViewModel;
import tech.jalviro.app.auth.presentation.fragment.otp_validate.vm.OtpValidateFragmentViewModel;
import tech.jalviro.app.auth.presentation.fragment.pre_login.vm.PreLoginFragmentViewModel;
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.vm.SupervisorListFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.asha_details.vm.JaldaZaFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.vm.AshaListFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.vm.DashboardFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.home.vm.HomeFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.language.vm.SelectLanguageFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.vm.CreateMeetingFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.vm.MeetingRequestDetailsFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_list.vm.MeetingVerificationListFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.vm.SchemeAttachFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.vm.SchemesFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.settings.vm.SettingsFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.vm.AddZalmeRoFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_list.vm.ZalmeRoListFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.vm.BeneficiaryRequestFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.user.logout.vm.LogoutFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.user.profile.vm.ProfileFragmentViewModel;
import tech.jalviro.app.dashboard.presentation.fragment.wallet.vm.WalletFragmentViewModel;

// Builds the binding selected by id.
public final class SwitchingProvider implements JobFactory {
    /**
     * Selects the case in get() and is fixed at construction, so a given instance always builds
     * the same kind of object.
     */
    public final int id;
    /**
     * For instances created by ViewModelCImpl this is the same object as viewModelCImpl.component,
     * so the cases can use either path.
     */
    public final AppComponentImpl component;
    public final ViewModelCImpl viewModelCImpl;

    public SwitchingProvider(AppComponentImpl component, ViewModelCImpl viewModelCImpl, int id) {
        this.component = component;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
    }

    /**
     * Every case constructs its result with new, so this provider caches nothing itself; whether
     * an instance is shared depends on the provider whose get() is called.
     */
    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // The cast matches what case 1 returns, and checkNotNullParameter throws if the
                // provider yields null, before any holder is created.
                SchemeRepository schemeRepository = (SchemeRepository) viewModelCImpl.schemeRepositoryProvider.get();
                Intrinsics.checkNotNullParameter(schemeRepository, "getSchemeRepository");
                // RepositoryHolder receives its repository by field assignment after construction
                // rather than as a constructor argument.
                RepositoryHolder repositoryHolder = new RepositoryHolder();
                repositoryHolder.repository = schemeRepository;
                // The holder classes are reused across unrelated repositories: BannerDataHolder
                // carries an AshaRequestRepository here, and other cases put attendance, meeting,
                // settings, wallet or zalme-ro repositories in it.
                BannerDataHolder bannerDataHolder = new BannerDataHolder(
                    (AshaRequestRepository) viewModelCImpl.ashaRequestRepositoryProvider.get());
                // Despite its name, ContextHolder carries the ApiComponents of case 3 here, not a
                // Context.
                ContextHolder contextHolder = new ContextHolder(
                    (ApiComponents) viewModelCImpl.beneficiaryRepositoryProvider.get());
                // Reads the Context directly from the application's context module;
                // checkNotNullFromProvides throws if it is null.
                Context context = viewModelCImpl.component.applicationContextModule.context;
                Preconditions.checkNotNullFromProvides(context);
                // Each call wraps that context in a new ContextModule; the second argument 5 is
                // passed through as given.
                ContextModule ctx = new ContextModule(context, 5);
                return new AddZalmeRoFragmentViewModel(
                    repositoryHolder, bannerDataHolder, contextHolder, ctx,
                    (FusedLocationProviderClient) component.sessionManagerProvider.get(),
                    (SharedPreferences) component.sharedPreferencesProvider.get());

            case 1:
                // Cases 1, 2, 3, 5, 7, 8, 12, 14, 16, 20, 27, 29, 34, 41 and 44 all have this
                // shape: a repository built from ApiService and the Gson that
                // retrofitClientProvider yields.
                return new SchemeRepository(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 2:
                return new AshaRequestRepository(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 3:
                return new ApiComponents(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 4:
                // jaldaZaRepositoryProvider is built with id 5, so the cast to ApiClientHolder
                // matches what case 5 returns.
                ContextHolder contextHolder2 = new ContextHolder(
                    (ApiClientHolder) viewModelCImpl.jaldaZaRepositoryProvider.get());
                return new JaldaZaFragmentViewModel(contextHolder2);

            case 5:
                return new ApiClientHolder(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 6:
                // Uses the same null-check and wrapping as case 0, here with the AshaRepository of
                // case 7; the second argument is a fresh holder around the
                // ServiceStatisticsRepository of case 8.
                AshaRepository ashaRepository = (AshaRepository) viewModelCImpl.ashaRepositoryProvider.get();
                Intrinsics.checkNotNullParameter(ashaRepository, "getAshaRepository");
                RepositoryHolder repositoryHolder2 = new RepositoryHolder();
                repositoryHolder2.repository = ashaRepository;
                return new AshaListFragmentViewModel(
                    repositoryHolder2,
                    ViewModelCImpl.createServiceStatisticsRepositoryHolder(viewModelCImpl));

            case 7:
                return new AshaRepository(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 8:
                return new ServiceStatisticsRepository(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 9:
                // The AttendanceRepository of case 10 arrives in a BannerDataHolder and the
                // supervisor list of case 12 in a RepositoryHolder, and each null-check throws
                // before the view model is built.
                BannerDataHolder attendanceHolder = viewModelCImpl.createAttendanceRepositoryHolder();
                SupervisorListRepository supervisorListRepository =
                    (SupervisorListRepository) viewModelCImpl.supervisorListRepositoryProvider.get();
                Intrinsics.checkNotNullParameter(supervisorListRepository, "supervisorListRepository");
                RepositoryHolder supervisorHolder = new RepositoryHolder();
                supervisorHolder.repository = supervisorListRepository;
                return new AshaRequestFragmentViewModel(attendanceHolder, supervisorHolder);

            case 10:
                // This is the only ApiService repository with a third argument, so building it
                // also triggers a request for the UserRepository of case 11.
                return new AttendanceRepository(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get(),
                    viewModelCImpl.createUserRepositoryHolder());

            case 11:
                // Uses no ApiService: it combines the local user store, shared preferences and
                // Gson, all taken from the application graph.
                return new UserRepository(
                    (UserLocalStore) viewModelCImpl.component.userLocalStoreProvider.get(),
                    (SharedPreferences) viewModelCImpl.component.sharedPreferencesProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 12:
                return new SupervisorListRepository(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 13:
                return new BeneficiaryRequestFragmentViewModel(
                    new StatisticsDataHolder(
                        (BeneficiaryRequestRepository) viewModelCImpl.beneficiaryRequestRepositoryProvider.get()));

            case 14:
                return new BeneficiaryRequestRepository(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 15:
                // Context handling matches case 0: a null context throws, and each call creates a
                // new ContextModule.
                Context context2 = viewModelCImpl.component.applicationContextModule.context;
                Preconditions.checkNotNullFromProvides(context2);
                ContextModule ctx2 = new ContextModule(context2, 5);
                // ContextHolder again carries the ApiComponents of case 3, and the
                // MeetingRepository of case 16 goes into a BannerDataHolder.
                ContextHolder ctxHolder = new ContextHolder(
                    (ApiComponents) viewModelCImpl.beneficiaryRepositoryProvider.get());
                BannerDataHolder bdh = new BannerDataHolder(
                    (MeetingRepository) viewModelCImpl.meetingRepositoryProvider.get());
                return new CreateMeetingFragmentViewModel(
                    ctx2, ctxHolder, bdh,
                    (FusedLocationProviderClient) component.sessionManagerProvider.get(),
                    (SharedPreferences) component.sharedPreferencesProvider.get());

            case 16:
                return new MeetingRepository(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 17:
                // Cases 17 and 21 take identical inputs, the HomePreferences of case 18 and a
                // fresh user-repository holder, and differ only in the view model they return.
                StatisticsDataHolder statsHolder = new StatisticsDataHolder(
                    (HomePreferences) viewModelCImpl.dashboardStatsRepositoryProvider.get());
                RepositoryHolder rh = viewModelCImpl.createUserRepositoryHolder();
                return new DashboardFragmentViewModel(statsHolder, rh);

            case 18:
                // Combines shared preferences with the BannersRemoteSource of case 19 and the
                // RemoteDataSource of case 20, each placed in a new holder.
                return new HomePreferences(
                    (SharedPreferences) viewModelCImpl.component.sharedPreferencesProvider.get(),
                    new BannerDataHolder((BannersRemoteSource) viewModelCImpl.homeRepositoryProvider.get()),
                    new StatisticsDataHolder((RemoteDataSource) viewModelCImpl.syncRepositoryProvider.get()));

            case 19:
                // Takes only the ApiService; unlike the neighbouring repositories it gets no Gson.
                return new BannersRemoteSource((ApiService) viewModelCImpl.component.apiServiceProvider.get());

            case 20:
                return new RemoteDataSource(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 21:
                StatisticsDataHolder statsHolder2 = new StatisticsDataHolder(
                    (HomePreferences) viewModelCImpl.dashboardStatsRepositoryProvider.get());
                RepositoryHolder rh2 = viewModelCImpl.createUserRepositoryHolder();
                return new HomeFragmentViewModel(statsHolder2, rh2);

            case 22:
                // Cases 22, 24, 25, 30 and 31 all take the AuthDependencies of case 23.
                return new LoginFragmentViewModel(ViewModelCImpl.createAuthDependenciesHolder(viewModelCImpl));

            case 23:
                // Reads two different preference providers; both yield SharedPreferences, so
                // swapping the fourth and fifth arguments would still compile but would hand
                // AuthDependencies the wrong stores, and each call also makes new user and
                // attendance holders.
                return new AuthDependencies(
                    (UserLocalStore) viewModelCImpl.component.userLocalStoreProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get(),
                    viewModelCImpl.createUserRepositoryHolder(),
                    (SharedPreferences) viewModelCImpl.component.sharedPreferencesProvider.get(),
                    (SharedPreferences) viewModelCImpl.component.sessionPreferencesProvider.get(),
                    viewModelCImpl.createAttendanceRepositoryHolder());

            case 24:
                return new LoginIdFragmentViewModel(ViewModelCImpl.createAuthDependenciesHolder(viewModelCImpl));

            case 25:
                return new LogoutFragmentViewModel(ViewModelCImpl.createAuthDependenciesHolder(viewModelCImpl));

            case 26:
                BannerDataHolder mdh = new BannerDataHolder(
                    (MeetingRequestRepository) viewModelCImpl.meetingRequestRepositoryProvider.get());
                return new MeetingRequestDetailsFragmentViewModel(mdh);

            case 27:
                return new MeetingRequestRepository(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 28:
                ContextHolder ctxHolder2 = new ContextHolder(
                    (MeetingVerificationRepository) viewModelCImpl.meetingVerificationRepositoryProvider.get());
                return new MeetingVerificationListFragmentViewModel(
                    ctxHolder2, ViewModelCImpl.createServiceStatisticsRepositoryHolder(viewModelCImpl));

            case 29:
                return new MeetingVerificationRepository(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 30:
                // Besides the AuthDependencies, this view model also receives its own fresh
                // attendance holder, separate from the one that AuthDependencies was built with.
                return new OtpValidateFragmentViewModel(
                    ViewModelCImpl.createAuthDependenciesHolder(viewModelCImpl),
                    viewModelCImpl.createAttendanceRepositoryHolder());

            case 31:
                return new PreLoginFragmentViewModel(ViewModelCImpl.createAuthDependenciesHolder(viewModelCImpl));

            case 32:
                return new tech.jalviro.app.dashboard.presentation.fragment.user.profile.vm.ProfileFragmentViewModel(
                    viewModelCImpl.createUserRepositoryHolder());

            case 33:
                return new SchemeAttachFragmentViewModel(
                    new StatisticsDataHolder(
                        (SchemeAttachRepository) viewModelCImpl.schemeAttachRepositoryProvider.get()));

            case 34:
                return new SchemeAttachRepository(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 35:
                SchemeRepository schemeRepository2 = (SchemeRepository) viewModelCImpl.schemeRepositoryProvider.get();
                Intrinsics.checkNotNullParameter(schemeRepository2, "getSchemeRepository");
                RepositoryHolder srh = new RepositoryHolder();
                srh.repository = schemeRepository2;
                return new SchemesFragmentViewModel(srh);

            case 36:
                LanguageRepository languageRepository = (LanguageRepository) viewModelCImpl.languageRepositoryProvider.get();
                Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
                RepositoryHolder lrh = new RepositoryHolder();
                lrh.repository = languageRepository;
                return new SelectLanguageFragmentViewModel(lrh);

            case 37:
                return new LanguageRepository(
                    (SharedPreferences) viewModelCImpl.component.sharedPreferencesProvider.get());

            case 38:
                BannerDataHolder bdh2 = new BannerDataHolder(
                    (SettingsApi) viewModelCImpl.settingsRepositoryProvider.get());
                return new SettingsFragmentViewModel(bdh2);

            case 39:
                // Throws when the app-version provider yields null; that value is then not passed
                // to SettingsApi, which is built with no arguments.
                Intrinsics.checkNotNullParameter((String) viewModelCImpl.component.appVersionProvider.get(), "appVersion");
                return new SettingsApi();

            case 40:
                return new ZalmeRoListFragmentViewModel(
                    new BannerDataHolder((ZalmeRoRepository) viewModelCImpl.zalmeRoRepositoryProvider.get()),
                    ViewModelCImpl.createServiceStatisticsRepositoryHolder(viewModelCImpl));

            case 41:
                return new ZalmeRoRepository(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            case 42:
                // Uses the same supervisor-list wrapping as case 9, but without the attendance
                // holder.
                SupervisorListRepository supervisorListRepository2 =
                    (SupervisorListRepository) viewModelCImpl.supervisorListRepositoryProvider.get();
                Intrinsics.checkNotNullParameter(supervisorListRepository2, "supervisorListRepository");
                RepositoryHolder srlh = new RepositoryHolder();
                srlh.repository = supervisorListRepository2;
                return new SupervisorListFragmentViewModel(srlh);

            case 43:
                return new WalletFragmentViewModel(
                    new BannerDataHolder((WalletRepository) viewModelCImpl.walletRepositoryProvider.get()));

            case 44:
                return new WalletRepository(
                    (ApiService) viewModelCImpl.component.apiServiceProvider.get(),
                    (Gson) viewModelCImpl.component.retrofitClientProvider.get());

            default:
                // Any id outside 0 to 44 throws an AssertionError carrying that id, so a provider
                // created with a wrong id fails on its first get().
                throw new AssertionError(id);
        }
    }
}
