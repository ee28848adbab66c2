/*
 * Moves the owner's image rectangle to a point between (startX, startY) and (endX, endY) chosen by
 * the animator's progress, then asks for a redraw and reapplies the owner's image matrix on every
 * frame.
 */
package animation

import android.animation.ValueAnimator
import android.widget.ImageView
import viewsupport.ViewInvalidation

class CoordinateAnimationListener(
    private val owner: ImageTransitionLayout,
    private val startX: Float,
    private val endX: Float,
    private val startY: Float,
    private val endY: Float,
    private val imageView: ImageView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        val progress = animator.animatedValue as Float
        owner.imageRect.offsetTo(
            ImageTransitionLayout.interpolate(progress, startX, endX),
            ImageTransitionLayout.interpolate(progress, startY, endY),
        )
        ViewInvalidation.postInvalidateOnAnimation(imageView)
        owner.applyImageMatrix()
    }
}
