/*
 * An immutable pair of a NetworkResource and a message string, with data-class style equals,
 * hashCode and toString.
 */
package app.service.stats;

import com.google.android.gms.internal.measurement.k2_2;

import g1.e_2;

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;

public final class ResourceState {
    public final NetworkResource response;
    /**
     * Set to null and never assigned, so every instance carries a null message.
     */
    public final String message = null;

    public ResourceState(NetworkResource networkResource) {
        k2_2.g("response", networkResource);
        this.response = networkResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceState)) {
            return false;
        }
        ResourceState resourceState = (ResourceState) obj;
        if (!k2_2.a(this.response, resourceState.response)) {
            return false;
        }
        String str = resourceState.message;
        String str2 = this.message;
        return k2_2.a(str2, str);
    }

    public final int hashCode() {
        // The hash is 31 times the response hash plus the message hash, which is 0 while message
        // is null; for example, a response hash of 5 gives 155.
        int hashCode = this.response.hashCode() * 31;
        String str = this.message;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // The printed label is GetServiceStatisticsResponse, not this class's name.
        StringBuilder sb = new StringBuilder("GetServiceStatisticsResponse(response=");
        sb.append(this.response);
        sb.append(", message=");
        return e_2.g(sb, this.message, ")");
    }
}
