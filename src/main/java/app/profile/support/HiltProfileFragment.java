package app.profile.support;


import fragment.base.HiltBindingFragment;

/**
 * Hilt base of the profile screen: keeps Hilt's wrapped context and serves the Hilt view-model
 * factory, so the profile view model comes from the DI graph. Nothing else is injected.
 */
public abstract class HiltProfileFragment<ViewBinding> extends HiltBindingFragment<ViewBinding> {

    @Override
    protected void onInject(Object component) {
        // The fragment component implements the profile's injector; the screen has no fields
        // to inject.
        ((ProfileFragmentInjector) component).getClass();
    }
}
