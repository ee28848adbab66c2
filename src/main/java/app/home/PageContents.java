package app.home;

/**
 * What the dashboard view model publishes to the screen: the stored user or the home page.
 */
public abstract class PageContents {
}
