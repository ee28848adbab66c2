/*
 * Turns taps, flings and drags on the image into zoom, pan and dismiss actions on an
 * ImageTransitionLayout, and the comparison of its scale with baseScale picks the mode. A double
 * tap either zooms in with a ValueAnimator or resets the zoom. A fling either coasts the zoomed
 * image to an end point computed by OverScroller or, at base scale, sends the view off screen to
 * dismiss it. A scroll pans a zoomed image directly or, at base scale, drags the view vertically
 * while updating the dismiss progress. Paths that need the image view read it through viewRef and
 * do nothing when it is gone.
 */
package animation;

import F7.A_2;

import Q.H_2;
import Q.a0_2;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.OverScroller;

import java.util.WeakHashMap;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ImageTransitionLayout controller;

    public ZoomGestureListener(ImageTransitionLayout imageTransitionLayout) {
        this.controller = imageTransitionLayout;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        ImageTransitionLayout imageTransitionLayout = this.controller;
        // A double tap during a running zoom animation is consumed without starting another one.
        if (imageTransitionLayout.isZooming) {
            return true;
        }
        if (imageTransitionLayout.scale > imageTransitionLayout.baseScale) {
            imageTransitionLayout.resetZoom(false);
        } else {
            ImageView imageView = (ImageView) imageTransitionLayout.viewRef.get();
            if (imageView != null) {
                float startScale = imageTransitionLayout.scale;
                float baseScale = imageTransitionLayout.baseScale;
                // For example, baseScale 1, doubleTapMultiplier 2 and maxZoomMultiplier 1.5 give a
                // target of 3, animated from the current scale about the tap point.
                float targetScale = baseScale * imageTransitionLayout.doubleTapMultiplier * imageTransitionLayout.maxZoomMultiplier;
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                ValueAnimator animator = ValueAnimator.ofFloat(new float[]{startScale, targetScale});
                animator.setDuration(imageTransitionLayout.doubleTapDuration);
                animator.setInterpolator(imageTransitionLayout.doubleTapInterpolator);
                animator.addUpdateListener(new FloatAnimationListener(imageTransitionLayout, x, y, imageView));
                animator.addListener(new ZoomFlingEndListener(imageTransitionLayout, targetScale, x, y, imageView));
                animator.start();
            }
        }
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        if (motionEvent == null) {
            return true;
        }
        ImageTransitionLayout imageTransitionLayout = this.controller;
        if (imageTransitionLayout.scale > imageTransitionLayout.baseScale) {
            ImageView imageView = (ImageView) imageTransitionLayout.viewRef.get();
            if (imageView != null) {
                float currentScale = imageTransitionLayout.scale;
                // Velocity is divided by the scale and then clamped to 8000 in either direction.
                // At scale 2, a velocity of 20000 becomes 10000 and is then cut to 8000 with its
                // sign kept.
                float scaledVelocityX = velocityX / currentScale;
                float scaledVelocityY = velocityY / currentScale;
                if (!(scaledVelocityX == 0.0f && scaledVelocityY == 0.0f)) {
                    if (Math.abs(scaledVelocityX) > 8000.0f) {
                        scaledVelocityX = Math.copySign(8000.0f, scaledVelocityX);
                    }
                    if (Math.abs(scaledVelocityY) > 8000.0f) {
                        scaledVelocityY = Math.copySign(8000.0f, scaledVelocityY);
                    }
                    RectF rectF = imageTransitionLayout.imageRect;
                    float startX = rectF.left;
                    float startY = rectF.top;
                    OverScroller overScroller = imageTransitionLayout.scroller;
                    // Stopping any earlier fling first makes this fling start from the current
                    // rect origin with no leftover motion.
                    overScroller.forceFinished(true);
                    // The left edge may range from bounds.right minus the image width up to
                    // bounds.left, and the top edge likewise, so the image cannot travel past the
                    // bounds on either side.
                    overScroller.fling(A_2.N0(startX), A_2.N0(startY), A_2.N0(scaledVelocityX), A_2.N0(scaledVelocityY), A_2.N0(imageTransitionLayout.bounds.right - imageTransitionLayout.imageRect.width()), A_2.N0(imageTransitionLayout.bounds.left), A_2.N0(imageTransitionLayout.bounds.bottom - imageTransitionLayout.imageRect.height()), A_2.N0(imageTransitionLayout.bounds.top));
                    WeakHashMap weakHashMap = a0_2.a;
                    H_2.k(imageView);
                    // The scroller only computes the end point. The movement itself is driven by
                    // the 0 to 1 animator, which CoordinateAnimationListener maps from the start
                    // coordinates to the final ones.
                    float finalX = overScroller.getFinalX();
                    float finalY = overScroller.getFinalY();
                    ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                    animator.setDuration(imageTransitionLayout.flingDuration);
                    animator.setInterpolator(imageTransitionLayout.flingInterpolator);
                    animator.addUpdateListener(new CoordinateAnimationListener(imageTransitionLayout, startX, finalX, startY, finalY, imageView));
                    animator.addListener(new ZoomAnimatorListener(imageTransitionLayout));
                    // Kept on the layout so the fling animation can still be reached after this
                    // method returns.
                    imageTransitionLayout.flingAnimator = animator;
                    animator.start();
                }
            }
        } else if (imageTransitionLayout.dismissEnabled && !imageTransitionLayout.isDismissing && !(Math.abs(velocityY) < imageTransitionLayout.dismissThreshold)) {
            ImageView dismissView = (ImageView) imageTransitionLayout.viewRef.get();
            if (dismissView != null) {
                // Set before the animation starts, because the kind 2 listener does not set it in
                // onAnimationStart.
                imageTransitionLayout.isDismissing = true;
                int contentTop = imageTransitionLayout.contentRect.top;
                // Moves the view one height past its content top in the fling direction. With
                // height 800, contentTop 100 and top 100, a downward fling gives 800 and an upward
                // one gives -800.
                int targetTranslationY = velocityY > 0.0f ? (dismissView.getHeight() + contentTop) - dismissView.getTop() : (contentTop - dismissView.getHeight()) - dismissView.getTop();
                dismissView.animate().setDuration(imageTransitionLayout.dismissDuration).setInterpolator(imageTransitionLayout.dismissInterpolator).translationY((float) targetTranslationY).setUpdateListener(new ZoomAnimationUpdater(imageTransitionLayout, dismissView, 1)).setListener(new ViewAnimatorListener(imageTransitionLayout, dismissView, 2));
            }
        }
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        // Only single-pointer drags pan, so a pinch in progress does not also move the image.
        if (motionEvent2 == null || motionEvent2.getPointerCount() != 1) {
            return true;
        }
        ImageTransitionLayout imageTransitionLayout = this.controller;
        float currentScale = imageTransitionLayout.scale;
        if (currentScale > imageTransitionLayout.baseScale) {
            // GestureDetector reports distance as previous position minus current position, so the
            // sign is flipped to move the image with the finger. A disabled axis gets 0.
            float offsetX = imageTransitionLayout.horizontalPanEnabled ? -distanceX : 0.0f;
            float offsetY = imageTransitionLayout.verticalPanEnabled ? -distanceY : 0.0f;
            imageTransitionLayout.imageRect.offset(offsetX, offsetY);
            imageTransitionLayout.applyPan();
        } else if (imageTransitionLayout.swipePanEnabled && currentScale == imageTransitionLayout.baseScale) {
            ImageView imageView = (ImageView) imageTransitionLayout.viewRef.get();
            if (imageView != null) {
                // While pendingPanY is NaN, a drag event only records its distance there and moves
                // nothing.
                if (Float.isNaN(imageTransitionLayout.pendingPanY)) {
                    imageTransitionLayout.pendingPanY = distanceY;
                } else {
                    imageView.getY();
                    // With distanceY -10 and panSensitivity 0.5, the view moves down by 5, and the
                    // dismiss progress is then reapplied for the new position.
                    imageView.setY(imageView.getY() - (distanceY * imageTransitionLayout.panSensitivity));
                    imageTransitionLayout.applyDismissProgress(imageTransitionLayout.dismissProgress());
                }
            }
        }
        return true;
    }
}
