/*
 * Receives notice when a menu closes and when a submenu is about to open.
 */
package app.tasks;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
