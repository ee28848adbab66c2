/*
 * Carries a fetched UserModel as one HomeState value. Two instances are equal when their models
 * are equal, and the hash and text form also come from the model. The constructor throws on null,
 * so hashCode needs no null check.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.app.datamodel.local.model.user.UserModel;

/**
 * The Class {@link UserFetched} represents a fetched user.
 */
public final class UserFetched extends HomeState {

    public final UserModel userModel;

    public UserFetched(UserModel userModel) {
        Intrinsics.checkNotNullParameter(userModel, "userModel");
        this.userModel = userModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserFetched)) return false;
        UserFetched that = (UserFetched) other;
        if (!Intrinsics.areEqual(this.userModel, that.userModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since equal models give equal hashes.
        return this.userModel.hashCode();
    }

    @Override
    public final String toString() {
        return "UserFetched(userModel=" + userModel + ")";
    }
}
