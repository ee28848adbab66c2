/*
 * Listens to the zoom-out animation. It holds isZooming true while the animation runs and, when it
 * ends at the base scale, snaps the layout back to its resting state. A cancel only clears the
 * flag and leaves scale and rect at the last frame.
 */
package animation;

import android.animation.Animator;
import android.widget.ImageView;

public final class ZoomResetListener implements Animator.AnimatorListener {
    public final ImageTransitionLayout controller;
    public final float targetScale;
    public final ImageView view;

    public ZoomResetListener(ImageTransitionLayout imageTransitionLayout, float targetScale, ImageView imageView) {
        this.controller = imageTransitionLayout;
        this.targetScale = targetScale;
        this.view = imageView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.controller.isZooming = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ImageTransitionLayout imageTransitionLayout = this.controller;
        imageTransitionLayout.isZooming = false;
        // Setting scale directly and rebuilding the image rect before settleImage makes the reset
        // exact, rather than leaving it at whatever the last animated frame produced.
        if (this.targetScale == imageTransitionLayout.baseScale) {
            imageTransitionLayout.scale = imageTransitionLayout.baseScale;
            imageTransitionLayout.resetImageRect();
            imageTransitionLayout.settleImage(false);
            this.view.postInvalidate();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.controller.isZooming = true;
    }
}
