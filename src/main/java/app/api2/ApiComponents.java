/*
 * Holds the ApiService and Gson pair as final fields; a null argument fails the Kotlin check,
 * which reports it as apiHelper or gson.
 */
package app.api2;

import app.network.api.ApiService;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class ApiComponents {

    public final ApiService apiHelper;

    public final Gson gson;

    public ApiComponents(ApiService apiService, Gson responseParser) {
        Intrinsics.checkNotNullParameter(apiService, "apiHelper");
        Intrinsics.checkNotNullParameter(responseParser, "gson");
        this.apiHelper = apiService;
        this.gson = responseParser;
    }
}
