/*
 * Fragment level of the Hilt graph: one object of this class serves a fragment through the many
 * injector and entry-point interfaces it implements, keeping the application component and the
 * parent activity component. Its own behaviour forwards view-model factory requests to that
 * activity component, so a fragment and its host build view models from the same key set and the
 * same components.
 */
package app.di2;

public final class FragmentComponent implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.FragmentComponent, base.BaseFragmentInjector, views.ViewFragmentInjector, app.permission.ui.PermissionFragmentInjector, sheets.SheetFragmentInjector, asha.request.coroutine.AshaRequestFragmentInjector, app.dashboard.language.LanguageFragmentInjector, app.auth.ui.LoginFragmentInjector, app.auth.loginid.LoginIdFragmentInjector, access.AccessFragmentInjector, otp.validate.coroutines.OtpValidateFragmentInjector, prelogin.PreLoginFragmentInjector, supervisor.list.SupervisorListFragmentInjector, app.asha.details.JaldaZaFragmentInjector, app.asha.list.AshaListFragmentInjector, app.asha.list.GeneratedActivityComponent, app.asha.list.GeneratedFragmentComponent, app.asha.list.HiltEntryPoint, dashboard.DashboardFragmentInjector, home.HomeFragmentInjector, app.dashboard.selection.SelectionFragmentInjector, app.meeting.create.CreateMeetingFragmentInjector, app.meetingdetails.MeetingDetailsFragmentInjector, app.meeting.verification.VerificationFragmentInjector, app.meeting.verification.VerificationEntryPoint, app.meeting.verification.VerificationBindings, app.meeting.verification.VerificationContract, app.fragment.SharedFragmentInjector, app.dashboard.schemes.SchemesFragmentInjector, settings.SettingsFragmentInjector, zalmero.callbacks.ZalmeRoCallbacksInjector, app.dashboard.zalmero.ZalmeRoFragmentInjector, app.dashboard.zalmero.ZalmeRoEntryPoint, app.dashboard.zalmero.ZalmeRoDestination, app.dashboard.zalmero.ZalmeRoNavigator, app.zalmero.details.ZalmeRoDetailsFragmentInjector, app.dashboard.logout.LogoutFragmentInjector, app.profile.support.ProfileFragmentInjector, app.wallet.WalletFragmentInjector, app.asha.details.JaldaZaInjector, home.GeneratedFragmentComponent, language.select.LanguageSelectFragment_GeneratedInjector {
    public final AppComponentImpl appComponent;
    // Parent activity component; ViewModelFactoryComponent.fragmentComponentBuilder passes itself
    // here, so fragment components built by one activity component point at the same parent.
    public final ViewModelFactoryComponent viewModelComponent;

    // Both references are stored as given, without null checks.
    public FragmentComponent(AppComponentImpl appComponent, ViewModelFactoryComponent viewModelComponent) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
    }

    /**
     * A fragment's view models come from its activity's factory.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call lands in createViewModelFactory, which assembles a new key set and factory
        // every time rather than caching one.
        return viewModelComponent.getHiltInternalFactoryFactory();
    }
}
