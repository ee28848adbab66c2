/*
 * Builds the bindings of the application graph by integer id: get() switches on the id fixed at
 * construction and returns the matching object, reading any inputs through the AppComponentImpl's
 * provider fields. The ids cover network setup (interceptors, an OkHttp client, a Gson instance,
 * an annotation-keyed converter, a Retrofit instance and service interfaces created from it), the
 * Room job database and its DAO, worker factories, private preference files, the fused location
 * client and app metadata strings. Most cases build a new object per call; case 16 returns one
 * process-wide database, and other reuse depends on how the component wraps the provider, as
 * ViewUtils.createScopedProvider does with CachingProvider.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import app.jsonapi.JsonApiParser;
import app.jsonapi.ResponseContext;

import app.network.api.ApiService;
import app.network.api.AshaApi;

import auth.api.AuthApi;
import auth.api.UserLocalStore;

import com.google.android.gms.location.LocationServices;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;

import core.ApiContext;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.Preconditions;

import dev.gartatia.welviren.db.database.DelayedUploaderDatabase;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import jsonapi.JsonApiConverterFactory;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import network.AnnotatedConverter;
import network.DefaultInterceptor;
import network.GsonBody;
import network.JsonApiBody;
import network.PreferencesInterceptor;

import provider.JobFactory;

import app.api.ApiServiceHolder;
import app.api.RemoteApi;

import repository.DuRepository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import welviren.db.dao.JobDao;
import tech.jalviro.app.datamodel.remote.model.banner.BannerModel;

public final class ModuleProvider implements JobFactory {
    /**
     * Every dependency a case needs is read through this component's provider fields, which may
     * themselves be ModuleProviders with other ids.
     */
    public final AppComponentImpl appComponent;
    /**
     * Fixed at construction, so a given instance always builds the same binding; ids run from 0 to
     * 26.
     */
    public final int providerId;

    public ModuleProvider(AppComponentImpl appComponent, int providerId) {
        this.appComponent = appComponent;
        this.providerId = providerId;
    }

    // Each id builds one binding of the application graph.
    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                // A worker factory that keeps this provider and reads the worker's dependencies
                // from the component only when WorkManager calls create.
                return new ScopedProvider(this, 0);
            case 1: {
                AppComponentImpl component = appComponent;
                // The repository takes the API holder and the shared Gson, both read from the
                // component on each call.
                ApiServiceHolder apiServiceHolder = (ApiServiceHolder) component.apiServiceHolderProvider.get();
                Gson gson = (Gson) component.gsonProvider.get();
                return new DuRepository(apiServiceHolder, gson);
            }
            case 2: {
                RemoteApi remoteApi = (RemoteApi) appComponent.duApiServiceProvider.get();
                return new ApiServiceHolder(remoteApi);
            }
            case 3: {
                Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit answers create with a dynamic proxy implementing the interface; the
                // same pattern serves AshaApi in case 23 and AuthApi in case 26, all from one
                // retrofitProvider.
                Object apiService = retrofit.create(RemoteApi.class);
                Intrinsics.checkNotNullExpressionValue(apiService, "retrofit.create(DUApiService::class.java)");
                return (RemoteApi) apiService;
            }
            case 4: {
                String apiBaseUrl = (String) appComponent.apiBaseUrlProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) appComponent.okHttpClientProvider.get();
                AnnotatedConverter annotatedConverter = (AnnotatedConverter) appComponent.annotatedConverterProvider.get();
                // These checks throw at once if the component hands over a null, before Retrofit
                // sees it.
                Intrinsics.checkNotNullParameter(apiBaseUrl, "apiBaseUrl");
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(annotatedConverter, "annotatedConverter");
                // Retrofit's builder rejects a base URL that does not end in "/", puts its
                // built-in converters first and adds the platform's default call adapters and
                // callback executor. The annotated converter is the only caller-supplied converter
                // factory.
                return new Retrofit.Builder()
                        .baseUrl(apiBaseUrl)
                        .client(okHttpClient)
                        .addConverterFactory(annotatedConverter)
                        .build();
            }
            case 5: {
                String localDataSource = (String) appComponent.baseUrlProvider.get();
                Intrinsics.checkNotNullParameter(localDataSource, "baseUrl");
                // concat adds no separator: a base ending in '/' gives that base plus 'api/',
                // still ending in '/' as Retrofit base URLs must, while a base without the slash
                // gets 'api/' joined directly to its last character.
                String baseUrl = localDataSource.concat("api/");
                Preconditions.checkNotNullFromProvides(baseUrl);
                return baseUrl;
            }
            case 6:
                // The system property fieldapp.web.base points the app at another server, such as
                // the backend stand-in; the code's own address is the default.
                return System.getProperty("fieldapp.web.base", "https://portal.example/");
            case 7: {
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) appComponent.loggingInterceptorProvider.get();
                Interceptor authInterceptor = (Interceptor) appComponent.authInterceptorProvider.get();
                Interceptor commonInterceptor = (Interceptor) appComponent.commonInterceptorProvider.get();
                Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
                Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
                Intrinsics.checkNotNullParameter(commonInterceptor, "commonInterceptor");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Application interceptors run in the order added, so the auth interceptor sees
                // each request first and the common one next, before the network call.
                builder.interceptors().add(authInterceptor);
                builder.interceptors().add(commonInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                // 600 seconds is ten minutes for connecting and for writing a request.
                builder.connectTimeout(600L, unit);
                builder.writeTimeout(600L, unit);
                // 10000 seconds allows about 2 hours 47 minutes between reads of the response.
                builder.readTimeout(10000L, unit);
                return builder.build();
            }
            case 8: {
                HttpLoggingInterceptor fooInterceptor = new HttpLoggingInterceptor();
                // BODY logs request and response lines, headers and bodies.
                fooInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                return fooInterceptor;
            }
            case 9: {
                SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                // The interceptor is handed the preference store; it does not read the component
                // itself.
                return new PreferencesInterceptor(preferences);
            }
            case 10: {
                Context applicationContext = appComponent.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                // Mode 0 is Context.MODE_PRIVATE; Android hands back the same object for the same
                // file name, so every caller shares the 'app_pref' store.
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("app_pref", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026EF, Context.MODE_PRIVATE)");
                return sharedPreferences;
            }
            case 11:
                return new DefaultInterceptor();
            case 12: {
                Gson gson = (Gson) appComponent.gsonProvider.get();
                ResponseContext gsonParser = (ResponseContext) appComponent.gsonParserProvider.get();
                Intrinsics.checkNotNullParameter(gson, "gson");
                Intrinsics.checkNotNullParameter(gsonParser, "gsonParser");
                Class<GsonBody> gsonAnnotation = GsonBody.class;
                GsonConverterFactory gsonConverter = GsonConverterFactory.create(gson);
                Pair gsonEntry = new Pair(gsonAnnotation, gsonConverter);
                // The JSON:API context builds its own resource reader, errors parser and links
                // parser around the shared JsonApiParser.
                ApiContext config = new ApiContext(gsonParser);
                Class<JsonApiBody> jsonApiAnnotation = JsonApiBody.class;
                JsonApiConverterFactory jsonApiConverter = new JsonApiConverterFactory(config);
                // A two-entry map keyed by annotation class: GsonBody maps to a Gson converter
                // over the shared Gson, JsonApiBody to a JSON:API converter built on the parser
                // context.
                Map map = MapsKt.mapOf(gsonEntry, new Pair(jsonApiAnnotation, jsonApiConverter));
                AnnotatedConverter converter = new AnnotatedConverter();
                // The map is set on the new converter before it is returned, so no caller sees it
                // without one.
                converter.convertersByAnnotation = map;
                return converter;
            }
            case 13: {
                Excluder excluder = Excluder.DEFAULT;
                // IDENTITY matches JSON keys to field names exactly, so a field userId is read
                // from the key userId.
                FieldNamingStrategy namingStrategy = FieldNamingPolicy.IDENTITY;
                HashMap map = new HashMap<>();
                ArrayList factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                // DOUBLE turns a JSON number read into an Object-typed target into a Double, so 3
                // becomes 3.0; LAZILY_PARSED_NUMBER lets Number-typed fields keep the digits and
                // parse them only when a value is asked for.
                ToNumberStrategy objectToNumber = ToNumberPolicy.DOUBLE;
                ToNumberStrategy numberToNumber = ToNumberPolicy.LAZILY_PARSED_NUMBER;
                int size = factories.size();
                int capacity = hierarchyFactories.size() + size + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchy);
                allFactories.addAll(reversedHierarchy);
                boolean sqlTypesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
                // Gson's constructor is not public; its builder gives the same defaults.
                return new GsonBuilder()
                        .setFieldNamingStrategy(namingStrategy)
                        .setObjectToNumberStrategy(objectToNumber)
                        .setNumberToNumberStrategy(numberToNumber)
                        .create();
            }
            case 14: {
                Gson gson = (Gson) appComponent.gsonProvider.get();
                Intrinsics.checkNotNullParameter(gson, "gson");
                // The resource types the JSON:API documents carry (banners).
                Class[] classes = {BannerModel.class};
                // The registry gets a one-element class array, so BannerModel is the only resource
                // type registered here.
                JsonApiParser registry = new JsonApiParser(classes);
                // The parser context pairs the resource-type registry with the shared Gson.
                return new ResponseContext(registry, gson);
            }
            case 15: {
                DelayedUploaderDatabase database = (DelayedUploaderDatabase) appComponent.delayedUploaderDatabaseProvider.get();
                Intrinsics.checkNotNullParameter(database, "delayedUploaderDatabase");
                // The DAO comes from the shared database, and the provides-check throws if it is
                // null.
                JobDao jobDao = database.jobDao();
                Preconditions.checkNotNullFromProvides(jobDao);
                return jobDao;
            }
            case 16: {
                Context context = appComponent.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context);
                DelayedUploaderDatabase delayedUploaderDatabase;
                // Single shared database instance, created on first use.
                synchronized (DelayedUploaderDatabase.LOCK) {
                    // The check sits inside the lock, so threads racing on first use cannot build
                    // two databases; afterwards each call only reads INSTANCE under the lock.
                    if (DelayedUploaderDatabase.INSTANCE == null) {
                        // The static instance keeps only the application context, never a
                        // shorter-lived one such as an activity.
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                        RoomDatabase.Builder<DelayedUploaderDatabase> builder = Room.databaseBuilder(applicationContext,
                                DelayedUploaderDatabase.class, "welviren_db*");
                        // With true, a schema version change that has no migration makes Room drop
                        // all tables and recreate them, so stored jobs are lost instead of opening
                        // failing.
                        builder.fallbackToDestructiveMigration(true);
                        DelayedUploaderDatabase.INSTANCE = (DelayedUploaderDatabase) builder.build();
                    }
                    // Every caller, first or later, receives this one shared instance.
                    delayedUploaderDatabase = DelayedUploaderDatabase.INSTANCE;
                    Intrinsics.checkNotNull(delayedUploaderDatabase);
                }
                return delayedUploaderDatabase;
            }
            case 17:
                // Another worker factory on this provider, with id 1.
                return new ScopedProvider(this, 1);
            case 18:
                // The package name is read from the application context each time.
                return appComponent.applicationContextModule.applicationContext.getPackageName();
            case 19: {
                Context permission = appComponent.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(permission);
                // A separate private file, 'permission_pref', kept apart from the 'app_pref' store
                // of case 10.
                SharedPreferences sharedPreferencesPermission = permission.getSharedPreferences("permission_pref", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferencesPermission, "context.getSharedPrefere\u2026EF, Context.MODE_PRIVATE)");
                return sharedPreferencesPermission;
            }
            case 20: {
                Context context2 = appComponent.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context2);
                // R.string.app_name
                String appName = context2.getResources().getString(2131951692);
                Intrinsics.checkNotNullExpressionValue(appName, "context.resources.getString(R.string.app_name)");
                return appName;
            }
            case 21:
                // A fixed string returned as is, not read from the package manager.
                return "2.2.0";
            case 22: {
                AshaApi ashaApi = (AshaApi) appComponent.ashaApiProvider.get();
                // ApiService wraps the AshaApi proxy supplied by the component.
                return new ApiService(ashaApi);
            }
            case 23: {
                Retrofit retrofitClient = (Retrofit) appComponent.retrofitProvider.get();
                Intrinsics.checkNotNullParameter(retrofitClient, "retrofit");
                Object apiService2 = retrofitClient.create(AshaApi.class);
                Intrinsics.checkNotNullExpressionValue(apiService2, "retrofit.create(ApiService::class.java)");
                return (AshaApi) apiService2;
            }
            case 24: {
                Context context3 = appComponent.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(context3);
                // The location client's constructor is not public; its factory builds the same one.
                return LocationServices.getFusedLocationProviderClient(context3);
            }
            case 25: {
                AuthApi authApi = (AuthApi) appComponent.authApiProvider.get();
                // UserLocalStore is given the AuthApi proxy supplied by the component.
                return new UserLocalStore(authApi);
            }
            case 26: {
                Retrofit retrofitClient2 = (Retrofit) appComponent.retrofitProvider.get();
                Intrinsics.checkNotNullParameter(retrofitClient2, "retrofit");
                Object apiService3 = retrofitClient2.create(AuthApi.class);
                Intrinsics.checkNotNullExpressionValue(apiService3, "retrofit.create(AuthApiService::class.java)");
                return (AuthApi) apiService3;
            }
            default:
                // Any id without a case, such as 27 or -1, fails here with the id as the error's
                // message.
                throw new AssertionError(this.providerId);
        }
    }
}
