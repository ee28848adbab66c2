/*
 * Lets callers start and stop an Animatable through the AnimationController interface, choosing
 * between a plain Animatable call and a VectorAnimatable call by the kind code fixed at
 * construction.
 */
package drawable;

import app.drawable.VectorAnimatable;

import android.graphics.drawable.Animatable;

public final class AnimatableController extends AnimationController {
    public AnimatableController(Animatable animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override
    public final void start() {
        switch (this.kind) {
            case 0: {
                this.animatable.start();
                return;
            }
            // Any kind other than 0 casts to VectorAnimatable, so the animatable passed with such
            // a kind must be one, or the cast throws ClassCastException.
            default: {
                ((VectorAnimatable) this.animatable).start();
                return;
            }
        }
    }

    @Override
    public final void stop() {
        switch (this.kind) {
            case 0: {
                this.animatable.stop();
                return;
            }
            default: {
                ((VectorAnimatable) this.animatable).stop();
                return;
            }
        }
    }

    public final int kind;
    public final Animatable animatable;
}
