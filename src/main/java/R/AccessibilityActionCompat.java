/*
 * Wraps an Android AccessibilityNodeInfo.AccessibilityAction together with a numeric id, an
 * optional u_2 command and an optional Class, and builds one wrapper per standard platform action
 * when the class loads. Every constructor ends in the five-argument one, which either keeps a
 * supplied platform action or builds a new one from the id and label. Equality and hashing depend
 * only on the wrapped platform action, so actionId, command and viewClass play no part in them.
 */
package R;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * Set once in the static initializer and shared by every caller; each name follows the
     * platform action it wraps.
     */
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat EXPAND;
    public static final AccessibilityActionCompat COLLAPSE;
    public static final AccessibilityActionCompat DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    /**
     * Stored as passed in; when a platform action is also supplied it is not read back from that
     * action, so it can differ from getPlatformActionId().
     */
    public final int actionId;
    /**
     * Stored as given and may be null; nothing in this class reads it.
     */
    public final u_2 command;
    /**
     * Never null after construction: it holds either the caller's object or a freshly built
     * AccessibilityAction, and getPlatformActionId needs it to be an AccessibilityAction.
     */
    public final Object platformAction;
    /**
     * Optional class attached to the action, null for most prebuilt entries and ignored by equals
     * and hashCode.
     */
    public final Class viewClass;

    static {
        // Every standard action is created; only some are kept in fields
        new AccessibilityActionCompat(1);
        new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        // Ids double from 1 up to 2097152 (1 << 21), one bit per action; 16 is the platform's
        // AccessibilityNodeInfo.ACTION_CLICK.
        ACTION_CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        // Entries built with a class record it as viewClass; the pairs 256/512 and 1024/2048 each
        // share one class.
        new AccessibilityActionCompat(256, n_2.class);
        new AccessibilityActionCompat(512, n_2.class);
        new AccessibilityActionCompat(1024, o_2.class);
        new AccessibilityActionCompat(2048, o_2.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, s_2.class);
        EXPAND = new AccessibilityActionCompat(262144);
        COLLAPSE = new AccessibilityActionCompat(524288);
        DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, t_2.class);
        // Read once so every entry below tests the same value; below an entry's threshold the
        // platform constant is not touched and null is passed in its place.
        int sdkInt = Build.VERSION.SDK_INT;
        // Passing null makes the constructor build new AccessibilityAction(id, null). For example,
        // on SDK 22 this entry wraps a fresh action with id accessibilityActionShowOnScreen and no
        // label, while on SDK 23 and later it wraps the platform's own ACTION_SHOW_ON_SCREEN
        // object.
        new AccessibilityActionCompat(sdkInt >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN : null, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION : null, android.R.id.accessibilityActionScrollToPosition, null, null, q_2.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(sdkInt >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP : null, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT : null, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(sdkInt >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN : null, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT : null, android.R.id.accessibilityActionScrollRight, null, null, null);
        // Page actions need SDK 29, and the later entries need 24, 26, 28, 30, 32 or 33; below
        // those levels they fall back the same way as the SDK 23 entries.
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK : null, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 24 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS : null, android.R.id.accessibilityActionSetProgress, null, null, r_2.class);
        new AccessibilityActionCompat(sdkInt >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, null, null, p_2.class);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
    }

    /**
     * Builds an action from a bare id, with no label, command or class.
     */
    public AccessibilityActionCompat(int i10) {
        this(null, i10, null, null, null);
    }

    /**
     * Returns the id held inside the wrapped platform action rather than actionId. Throws
     * ClassCastException if platformAction is not an AccessibilityAction.
     */
    public final int getPlatformActionId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    /**
     * Two wrappers are equal when their platform actions are equal, whatever their actionId,
     * command or viewClass. For example, new AccessibilityActionCompat(16) and new
     * AccessibilityActionCompat(16, cls) are compared only through their two separately built
     * AccessibilityAction objects.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        AccessibilityActionCompat accessibilityActionCompat = (AccessibilityActionCompat) obj;
        Object obj3 = this.platformAction;
        // A null platformAction on one side matches only a null on the other.
        if (obj3 != null) {
            if (!obj3.equals(accessibilityActionCompat.platformAction)) {
                return false;
            }
        } else if (accessibilityActionCompat.platformAction != null) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals: both look only at platformAction, so equal wrappers share a hash.
     */
    public final int hashCode() {
        Object obj = this.platformAction;
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Same as the id-only constructor, but records cls as viewClass.
     */
    public AccessibilityActionCompat(int i10, Class cls) {
        this(null, i10, null, null, cls);
    }

    /**
     * All other constructors call this one. str is used only as the label of a newly built
     * platform action and is ignored when obj is supplied.
     */
    public AccessibilityActionCompat(Object obj, int i10, String str, u_2 command, Class cls) {
        this.actionId = i10;
        this.command = command;
        // new never yields null, so platformAction is non-null from here on, whichever branch
        // runs.
        this.platformAction = obj == null ? new AccessibilityNodeInfo.AccessibilityAction(i10, str) : obj;
        this.viewClass = cls;
    }
}
