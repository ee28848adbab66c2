/*
 * Applies pinch gestures to the ImageTransitionLayout's scale about the pinch focus, capped at
 * maxScale. Pinches are ignored while the image is overscrolled, flinging or running a zoom
 * animation, so the gesture does not compete with those animations.
 */
package animation;

import android.view.ScaleGestureDetector;

public final class ZoomScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ImageTransitionLayout controller;

    public ZoomScaleListener(ImageTransitionLayout imageTransitionLayout) {
        this.controller = imageTransitionLayout;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Float focusXValue;
        ImageTransitionLayout imageTransitionLayout = this.controller;
        // Returning false also tells ScaleGestureDetector that the event was not consumed, so its
        // scale factor keeps accumulating from the last accepted event.
        if (imageTransitionLayout.overscrollAmount() > 0.0f || imageTransitionLayout.isFlinging || imageTransitionLayout.isZooming) {
            return false;
        }
        // Without a detector, the factor is 1 and the focus falls back to the centre of the image
        // rect.
        float scaleFactor = scaleGestureDetector == null ? 1.0f : scaleGestureDetector.getScaleFactor();
        if (scaleGestureDetector == null) {
            focusXValue = null;
        } else {
            focusXValue = Float.valueOf(scaleGestureDetector.getFocusX());
        }
        if (focusXValue == null) {
            focusXValue = Float.valueOf(imageTransitionLayout.imageRect.centerX());
        }
        float focusX = focusXValue.floatValue();
        Float focusYValue = scaleGestureDetector == null ? null : Float.valueOf(scaleGestureDetector.getFocusY());
        if (focusYValue == null) {
            focusYValue = Float.valueOf(imageTransitionLayout.imageRect.centerY());
        }
        float focusY = focusYValue.floatValue();
        Float currentFactor = scaleGestureDetector == null ? null : Float.valueOf(scaleGestureDetector.getScaleFactor());
        // A factor of exactly 1 changes nothing and is skipped. A null detector still calls
        // setScale, with the scale unchanged.
        if (currentFactor == null || currentFactor.floatValue() != 1.0f) {
            // The product is capped only by maxScale, with no lower cap here. With scale 2 and
            // maxScale 3, factors of 1.5 and 2 both give 3.
            imageTransitionLayout.setScale(Math.min(imageTransitionLayout.maxScale, imageTransitionLayout.scale * scaleFactor), focusX, focusY);
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
