/*
 * Abstract receiver told when a drawable becomes ready or is cleared, holding its request.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget {
    public abstract void onCleared(Drawable drawable);

    public abstract void onReady(Drawable drawable);

    public TargetRequest request;
}
