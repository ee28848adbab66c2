package app.api2;

import app.network.api.ApiService;

import json.ResponseParser;

import com.google.android.gms.internal.measurement.k2_2;

/**
 * Groups an ApiService and a ResponseParser. Both fields are final and set once in the
 * constructor.
 */
public final class ApiComponents {

    public final ApiService apiHelper;

    public final ResponseParser gson;

    public ApiComponents(ApiService apiService, ResponseParser responseParser) {
        k2_2.g("apiHelper", apiService);
        k2_2.g("gson", responseParser);
        this.apiHelper = apiService;
        this.gson = responseParser;
    }
}
