/*
 * Builds NetworkResource values tagged with a ResultStatus: failures carry a message and optional
 * data, and successes carry data with no message.
 */
package app.datamodel.factory;

import tech.jalviro.app.datamodel.remote.model.common.NetworkResource;

public final class NetworkResourceFactory {
    public static NetworkResource failed$default(NetworkResourceFactory networkResourceFactory, String str) {
        return failed(str, null);
    }

    public static NetworkResource failed(String message, Object data) {
        // The constructor takes status, then data, then message.
        return new NetworkResource<>(ResultStatus.FAILED, data, message);
    }

    public static NetworkResource success(Object data) {
        return new NetworkResource<>(ResultStatus.SUCCESS, data, null);
    }
}
