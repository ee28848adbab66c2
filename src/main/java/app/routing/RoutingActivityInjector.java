package app.routing;

/**
 * Injector of RoutingActivity: the activity component implements it, and the activity's Hilt base
 * (app.ui.GeneratedHiltActivity) casts its component to it when it injects.
 */
public interface RoutingActivityInjector {
}
