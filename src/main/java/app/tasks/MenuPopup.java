/*
 * Minimal contract for a menu popup: show it, dismiss it, ask whether it is showing and reach its
 * list view.
 */
package app.tasks;

import app.widget.DropDownListView;

public interface MenuPopup{
    boolean isShowing();

    void dismiss();

    void show();

    DropDownListView getListView();
}
