package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import app.holder.ApiDescriptor;
import app.jdbc.SqlTypeAdapters;
import app.jsonapi.JsonApiParser;
import app.jsonapi.ResourceMapper;
import app.jsonapi.TypeRegistry;

import app.network.api.ApiService;
import app.network.api.AshaApi;

import auth.api.AuthApi;
import auth.api.UserLocalStore;

import availability.ServiceVersion;

import banner.BannerDataHolder;

import checks.NullChecks;

import clientapi.ClientOptions;
import clientapi.ClientSettings;
import clientapi.OptionsValue;

import clients.ApiClient;

import com.google.android.gms.internal.measurement.k2_2;

import conversion.ConfiguredConverter;

import converters.JsonBodyConverter;

import databases.DatabaseFactory;

import dev.gartatia.welviren.db.database.DelayedUploaderDatabase;

import exclusion.FieldExcluder;

import http.HttpClient;
import http.HttpClientBuilder;
import http.ParsedUrl;
import http.ParsedUrlBuilder;
import http.RequestInterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import json.DoubleNumberPolicy;
import json.LazyNumberPolicy;
import json.NamingPolicy;
import json.NamingStrategy;
import json.NumberPolicy;
import json.ResponseParser;

import logging.LoggingInterceptor;

import maps.MapBuilders;

import network.AnnotatedConverter;
import network.DefaultInterceptor;
import network.GsonBody;
import network.JsonApiBody;
import network.PreferencesInterceptor;

import persistence.DatabaseBuilder;

import providers.JobFactory;

import app.api.ApiServiceHolder;
import app.api.RemoteApi;

import repository.DuRepository;

import rest.BuiltInConverters;
import rest.CallAdapterFactory;
import rest.DefaultAdapters;
import rest.ExecutorCallAdapterFactory;
import rest.ExtraConverterFactory;
import rest.RestClient;
import rest.RestPlatform;

import signing.SignatureHasher;

import support.ParserConfig;

import timing.Durations;

import tuples.ValuePair;

import welviren.db.dao.JobDao;

/**
 * Builds the binding selected by providerId each time get() runs. This class stores no result
 * itself, so any sharing comes from the wrapper placed around it.
 */
public final class ModuleProvider implements JobFactory {
    public final AppComponentImpl appComponent;
    public final int providerId;

    /**
     * providerId must be one of 0 to 26, the ids get() handles. Other values fail only when get()
     * is called.
     */
    public ModuleProvider(AppComponentImpl appComponent, int providerId) {
        this.appComponent = appComponent;
        this.providerId = providerId;
    }

    // Each id builds one binding of the application graph.
    @Override
    public final Object get() {
        switch (this.providerId) {
            // Ids 0 and 17 return a ScopedProvider that points back to this provider, tagged 0 and
            // 1 respectively.
            case 0:
                return new ScopedProvider(this, 0);
            case 1: {
                AppComponentImpl component = appComponent;
                ApiServiceHolder apiServiceHolder = (ApiServiceHolder) component.apiServiceHolderProvider.get();
                ResponseParser gson = (ResponseParser) component.gsonProvider.get();
                return new DuRepository(apiServiceHolder, gson);
            }
            case 2: {
                RemoteApi remoteApi = (RemoteApi) appComponent.duApiServiceProvider.get();
                return new ApiServiceHolder(remoteApi);
            }
            case 3: {
                // Cases 3, 23 and 26 all create an API interface from the same rest client
                // binding. Only the interface class differs between them.
                RestClient retrofit = (RestClient) appComponent.retrofitProvider.get();
                k2_2.g("retrofit", retrofit);
                Object apiService = retrofit.create(RemoteApi.class);
                k2_2.f("retrofit.create(DUApiService::class.java)", apiService);
                return (RemoteApi) apiService;
            }
            case 4: {
                String apiBaseUrl = (String) appComponent.apiBaseUrlProvider.get();
                HttpClient okHttpClient = (HttpClient) appComponent.okHttpClientProvider.get();
                AnnotatedConverter annotatedConverter = (AnnotatedConverter) appComponent.annotatedConverterProvider.get();
                k2_2.g("apiBaseUrl", apiBaseUrl);
                k2_2.g("okHttpClient", okHttpClient);
                k2_2.g("annotatedConverter", annotatedConverter);
                RestPlatform platform = RestPlatform.CURRENT;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList adapterFactories = new ArrayList<>();
                ParsedUrlBuilder urlBuilder = new ParsedUrlBuilder();
                urlBuilder.parse(null, apiBaseUrl);
                ParsedUrl baseUrl = urlBuilder.build();
                List pathSegments = baseUrl.pathSegments;
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    String message = "baseUrl must end in /: " + baseUrl;
                    throw new IllegalArgumentException(message);
                }
                // The annotated converter is the only caller-supplied converter factory.
                converterFactories.add(annotatedConverter);
                Executor executor = platform.defaultCallbackExecutor();
                ArrayList allAdapterFactories = new ArrayList<>(adapterFactories);
                ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(executor);
                // extended is either 1 or 0, and it serves both as a flag and as a count of extra
                // converter factories.
                int extended = platform.extendedSupport ? 1 : 0;
                // The executor-bound adapter factory is always included. When extended support is
                // on, the default adapters come before it.
                allAdapterFactories.addAll(extended != 0 ? Arrays.asList(new CallAdapterFactory[]{DefaultAdapters.INSTANCE, executorFactory}) : Collections.singletonList(executorFactory));
                // Capacity covers the built-ins, the supplied converters and the optional extra
                // factory. With one supplied converter and extended support on, that is 1 + 1 + 1
                // = 3.
                int capacity = converterFactories.size() + 1 + extended;
                ArrayList allConverterFactories = new ArrayList<>(capacity);
                BuiltInConverters builtIns = new BuiltInConverters();
                builtIns.enabled = true;
                // The list keeps this order: built-ins first, then the annotated converter, then
                // the extra factory when present.
                allConverterFactories.add(builtIns);
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(extended != 0 ? Collections.singletonList(ExtraConverterFactory.INSTANCE) : Collections.emptyList());
                // RestClient receives read-only views of both lists.
                List converters = Collections.unmodifiableList(allConverterFactories);
                List adapters = Collections.unmodifiableList(allAdapterFactories);
                return new RestClient(okHttpClient, baseUrl, converters, adapters);
            }
            case 5: {
                String localDataSource = (String) appComponent.baseUrlProvider.get();
                k2_2.g("baseUrl", localDataSource);
                String baseUrl = localDataSource.concat("api/");
                NullChecks.requireProvided(baseUrl);
                return baseUrl;
            }
            case 6:
                return "https://portal.example/";
            case 7: {
                LoggingInterceptor loggingInterceptor = (LoggingInterceptor) appComponent.loggingInterceptorProvider.get();
                RequestInterceptor authInterceptor = (RequestInterceptor) appComponent.authInterceptorProvider.get();
                RequestInterceptor commonInterceptor = (RequestInterceptor) appComponent.commonInterceptorProvider.get();
                k2_2.g("loggingInterceptor", loggingInterceptor);
                k2_2.g("authInterceptor", authInterceptor);
                k2_2.g("commonInterceptor", commonInterceptor);
                HttpClientBuilder builder = new HttpClientBuilder();
                // The interceptor list keeps this order, with auth before common.
                builder.interceptors.add(authInterceptor);
                builder.interceptors.add(commonInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                k2_2.g("unit", unit);
                // Connect and write are limited to 600 seconds each and read to 10000 seconds, all
                // stored in milliseconds (600 s is 600000 ms).
                builder.connectTimeoutMillis = Durations.toMillis(600L, unit);
                builder.writeTimeoutMillis = Durations.toMillis(600L, unit);
                builder.readTimeoutMillis = Durations.toMillis(10000L, unit);
                return new HttpClient(builder);
            }
            case 8: {
                LoggingInterceptor fooInterceptor = new LoggingInterceptor();
                fooInterceptor.level = 4;
                return fooInterceptor;
            }
            case 9: {
                SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                k2_2.g("sharedPreferences", preferences);
                return new PreferencesInterceptor(preferences);
            }
            case 10: {
                Context applicationContext = appComponent.applicationContextModule.applicationContext;
                NullChecks.requireProvided(applicationContext);
                // Mode 0 is Context.MODE_PRIVATE. The "app_pref" file is separate from the
                // "permission_pref" file that id 19 uses.
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("app_pref", 0);
                k2_2.f("context.getSharedPrefere\u2026EF, Context.MODE_PRIVATE)", sharedPreferences);
                return sharedPreferences;
            }
            case 11:
                return new DefaultInterceptor();
            case 12: {
                ResponseParser gson = (ResponseParser) appComponent.gsonProvider.get();
                JsonApiParser gsonParser = (JsonApiParser) appComponent.gsonParserProvider.get();
                k2_2.g("gson", gson);
                k2_2.g("gsonParser", gsonParser);
                // GsonBody maps to a converter that uses the shared parser directly. JsonApiBody
                // maps to the configured converter built below.
                Class<GsonBody> gsonAnnotation = GsonBody.class;
                JsonBodyConverter gsonConverter = new JsonBodyConverter(gson);
                ValuePair gsonEntry = new ValuePair(gsonAnnotation, gsonConverter);
                ParserConfig config = new ParserConfig();
                config.parser = gsonParser;
                // The primary and secondary parts each receive their own registry and hasher
                // instances.
                config.primaryRegistry = new TypeRegistry((Object) null);
                config.bannerHolder = new BannerDataHolder();
                config.primaryHasher = new SignatureHasher();
                config.secondaryRegistry = new TypeRegistry();
                config.secondaryHasher = new SignatureHasher();
                JsonApiParser izzyJsonParser = (JsonApiParser) config.parser;
                k2_2.g("izzyJsonParser", izzyJsonParser);
                // The nested config gets its own registry, banner holder and hasher, but reuses
                // the same JsonApiParser as the outer config.
                androidx.fragment.app.f_2 nested = new androidx.fragment.app.f_2();
                nested.v = izzyJsonParser;
                nested.w = new TypeRegistry((Object) null);
                nested.x = new BannerDataHolder();
                SignatureHasher hasher = new SignatureHasher();
                nested.y = hasher;
                JsonApiParser nestedParser = (JsonApiParser) nested.v;
                TypeRegistry nestedRegistry = (TypeRegistry) nested.w;
                // ResourceMapper is built from the nested fields set just above, so those fields
                // must be assigned before this line.
                nested.z = new ResourceMapper(nestedParser, nestedRegistry, hasher);
                config.nestedConfig = nested;
                Class<JsonApiBody> jsonApiAnnotation = JsonApiBody.class;
                ConfiguredConverter jsonApiConverter = new ConfiguredConverter(config);
                Map map = MapBuilders.mapOf(gsonEntry, new ValuePair(jsonApiAnnotation, jsonApiConverter));
                AnnotatedConverter converter = new AnnotatedConverter();
                converter.convertersByAnnotation = map;
                return converter;
            }
            case 13: {
                FieldExcluder excluder = FieldExcluder.DEFAULT;
                NamingStrategy namingStrategy = NamingPolicy.IDENTITY;
                HashMap map = new HashMap<>();
                ArrayList factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                int defaultMode = ResponseParser.DEFAULT_MODE;
                DoubleNumberPolicy objectToNumber = NumberPolicy.DOUBLE;
                LazyNumberPolicy numberToNumber = NumberPolicy.LAZILY_PARSED_NUMBER;
                // Both factory lists start empty, so capacity is 0 + 0 + 3 = 3 and allFactories
                // stays empty. The reversals only take effect once factories are added, at which
                // point the last one added comes first.
                int size = factories.size();
                int capacity = hierarchyFactories.size() + size + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchy);
                allFactories.addAll(reversedHierarchy);
                boolean sqlTypesSupported = SqlTypeAdapters.SUPPORTED;
                return new ResponseParser(excluder, namingStrategy, map, true, true, 1, allFactories, objectToNumber, numberToNumber);
            }
            case 14: {
                ResponseParser gson = (ResponseParser) appComponent.gsonProvider.get();
                k2_2.g("gson", gson);
                // The registry starts with no classes registered.
                Class[] classes = new Class[0];
                TypeRegistry registry = new TypeRegistry(classes);
                return new JsonApiParser(registry, gson);
            }
            case 15: {
                DelayedUploaderDatabase database = (DelayedUploaderDatabase) appComponent.delayedUploaderDatabaseProvider.get();
                k2_2.g("delayedUploaderDatabase", database);
                JobDao jobDao = database.q();
                NullChecks.requireProvided(jobDao);
                return jobDao;
            }
            case 16: {
                Context context = appComponent.applicationContextModule.applicationContext;
                NullChecks.requireProvided(context);
                DelayedUploaderDatabase delayedUploaderDatabase;
                // Single shared database instance, created on first use.
                synchronized (DelayedUploaderDatabase.m) {
                    // The null check runs inside the lock, so two threads arriving together still
                    // build the database only once.
                    if (DelayedUploaderDatabase.n == null) {
                        // Using the application context keeps the static instance from holding a
                        // shorter-lived context.
                        Context applicationContext = context.getApplicationContext();
                        k2_2.f("context.applicationContext", applicationContext);
                        DatabaseBuilder builder = DatabaseFactory.builder(applicationContext, DelayedUploaderDatabase.class,
                                "welviren_db*");
                        builder.migrationRequired = false;
                        builder.destructiveFallback = true;
                        DelayedUploaderDatabase.n = (DelayedUploaderDatabase) builder.build();
                    }
                    delayedUploaderDatabase = DelayedUploaderDatabase.n;
                    k2_2.d(delayedUploaderDatabase);
                }
                return delayedUploaderDatabase;
            }
            case 17:
                return new ScopedProvider(this, 1);
            case 18:
                return "com.example.fieldapp";
            case 19: {
                Context permission = appComponent.applicationContextModule.applicationContext;
                NullChecks.requireProvided(permission);
                // Like id 10, this file is opened in private mode, but it is separate from
                // "app_pref".
                SharedPreferences sharedPreferencesPermission = permission.getSharedPreferences("permission_pref", 0);
                k2_2.f("context.getSharedPrefere\u2026EF, Context.MODE_PRIVATE)", sharedPreferencesPermission);
                return sharedPreferencesPermission;
            }
            case 20: {
                Context context2 = appComponent.applicationContextModule.applicationContext;
                NullChecks.requireProvided(context2);
                // R.string.app_name
                String appName = context2.getResources().getString(2131951692);
                k2_2.f("context.resources.getString(R.string.app_name)", appName);
                return appName;
            }
            case 21:
                return "2.2.0";
            case 22: {
                AshaApi ashaApi = (AshaApi) appComponent.ashaApiProvider.get();
                return new ApiService(ashaApi);
            }
            case 23: {
                RestClient retrofitClient = (RestClient) appComponent.retrofitProvider.get();
                k2_2.g("retrofit", retrofitClient);
                Object apiService2 = retrofitClient.create(AshaApi.class);
                k2_2.f("retrofit.create(ApiService::class.java)", apiService2);
                return (AshaApi) apiService2;
            }
            case 24: {
                Context context3 = appComponent.applicationContextModule.applicationContext;
                NullChecks.requireProvided(context3);
                int serviceVersion = ServiceVersion.CODE;
                Object apiObject = ApiClient.API;
                ApiDescriptor api = ApiClient.API;
                OptionsValue options = ClientOptions.NONE;
                ClientSettings settings = ClientSettings.DEFAULT;
                return new ApiClient(context3, null, api, options, settings);
            }
            case 25: {
                AuthApi authApi = (AuthApi) appComponent.authApiProvider.get();
                return new UserLocalStore(authApi);
            }
            case 26: {
                RestClient retrofitClient2 = (RestClient) appComponent.retrofitProvider.get();
                k2_2.g("retrofit", retrofitClient2);
                Object apiService3 = retrofitClient2.create(AuthApi.class);
                k2_2.f("retrofit.create(AuthApiService::class.java)", apiService3);
                return (AuthApi) apiService3;
            }
            default:
                // Unknown ids fail here with the id as the message, at the first get() rather than
                // at construction.
                throw new AssertionError(this.providerId);
        }
    }
}
