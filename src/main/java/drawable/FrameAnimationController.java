/*
 * Plays an AnimationDrawable's frames, forwards or backwards, by animating its currentIndex
 * property with an ObjectAnimator. A FrameDurationInterpolator is filled with each frame's
 * duration in play order, and the animator's duration is set to their sum. start, stop and reverse
 * all act on that single animator.
 */
package drawable;

import animator.AnimatorHelper;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimationController extends AnimationController {
    public final ObjectAnimator animator;
    public final boolean oneShot;

    public FrameAnimationController(AnimationDrawable animationDrawable, boolean reversed, boolean oneShot) {
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        // Reversed play runs from the last index down to 0; with 5 frames it animates 4 to 0,
        // otherwise 0 to 4.
        int fromFrame = reversed ? numberOfFrames - 1 : 0;
        int toFrame = reversed ? 0 : numberOfFrames - 1;
        FrameDurationInterpolator frameDurationInterpolator = new FrameDurationInterpolator();
        int frameCount = animationDrawable.getNumberOfFrames();
        frameDurationInterpolator.frameCount = frameCount;
        int[] frameTimes = frameDurationInterpolator.frameTimes;
        // A new array is allocated when the interpolator has none or its array is shorter than
        // frameCount.
        if (frameTimes == null || frameTimes.length < frameCount) {
            frameDurationInterpolator.frameTimes = new int[frameCount];
        }
        frameTimes = frameDurationInterpolator.frameTimes;
        // Collect the frame durations, in reverse order when playing backwards.
        int totalDuration = 0;
        for (int i = 0; i < frameCount; i++) {
            // Slot i holds the duration of the frame played i-th; reversed with 3 frames, slot 0
            // gets frame 2's duration. Durations of 100, 200 and 300 give a total of 600.
            totalDuration += frameTimes[i] = animationDrawable.getDuration(reversed ? frameCount - i - 1 : i);
        }
        frameDurationInterpolator.totalDuration = totalDuration;
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(animationDrawable, "currentIndex", new int[]{fromFrame, toFrame});
        AnimatorHelper.configure(objectAnimator, true);
        objectAnimator.setDuration(frameDurationInterpolator.totalDuration);
        objectAnimator.setInterpolator(frameDurationInterpolator);
        this.oneShot = oneShot;
        this.animator = objectAnimator;
    }

    @Override
    public final boolean isOneShot() {
        return this.oneShot;
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final void stop() {
        // stop cancels rather than ends the animator, so the drawable stays on whatever frame it
        // had reached.
        this.animator.cancel();
    }
}
