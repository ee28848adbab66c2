/*
 * Keeps the layout's isFlinging flag set while a pan fling animation runs, and ZoomScaleListener
 * reads that flag to block pinch zoom. On a normal end it also calls settleImage(false), while a
 * cancel only clears the flag.
 */
package animation;

import android.animation.Animator;

public final class ZoomAnimatorListener implements Animator.AnimatorListener {
    public final ImageTransitionLayout controller;

    public ZoomAnimatorListener(ImageTransitionLayout imageTransitionLayout) {
        this.controller = imageTransitionLayout;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.controller.isFlinging = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ImageTransitionLayout imageTransitionLayout = this.controller;
        imageTransitionLayout.isFlinging = false;
        imageTransitionLayout.settleImage(false);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.controller.isFlinging = true;
    }
}
