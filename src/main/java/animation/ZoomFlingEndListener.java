/*
 * Listens to the double-tap zoom animation started in ZoomGestureListener. It holds isZooming true
 * while the animation runs, so further double taps and pinches are ignored until it ends or is
 * cancelled.
 */
package animation;

import android.animation.Animator;
import android.widget.ImageView;

public final class ZoomFlingEndListener implements Animator.AnimatorListener {
    public final ImageTransitionLayout controller;
    public final float targetScale;
    public final float focusX;
    public final float focusY;
    public final ImageView view;

    public ZoomFlingEndListener(ImageTransitionLayout imageTransitionLayout, float targetScale, float focusX, float focusY, ImageView imageView) {
        this.controller = imageTransitionLayout;
        this.targetScale = targetScale;
        this.focusX = focusX;
        this.focusY = focusY;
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
        // This is an exact float comparison. The scale is snapped through setScale at the tap
        // point only when the target was the base scale; any other target is left as the last
        // animation frame set it.
        if (this.targetScale == imageTransitionLayout.baseScale) {
            imageTransitionLayout.setScale(imageTransitionLayout.baseScale, this.focusX, this.focusY);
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
