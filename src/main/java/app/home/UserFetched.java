package app.home;

import com.google.android.gms.internal.measurement.k2_2;

import tech.jalviro.app.datamodel.local.model.user.UserModel;

/**
 * Page state that holds a fetched user. Equality and hash depend only on userModel.
 */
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
        if (!k2_2.a(this.userModel, userFetched.userModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only userModel. The model must stay unchanged while it is
        // used as a key.
        return this.userModel.hashCode();
    }

    @Override
    public final String toString() {
        return "UserFetched(userModel=" + this.userModel + ")";
    }

    public UserFetched(UserModel userModel) {
        super();
        k2_2.g("userModel", userModel);
        this.userModel = userModel;
    }
}
