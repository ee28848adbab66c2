/*
 * Value that wraps one user model. Equality, hash code and text form all follow that model alone,
 * so instances built from equal models can stand in for each other as keys or in comparisons.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.app.datamodel.local.model.user.UserModel;

public final class UserFetched extends PageContents {

    public final UserModel userModel;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserFetched)) {
            return false;
        }
        UserFetched userFetched = (UserFetched) obj;
        if (!Intrinsics.areEqual(this.userModel, userFetched.userModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.userModel.hashCode();
    }

    @Override
    public final String toString() {
        return "UserFetched(userModel=" + this.userModel + ")";
    }

    public UserFetched(UserModel userModel) {
        super();
        // Null is rejected up front, so hashCode can dereference the model without checking it.
        Intrinsics.checkNotNullParameter(userModel, "userModel");
        this.userModel = userModel;
    }
}
