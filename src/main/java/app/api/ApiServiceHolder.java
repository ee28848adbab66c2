/*
 * Wraps one RemoteApi instance in a final field, rejecting a null service at construction.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceHolder {
    public final RemoteApi service;

    public ApiServiceHolder(RemoteApi service) {
        Intrinsics.checkNotNullParameter(service, "duApiService");
        this.service = service;
    }
}
