/*
 * Wraps a home-screen model as one HomeState value, and equality, hashing and the text form all
 * come from that single model. The constructor rejects null through
 * Intrinsics.checkNotNullParameter, which throws, so hashCode can call the model's hashCode with
 * no null guard.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.app.datamodel.remote.model.home.HomeFragmentModel;

/**
 * The Class {@link HomePageContents} represents the home page contents.
 */
public final class HomePageContents extends HomeState {

    public final HomeFragmentModel homeFragmentModel;

    public HomePageContents(HomeFragmentModel homeFragmentModel) {
        Intrinsics.checkNotNullParameter(homeFragmentModel, "homeFragmentModel");
        this.homeFragmentModel = homeFragmentModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomePageContents)) return false;
        HomePageContents that = (HomePageContents) other;
        // areEqual defers to the model's own equals, so two states match whenever their models
        // compare equal, even if they are different objects.
        if (!Intrinsics.areEqual(this.homeFragmentModel, that.homeFragmentModel))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.homeFragmentModel.hashCode();
    }

    @Override
    public final String toString() {
        return "HomePageContents(homeFragmentModel=" + homeFragmentModel + ")";
    }
}
