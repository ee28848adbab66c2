/*
 * Wraps an ErrorResponse in a ResponseModel whose first argument is zero and whose two middle
 * arguments are null, for failure paths.
 */
package app.datamodel.factory;

import tech.jalviro.app.datamodel.remote.model.common.ErrorResponse;
import tech.jalviro.app.datamodel.remote.model.common.ResponseModel;

public final class ResponseModelFactory {
    public static ResponseModel errorModel(ErrorResponse errorResponse) {
        return new ResponseModel<>(0, null, null, errorResponse);
    }
}
