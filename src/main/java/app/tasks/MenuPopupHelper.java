/*
 * Manages a menu popup anchored to a view: it builds the popup lazily, choosing a cascading or a
 * standard one by screen size, shows it at optional offsets and passes dismissal on to an outside
 * listener. Gravity, callback, forceShowIcon and anchor are copied into the popup only when it is
 * built. Later changes to these fields take effect only after dismiss clears the cached popup and
 * the next show builds a new one.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

import app.compat.view.ViewCompat;
import app.compat.view.ViewLayoutCompat;

public class MenuPopupHelper {
    public final Context context;
    public final MenuBuilder menu;

    public PopupWindow.OnDismissListener dismissListener;

    public final int defStyleAttr;

    public final int defStyleRes;
    public boolean forceShowIcon;

    public View anchorView;

    public final boolean overlapAnchor;

    public MenuPresenterCallback callback;

    public BaseMenuPopup popup;

    public int gravity = Gravity.START;

    /**
     * Set as the dismiss listener on every popup that getPopup builds.
     */
    public final DismissForwarder internalListener = new DismissForwarder(this);

    public MenuPopupHelper(int defStyleAttr, int defStyleRes, Context context,
                           View anchorView, MenuBuilder menu, boolean overlapAnchor) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overlapAnchor = overlapAnchor;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    public final BaseMenuPopup getPopup() {
        BaseMenuPopup taskFactory;
        if (popup == null) {
            // The smaller screen side decides the type, so rotation does not change it: on a
            // 1080x2340 screen, 1080 is compared with the dimension resource, and at or above it a
            // cascading popup is built.
            Display display = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            DisplayHelper.getSize(display, point);
            if (Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(2131099670)) {
                // The cascading popup gets no menu in its constructor; it receives one only
                // through setMenu below.
                taskFactory = new CascadingMenuPopup(context,anchorView,defStyleAttr,defStyleRes,overlapAnchor);
            } else {
                taskFactory = new StandardMenuPopup(defStyleAttr,defStyleRes,context,anchorView,menu,overlapAnchor);
            }
            taskFactory.setMenu(this.menu);
            taskFactory.setOnDismissListener(this.internalListener);
            taskFactory.setAnchorView(this.anchorView);
            taskFactory.setCallback(this.callback);
            taskFactory.setForceShowIcon(this.forceShowIcon);
            taskFactory.setGravity(this.gravity);
            this.popup = taskFactory;
        }
        return this.popup;
    }


    /**
     * False before the first show and after dismiss, because popup is null then.
     */
    public final boolean isShowing() {
        MenuPopup popup = this.popup;
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        BaseMenuPopup shown = popup;
        // Cleared first so the next show builds a fresh popup, whether or not this one was
        // showing.
        popup = null;
        if (shown != null && shown.isShowing()) {
            // The popup's dismiss listener forwards back here and tells ours, so it is told once.
            shown.dismiss();
            return;
        }
        // When nothing was showing, no popup will fire the forwarded dismissal, so the outside
        // listener is called directly.
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if(onDismissListener != null){
            onDismissListener.onDismiss();
        }
    }


    public final void show(int x, int y, boolean useOffsets, boolean forceShow) {
        BaseMenuPopup popup = getPopup();
        popup.setForceShow(forceShow);
        if (useOffsets) {
            // Gravity is resolved against the anchor's layout direction, so the default START
            // becomes right-aligned in a right-to-left layout and is shifted as well.
            int gravity = this.gravity;
            View view = this.anchorView;
            WeakHashMap weakHashMap = ViewCompat.viewPropertyAnimatorMap;
            // Right-aligned gravity: shift the popup left by the anchor width.
            if ((Gravity.getAbsoluteGravity(gravity, ViewLayoutCompat.getLayoutDirection(view)) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            float density = this.context.getResources().getDisplayMetrics().density;
            // The epicenter is a 48dp square centred on the offset point: at density 2.0 the half
            // side is 48, so x=100, y=50 gives Rect(52, 2, 148, 98).
            popup.epicenterBounds = new Rect(x - ((int) ((48.0f * density) / 2.0f)), y - ((int) ((density * 48.0f) / 2.0f)), x + ((int) ((48.0f * density) / 2.0f)), y + ((int) ((density * 48.0f) / 2.0f)));
        }
        popup.show();
    }
}
