/*
 * Holds the ApiService and Gson used for remote access. The constructor rejects null for either
 * one through Kotlin's parameter check.
 */
package remote;

import app.network.api.ApiService;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteDataSource {
    public final ApiService apiHelper;
    public final Gson gson;

    public RemoteDataSource(ApiService apiHelper, Gson gson) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.apiHelper = apiHelper;
        this.gson = gson;
    }
}
