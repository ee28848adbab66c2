/*
 * Immutable pair holding a network resource and an optional message, with value-based equality.
 * Two instances are equal when both fields compare equal through Intrinsics.areEqual, which also
 * treats two nulls as equal.
 */
package app.schemes;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;

public final class SchemesResponse {
    public final NetworkResource response;
    public final String message;

    public SchemesResponse(NetworkResource response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SchemesResponse)) return false;
        SchemesResponse other = (SchemesResponse)object;
        if (!Intrinsics.areEqual(this.response, other.response)) return false;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination of the two hashes, with a null message
        // contributing 0; the response hash is always taken directly from the response.
        return this.response.hashCode() * 31
                + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("SchemesResponse(response=")
                .append(this.response).append(", message=").append(this.message).append(")").toString();
    }
}
