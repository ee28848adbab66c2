package remote;

import app.network.api.ApiService;

import J4.n_2;

import com.google.android.gms.internal.measurement.k2_2;

/**
 * Both constructor arguments are checked under their parameter names before being stored.
 */
public final class RemoteDataSource {
    public final ApiService apiHelper;
    public final n_2 gson;

    public RemoteDataSource(ApiService apiHelper, n_2 gson) {
        k2_2.g("apiHelper", apiHelper);
        k2_2.g("gson", gson);
        this.apiHelper = apiHelper;
        this.gson = gson;
    }
}
