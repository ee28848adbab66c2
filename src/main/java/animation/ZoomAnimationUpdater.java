/*
 * Forwards each frame of an animation to the ImageTransitionLayout, recomputing its dismiss
 * progress and applying it. All three kinds run the same two checks and the same call; only the
 * argument names passed to the checks differ.
 */
package animation;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.k2_2;

public final class ZoomAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ImageTransitionLayout controller;
    public final ImageView imageView;

    public ZoomAnimationUpdater(ImageTransitionLayout imageTransitionLayout, ImageView imageView, int kind) {
        this.kind = kind;
        this.controller = imageTransitionLayout;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ImageTransitionLayout imageTransitionLayout = this.controller;
        ImageView imageView = this.imageView;
        switch (this.kind) {
            case 0:
                k2_2.g("this$0", imageTransitionLayout);
                k2_2.g("$this_run", imageView);
                // The animator's own value is never read; the progress comes only from
                // dismissProgress on the layout.
                imageTransitionLayout.applyDismissProgress(imageTransitionLayout.dismissProgress());
                return;
            case 1:
                k2_2.g("this$0", imageTransitionLayout);
                k2_2.g("$imageView", imageView);
                imageTransitionLayout.applyDismissProgress(imageTransitionLayout.dismissProgress());
                return;
            default:
                k2_2.g("this$0", imageTransitionLayout);
                k2_2.g("$this_run", imageView);
                imageTransitionLayout.applyDismissProgress(imageTransitionLayout.dismissProgress());
                return;
        }
    }
}
