/*
 * Immutable value that carries one home screen model. Equality, hash code and text form all come
 * from that single field, so two instances holding equal models compare equal and hash alike.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel;

public final class HomePageContents extends PageContents {

    public final HomeFragmentModel homeFragmentModel;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomePageContents)) {
            return false;
        }
        HomePageContents homePageContents = (HomePageContents) obj;
        if (!Intrinsics.areEqual(this.homeFragmentModel, homePageContents.homeFragmentModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.homeFragmentModel.hashCode();
    }

    @Override
    public final String toString() {
        return "HomePageContents(homeFragmentModel=" + this.homeFragmentModel + ")";
    }

    public HomePageContents(HomeFragmentModel homeFragmentModel) {
        super();
        // A null model throws here before the field is set, so hashCode can call the model without
        // a null check of its own.
        Intrinsics.checkNotNullParameter(homeFragmentModel, "homeFragmentModel");
        this.homeFragmentModel = homeFragmentModel;
    }
}
