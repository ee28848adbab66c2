package app.compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.main.InjectableActivity;
import app.ui.GeneratedHiltActivity;

/**
 * Runs a Hilt activity's injection as soon as the activity has a context, before onCreate. kind
 * records which activity base registered it (GeneratedHiltActivity passes 1 to 8 by its
 * componentIndex, InjectableActivity 7); every kind injects that activity.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity instanceof GeneratedHiltActivity) {
            ((GeneratedHiltActivity) activity).inject();
        } else {
            // InjectableActivity has no fields of its own to inject: building its component is
            // its whole injection.
            ((InjectableActivity) activity).generatedComponent();
        }
    }
}
