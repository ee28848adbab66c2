/*
 * Declares an empty interface; implementing it adds no methods or state.
 */
package app.dashboard.zalmero;

public interface ZalmeRoDestination {
}
