/*
 * Holds the shared constant state behind an AnimatedStateListDrawable: per-child state sets plus a
 * long-keyed and an int-keyed sparse cache. A state built from an existing one reuses that state's
 * arrays and caches by reference, so every drawable made from either state sees the same caches.
 * newDrawable builds drawables around this state.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import sparse.IntSparseMap;
import sparse.LongSparseMap;

public final class AnimatedStateListState extends ContainerState {
    public static final int DEFAULT_FLAGS = 0;
    public LongSparseMap childCache;
    public IntSparseMap animatorCache;

    public AnimatedStateListState(AnimatedStateListState animatedStateListState, AnimatedStateListDrawable animatedStateListDrawable, Resources resources) {
        super(animatedStateListState, animatedStateListDrawable, resources);
        if (animatedStateListState != null) {
            this.stateSets = animatedStateListState.stateSets;
        } else {
            // With no source state, one empty slot is made per entry of the drawables array
            // inherited from ContainerState.
            this.stateSets = new int[this.drawables.length][];
        }
        if (animatedStateListState != null) {
            this.childCache = animatedStateListState.childCache;
            this.animatorCache = animatedStateListState.animatorCache;
            return;
        }
        this.childCache = new LongSparseMap();
        this.animatorCache = new IntSparseMap();
    }

    @Override
    public final Drawable newDrawable() {
        return new AnimatedStateListDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new AnimatedStateListDrawable(this, resources);
    }
}
