/*
 * Wraps another drawable's constant state so that every drawable it creates comes back inside a
 * WrappedDrawable. Configuration and theme queries pass straight to the delegate state. Each
 * newDrawable variant builds an empty wrapper, asks the delegate for a fresh inner drawable with
 * the same resources and theme arguments, and points that inner drawable's callback at the
 * wrapper's callback object.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableStateWrapper extends Drawable.ConstantState {

    /**
     * The state that produces the inner drawables and answers the configuration queries.
     */
    public final Drawable.ConstantState delegate;

    public DrawableStateWrapper(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // The wrapper is built empty, and its inner drawable is filled in afterwards from the
        // delegate.
        WrappedDrawable wrapper = new WrappedDrawable(null);
        wrapper.drawable = this.delegate.newDrawable();
        Drawable drawable = wrapper.drawable;
        // Without this, invalidate and scheduling requests from the inner drawable would not reach
        // the wrapper's callback.
        drawable.setCallback(wrapper.callback);
        return wrapper;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        WrappedDrawable wrapper = new WrappedDrawable(null);
        wrapper.drawable = this.delegate.newDrawable(resources);
        Drawable drawable = wrapper.drawable;
        drawable.setCallback(wrapper.callback);
        return wrapper;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        WrappedDrawable wrapper = new WrappedDrawable(null);
        wrapper.drawable = this.delegate.newDrawable(resources, theme);
        Drawable drawable = wrapper.drawable;
        drawable.setCallback(wrapper.callback);
        return wrapper;
    }
}
