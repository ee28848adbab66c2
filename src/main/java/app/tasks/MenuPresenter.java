/*
 * Contract for objects that present a menu: they are set up for a context and menu, refresh the
 * menu view, flag action items, expand or collapse an item's action view, react to submenus and to
 * closing, and report to a callback.
 */
package app.tasks;

import android.content.Context;

public interface MenuPresenter {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void setCallback(MenuPresenterCallback cb);


    void updateMenuView();

    boolean flagActionItems();

    boolean expandItemActionView(MenuItemImpl item);

    boolean collapseItemActionView(MenuItemImpl item);

    void initForMenu(Context context, MenuBuilder menu);



}
