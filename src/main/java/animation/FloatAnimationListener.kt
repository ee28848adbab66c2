/*
 * On each animation frame, sets the owner's image scale from the progress between startValue and
 * endValue, then redraws and reapplies the image matrix.
 */
package animation

import android.animation.ValueAnimator
import android.widget.ImageView
import viewsupport.ViewInvalidation

class FloatAnimationListener(
    private val owner: ImageTransitionLayout,
    private val startValue: Float,
    private val endValue: Float,
    private val imageView: ImageView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast assumes a float animator, such as one built with ofFloat.
        val progress = animator.animatedValue as Float
        owner.applyScale(
            progress = progress,
            startScale = startValue,
            endScale = endValue,
        )
        ViewInvalidation.postInvalidateOnAnimation(imageView)
        owner.applyImageMatrix()
    }
}
