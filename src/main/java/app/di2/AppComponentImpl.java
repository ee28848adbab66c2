/*
 * Builds the application-wide dependency graph. The constructor stores the context module, then
 * initialize() creates one provider object per app-level binding: through
 * ViewUtils.createScopedProvider for most ids, and as a ModuleProvider wrapped in a
 * CachingProvider for ids 0 and 17. Every provider is created with this component, so the objects
 * it builds can reach the rest of the graph, and ViewModelCImpl and SwitchingProvider read these
 * fields through their component reference. Hilt enters through the interface methods: the
 * application receives its worker factory, and each activity-retained builder produces an
 * ActivityComponent bound to this instance.
 */
package app.di2;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import appcontext.ContextModule;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.internal.Preconditions;
import entry.ApplicationEntryPoint;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import provider.JobFactory;
import scope.CachingProvider;
import scope.SingleCachingProvider;
import tech.jalviro.jjm.nhm.utils.BaseApplication;

import java.util.Collections;
import java.util.Map;

public final class AppComponentImpl implements ApplicationEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, SingletonComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Supplies the application Context; SwitchingProvider cases 0 and 15 read its context field
     * and wrap it in a new ContextModule each time.
     */
    public final ContextModule applicationContextModule;
    public final AppComponentImpl appComponentImpl = this;
    public JobFactory appContextProvider;
    public JobFactory apiServiceHolderProvider;
    public JobFactory appVersionProvider;
    /**
     * Its value is cast to ApiService and feeds nearly every network repository built in
     * SwitchingProvider.
     */
    public JobFactory apiServiceProvider;
    public JobFactory loggingInterceptorProvider;
    public JobFactory okHttpClientProvider;
    public JobFactory annotatedConverterProvider;
    public JobFactory retrofitProvider;
    public JobFactory delayedUploaderDatabaseProvider;
    public JobFactory duApiServiceProvider;
    /**
     * Holds the wrapped ModuleProvider id 0 and is the only value in the worker-factory map that
     * injectBaseApplication builds.
     */
    public JobFactory lazyViewModelFactoryProvider;
    public JobFactory languageProvider;
    public JobFactory loggerProvider;
    public JobFactory baseUrlProvider;
    public JobFactory apiBaseUrlProvider;
    public JobFactory gsonParserProvider;
    /**
     * Its value is cast to Gson, not a Retrofit client, by every repository case in
     * SwitchingProvider that takes a Gson.
     */
    public JobFactory retrofitClientProvider;
    /**
     * Its value is cast to FusedLocationProviderClient in SwitchingProvider cases 0 and 15.
     */
    public JobFactory sessionManagerProvider;
    /**
     * Yields the SharedPreferences read directly by several cases and also passed into
     * UserRepository, HomePreferences, LanguageRepository and AuthDependencies.
     */
    public JobFactory sharedPreferencesProvider;
    /**
     * Yields a second SharedPreferences that is distinct from sharedPreferencesProvider; only
     * AuthDependencies (case 23) takes both.
     */
    public JobFactory sessionPreferencesProvider;
    public JobFactory ashaApiProvider;
    public JobFactory authInterceptorProvider;
    public JobFactory commonInterceptorProvider;
    /**
     * Its value is cast to UserLocalStore for UserRepository (case 11) and AuthDependencies (case
     * 23).
     */
    public JobFactory userLocalStoreProvider;
    public JobFactory viewModelFactoryHolderProvider;
    public JobFactory dashboardRepositoryProvider;
    public JobFactory authApiProvider;
    // Second names under which injectors and modules read some of the bindings above.
    public JobFactory gsonProvider;
    public JobFactory stringProvider;
    public JobFactory localDataSource;
    public JobFactory sharedPreferences;
    public JobFactory preferencesProvider;
    public JobFactory sessionPreferences;
    public JobFactory packageNameProvider;
    public JobFactory sessionTokenProvider;
    public JobFactory appVersion;

    /**
     * The final context module is assigned before initialize() runs, so providers created there
     * can already see it through this component.
     */
    public AppComponentImpl(ContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        initialize();
    }

    /**
     * The provider fields are filled first and the alias fields last, because each alias copies
     * the field's current reference; moving an alias above its source line would leave the alias
     * null.
     */
    private void initialize() {
        this.baseUrlProvider = ViewUtils.createScopedProvider(this, 6);
        this.apiBaseUrlProvider = ViewUtils.createScopedProvider(this, 5);
        this.loggingInterceptorProvider = ViewUtils.createScopedProvider(this, 8);
        this.sharedPreferencesProvider = ViewUtils.createScopedProvider(this, 10);
        this.authInterceptorProvider = ViewUtils.createScopedProvider(this, 9);
        this.commonInterceptorProvider = ViewUtils.createScopedProvider(this, 11);
        this.okHttpClientProvider = ViewUtils.createScopedProvider(this, 7);
        this.retrofitClientProvider = ViewUtils.createScopedProvider(this, 13);
        this.gsonParserProvider = ViewUtils.createScopedProvider(this, 14);
        this.annotatedConverterProvider = ViewUtils.createScopedProvider(this, 12);
        this.retrofitProvider = ViewUtils.createScopedProvider(this, 4);
        this.duApiServiceProvider = ViewUtils.createScopedProvider(this, 3);
        this.apiServiceHolderProvider = ViewUtils.createScopedProvider(this, 2);
        this.appContextProvider = ViewUtils.createScopedProvider(this, 1);
        this.delayedUploaderDatabaseProvider = ViewUtils.createScopedProvider(this, 16);
        this.loggerProvider = ViewUtils.createScopedProvider(this, 15);
        // This one is not built through ViewUtils, so the caching wrapper is applied inline below.
        JobFactory lazyViewModelFactory = new ModuleProvider(this, 0);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // Wrap in a caching provider unless the provider already caches.
        if (!(lazyViewModelFactory instanceof CachingProvider) && !(lazyViewModelFactory instanceof SingleCachingProvider)) {
            // The new CachingProvider starts with its instance set to UNINITIALIZED and the
            // ModuleProvider as its delegate, and it replaces the local reference that is stored
            // in the field.
            CachingProvider cachingProvider = new CachingProvider();
            cachingProvider.instance = CachingProvider.UNINITIALIZED;
            cachingProvider.delegate = lazyViewModelFactory;
            lazyViewModelFactory = cachingProvider;
        }
        this.lazyViewModelFactoryProvider = lazyViewModelFactory;
        // Receives the same inline wrapping as id 0, applied to ModuleProvider id 17.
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
        this.ashaApiProvider = ViewUtils.createScopedProvider(this, 23);
        this.apiServiceProvider = ViewUtils.createScopedProvider(this, 22);
        this.sessionManagerProvider = ViewUtils.createScopedProvider(this, 24);
        this.authApiProvider = ViewUtils.createScopedProvider(this, 26);
        this.userLocalStoreProvider = ViewUtils.createScopedProvider(this, 25);
        // Each second name is the same provider, so both names share one instance.
        this.gsonProvider = this.retrofitClientProvider;
        // stringProvider and localDataSource both alias baseUrlProvider, so changing the base-URL
        // binding changes all three names at once.
        this.stringProvider = this.baseUrlProvider;
        this.localDataSource = this.baseUrlProvider;
        this.sharedPreferences = this.sharedPreferencesProvider;
        this.preferencesProvider = this.sharedPreferencesProvider;
        this.sessionPreferences = this.sessionPreferencesProvider;
        // packageNameProvider and sessionTokenProvider both alias dashboardRepositoryProvider, so
        // they cannot yield different objects.
        this.packageNameProvider = this.dashboardRepositoryProvider;
        this.sessionTokenProvider = this.dashboardRepositoryProvider;
        this.appVersion = this.appVersionProvider;
    }

    /**
     * Builds the activity-retained component for ActivityRetainedComponentManager, which keeps it
     * in a ViewModel so it outlives configuration changes. No binding of this graph reads the
     * saved-state holder.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new stateless builder, and every build() on it creates a separate
        // ActivityComponent over this one application graph.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // A null holder throws here at once; a non-null holder is dropped, because the
                // builder keeps no fields.
                Preconditions.checkNotNull(holder);
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // AppComponentImpl.this reaches the enclosing component, since a plain this here
                // would mean the anonymous builder.
                return new ActivityComponent(AppComponentImpl.this);
            }
        };
    }

    /**
     * The HiltWorkerFactory maps each worker class name to its assisted factory: the delayed
     * uploader's worker is ModuleProvider id 0. Id 17's worker class is absent, so it is not in
     * the map; WorkManager builds any unmapped worker with its default factory.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void injectBaseApplication(BaseApplication application) {
        // singletonMap gives an immutable one-entry map, and the key has to equal the worker's
        // fully qualified class name, because HiltWorkerFactory looks assisted factories up by
        // that string.
        Map workerFactories = Collections.singletonMap("dev.gartatia.welviren.worker.DelayedUploadWorker",
                lazyViewModelFactoryProvider);
        // provideFactory wraps the map in a HiltWorkerFactory, which the application keeps for
        // WorkManager to use.
        application.setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories));
    }

    /**
     * The fragment bases ask the graph whether Hilt's fragment getContext() fix is disabled; no
     * binding disables it, so the set is empty.
     */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
