package app.asha;

/**
 * Injector of AshaRequestActivity: the activity component implements it, and the activity's Hilt base
 * (app.ui.GeneratedHiltActivity) casts its component to it when it injects.
 */
public interface AshaRequestActivityInjector {
}
