package app.api;

import com.google.android.gms.internal.measurement.k2_2;

/**
 * Holds one RemoteApi instance in a final field set once at construction.
 */
public final class ApiServiceHolder {
    public final RemoteApi service;

    public ApiServiceHolder(RemoteApi service) {
        k2_2.g("duApiService", service);
        this.service = service;
    }
}
