package app.di2;

import appcontext.ContextModule;
import entry.ApplicationEntryPoint;
import marker.ComponentMarker;
import provider.JobFactory;
import scope.CachingProvider;
import scope.SingleCachingProvider;

/**
 * Application-level component. It holds the application ContextModule and one JobFactory per
 * binding, and all of them are wired once in the constructor.
 */
public final class AppComponentImpl implements ApplicationEntryPoint, dagger.hilt.android.internal.managers.d_2, ComponentMarker, AppComponent {
    public final ContextModule applicationContextModule;
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() hands this object to each provider.
     */
    public final AppComponentImpl appComponentImpl = this;
    public JobFactory appContextProvider;
    public JobFactory apiKeyProvider;
    public JobFactory appVersionProvider;
    public JobFactory apiServiceProvider;
    public JobFactory authInterceptorProvider;
    public JobFactory cacheDaoProvider;
    public JobFactory dataStoreProvider;
    public JobFactory gsonConverterProvider;
    public JobFactory errorHandlerProvider;
    public JobFactory jsonParserProvider;
    public JobFactory lazyViewModelFactoryProvider;
    public JobFactory languageProvider;
    public JobFactory loggerProvider;
    public JobFactory localDataSourceProvider;
    public JobFactory networkConfigProvider;
    public JobFactory okHttpClientProvider;
    public JobFactory retrofitClientProvider;
    public JobFactory sessionManagerProvider;
    public JobFactory sharedPreferencesProvider;
    public JobFactory sessionPreferencesProvider;
    public JobFactory syncManagerProvider;
    public JobFactory tokenStoreProvider;
    public JobFactory userDatabaseProvider;
    public JobFactory userLocalStoreProvider;
    public JobFactory viewModelFactoryHolderProvider;
    public JobFactory dashboardRepositoryProvider;
    public JobFactory meetingRepositoryProvider;

    public AppComponentImpl(ContextModule applicationContextModule) {
        // The context module is stored before initialize(). Anything that later reads
        // applicationContextModule.context, as SwitchingProvider does, therefore finds it set.
        this.applicationContextModule = applicationContextModule;
        initialize();
    }

    /**
     * Every provider receives this object while construction is still running, and fields assigned
     * further down are still null at that moment. No provider may call get() on a sibling before
     * the constructor returns. Ids 0 to 26 are each used exactly once in this method.
     */
    private void initialize() {
        this.localDataSourceProvider = ViewUtils.createScopedProvider(this, 6);
        this.networkConfigProvider = ViewUtils.createScopedProvider(this, 5);
        this.authInterceptorProvider = ViewUtils.createScopedProvider(this, 8);
        this.sharedPreferencesProvider = ViewUtils.createScopedProvider(this, 10);
        this.tokenStoreProvider = ViewUtils.createScopedProvider(this, 9);
        this.userDatabaseProvider = ViewUtils.createScopedProvider(this, 11);
        this.cacheDaoProvider = ViewUtils.createScopedProvider(this, 7);
        this.retrofitClientProvider = ViewUtils.createScopedProvider(this, 13);
        this.okHttpClientProvider = ViewUtils.createScopedProvider(this, 14);
        this.dataStoreProvider = ViewUtils.createScopedProvider(this, 12);
        this.gsonConverterProvider = ViewUtils.createScopedProvider(this, 4);
        this.jsonParserProvider = ViewUtils.createScopedProvider(this, 3);
        this.apiKeyProvider = ViewUtils.createScopedProvider(this, 2);
        this.appContextProvider = ViewUtils.createScopedProvider(this, 1);
        this.errorHandlerProvider = ViewUtils.createScopedProvider(this, 16);
        this.loggerProvider = ViewUtils.createScopedProvider(this, 15);
        // Ids 0 and 17 go to ModuleProvider and are wrapped by hand below, instead of going
        // through createScopedProvider.
        JobFactory lazyViewModelFactory = new ModuleProvider(this, 0);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // Wrap in a caching provider unless the provider already caches.
        if (!(lazyViewModelFactory instanceof CachingProvider) && !(lazyViewModelFactory instanceof SingleCachingProvider)) {
            CachingProvider cachingProvider = new CachingProvider();
            // The wrapper starts at the UNINITIALIZED sentinel and delegates to the
            // ModuleProvider. The field stores the wrapper, not the ModuleProvider itself.
            cachingProvider.instance = CachingProvider.UNINITIALIZED;
            cachingProvider.delegate = lazyViewModelFactory;
            lazyViewModelFactory = cachingProvider;
        }
        this.lazyViewModelFactoryProvider = lazyViewModelFactory;
        // Same wrapping as for id 0.
        JobFactory viewModelFactoryHolder = new ModuleProvider(this, 17);
        if (!(viewModelFactoryHolder instanceof CachingProvider) && !(viewModelFactoryHolder instanceof SingleCachingProvider)) {
            CachingProvider cachingProvider = new CachingProvider();
            cachingProvider.instance = CachingProvider.UNINITIALIZED;
            cachingProvider.delegate = viewModelFactoryHolder;
            viewModelFactoryHolder = cachingProvider;
        }
        this.viewModelFactoryHolderProvider = viewModelFactoryHolder;
        this.dashboardRepositoryProvider = ViewUtils.createScopedProvider(this, 18);
        this.sessionPreferencesProvider = ViewUtils.createScopedProvider(this, 19);
        this.languageProvider = ViewUtils.createScopedProvider(this, 20);
        this.appVersionProvider = ViewUtils.createScopedProvider(this, 21);
        this.syncManagerProvider = ViewUtils.createScopedProvider(this, 23);
        this.apiServiceProvider = ViewUtils.createScopedProvider(this, 22);
        this.sessionManagerProvider = ViewUtils.createScopedProvider(this, 24);
        this.meetingRepositoryProvider = ViewUtils.createScopedProvider(this, 26);
        // userLocalStoreProvider is assigned last. UserRepository and AuthDependencies in
        // SwitchingProvider read it, so neither may be built before this line has run.
        this.userLocalStoreProvider = ViewUtils.createScopedProvider(this, 25);
    }
}
