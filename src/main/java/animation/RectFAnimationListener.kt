/*
 * On each frame, moves the owner's image rectangle so its top-left corner follows the progress
 * from start's corner to end's corner, then redraws and reapplies the image matrix.
 */
package animation

import android.animation.ValueAnimator
import android.graphics.RectF
import android.widget.ImageView
import viewsupport.ViewInvalidation

class RectFAnimationListener(
    private val owner: ImageTransitionLayout,
    private val start: RectF,
    private val end: RectF,
    private val imageView: ImageView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        // Only left and top are read, so the rectangle keeps its current width and height and
        // never takes on end's size.
        owner.imageRect.offsetTo(
            ImageTransitionLayout.interpolate(progress, start.left, end.left),
            ImageTransitionLayout.interpolate(progress, start.top, end.top),
        )
        ViewInvalidation.postInvalidateOnAnimation(imageView)
        owner.applyImageMatrix()
    }
}
