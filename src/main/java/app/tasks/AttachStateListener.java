/*
 * Routes view attach and detach callbacks to one of several behaviours, chosen by the kind passed
 * at construction, and target holds the object that behaviour acts on. Kinds 0 and 1 clean up a
 * popup's global layout listener when the view detaches. Kind 2 registers an icon layout's touch
 * exploration listener on attach and unregisters it on detach. Any other kind installs a draw
 * callback on the first attach. Most branches then remove this listener from the view, so their
 * work happens once.
 */
package app.tasks;

import app.accessibility.TouchExplorationListener;
import app.accessibility.TouchExplorationListeners;
import app.draw.DrawCallback;
import app.support.ViewCache;
import app.support.ViewState;
import app.widget.IconLayout;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

/**
 * {@link View.OnAttachStateChangeListener} whose behaviour is selected by {@code kind}.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    //region Variables
    public final int kind;
    public final Object target;
    //endregion

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Kinds 0 and 1 do their work only on detach, so attaching does nothing for them.
        switch (kind) {
            case 0:
            case 1:
                return;
            case 2:
                IconLayout savedIconHelper = (IconLayout) target;
                int mode = IconLayout.DEFAULT_MODE;
                // Registration needs both a touch listener and an accessibility manager; if either
                // is null, the attach is ignored.
                if (savedIconHelper.touchListener != null) {
                    AccessibilityManager am = savedIconHelper.accessibilityManager;
                    if (am != null) {
                        WeakHashMap views = ViewCache.views;
                        // Only register while the layout is attached to a window
                        if (ViewState.isAttached(savedIconHelper)) {
                            TouchExplorationListeners.add(am, savedIconHelper.touchListener);
                        }
                    }
                }
                return;
            default:
                // Any kind above 2 treats target as a draw callback and adds it to the newly
                // attached view's tree observer. It then unregisters itself, so the callback is
                // added only on the first attach.
                view.getViewTreeObserver().addOnDrawListener((DrawCallback) target);
                view.removeOnAttachStateChangeListener(this);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
                final MenuPopup postLayoutListener = (MenuPopup) target;
                ViewTreeObserver vto = postLayoutListener.treeObserver;
                if (vto != null) {
                    // A ViewTreeObserver that is no longer alive throws when used. The stored
                    // observer is therefore replaced with the view's current one before the layout
                    // listener is removed.
                    if (!vto.isAlive()) {
                        postLayoutListener.treeObserver = view.getViewTreeObserver();
                    }
                    postLayoutListener.treeObserver.removeGlobalOnLayoutListener(postLayoutListener.layoutListener);
                }
                // Unregistering here limits the cleanup to a single detach.
                view.removeOnAttachStateChangeListener(this);
                return;
            // Same cleanup as kind 0, applied to the simple popup's stored observer and layout
            // listener.
            case 1:
                final SimpleMenuPopup postLayoutListener1 = (SimpleMenuPopup) target;
                ViewTreeObserver vto1 = postLayoutListener1.treeObserver;
                if (vto1 != null) {
                    if (!vto1.isAlive()) {
                        postLayoutListener1.treeObserver = view.getViewTreeObserver();
                    }
                    postLayoutListener1.treeObserver.removeGlobalOnLayoutListener(postLayoutListener1.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                AccessibilityManager am;
                IconLayout savedIconHelper = (IconLayout) target;
                int mode = IconLayout.DEFAULT_MODE;
                TouchExplorationListener l = savedIconHelper.touchListener;
                // Mirrors the attach branch: the touch listener is removed only when both it and
                // the manager are non-null, but the attached check is not repeated here.
                if (l != null && (am = savedIconHelper.accessibilityManager) != null) {
                    TouchExplorationListeners.remove(am, l);
                    return;
                }
                return;
            default:
                // Other kinds only unregister on detach. A view that detaches before its first
                // attach therefore never gets the draw callback.
                view.removeOnAttachStateChangeListener(this);
        }
    }
}
