/*
 * Relays animator callbacks to an ImageTransitionLayout or, for kind 3, to a drawable and ring
 * pair, with the int kind choosing which branch of each callback runs. Kinds 1 and 2 drive the
 * dismiss animation. They keep the layout's isDismissing flag in step with the animation and, on a
 * normal end, finish the host fragment's activity and call finishDismiss. Kind 3 acts only on
 * repeat and start, stepping the ring through its indexed states on each cycle. Each callback
 * casts owner and target according to kind, so the constructor used must match the kind.
 */
package animation;

import android.animation.Animator;
import android.widget.ImageView;

import X5.FragmentHost;

import com.google.android.gms.internal.measurement.k2_2;

public final class ViewAnimatorListener implements Animator.AnimatorListener {
    /**
     * Selects the callback branch; values 0 to 2 come from the first constructor, and 3 comes only
     * from the second.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public ViewAnimatorListener(ImageTransitionLayout imageTransitionLayout, ImageView imageView, int kind) {
        this.kind = kind;
        this.owner = imageTransitionLayout;
        this.target = imageView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 1:
                ((ImageTransitionLayout) owner).isDismissing = false;
                return;
            case 2:
                ((ImageTransitionLayout) owner).isDismissing = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Kind 0 only checks the view argument when a host is attached and takes no other
                // action on end.
                if (((ImageTransitionLayout) owner).host != null) {
                    k2_2.g("view", (ImageView) target);
                    return;
                }
                return;
            case 1:
                ImageTransitionLayout imageTransitionLayout = (ImageTransitionLayout) owner;
                imageTransitionLayout.isDismissing = false;
                FragmentHost fragmentHost = imageTransitionLayout.host;
                if (fragmentHost != null) {
                    k2_2.g("view", (ImageView) target);
                    // The finish call is reached only when a host is present, while finishDismiss
                    // below runs either way.
                    fragmentHost.fragment.T().finish();
                }
                imageTransitionLayout.finishDismiss();
                return;
            case 2:
                ImageTransitionLayout imageTransitionLayout2 = (ImageTransitionLayout) owner;
                imageTransitionLayout2.isDismissing = false;
                FragmentHost fragmentHost2 = imageTransitionLayout2.host;
                if (fragmentHost2 != null) {
                    k2_2.g("view", (ImageView) target);
                    fragmentHost2.fragment.T().finish();
                }
                imageTransitionLayout2.finishDismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;
            default: {
                // Spinner: advance the ring state on every repeat
                C0.d_2 drawable = (C0.d_2) this.target;
                C0.c_2 ring = (C0.c_2) this.owner;
                drawable.a(1.0f, ring, true);
                ring.k = ring.e;
                ring.l = ring.f;
                ring.m = ring.g;
                // The index wraps around: with j at 2 and i holding 3 entries, the ring is given
                // 0.
                ring.a((ring.j + 1) % ring.i.length);
                // When the drawable's A flag is set, the flag is cleared and the animator is
                // restarted at 1332 ms instead of incrementing z. Cancel comes first so that start
                // begins a fresh run.
                if (drawable.A) {
                    drawable.A = false;
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (ring.n) {
                        ring.n = false;
                    }
                    break;
                }
                drawable.z += 1.0f;
                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                ((ImageTransitionLayout) this.owner).isDismissing = true;
                break;
            // Kind 3 resets the drawable's z counter and then falls through to the empty case 2.
            // Kind 2 does nothing here because onFling sets isDismissing itself before starting
            // the animation.
            default:
                ((C0.d_2) this.target).z = 0.0f;
            case 2:
                return;
        }
    }

    /**
     * Stores the drawable as target and the ring as owner, which the kind 3 casts in
     * onAnimationRepeat and onAnimationStart depend on.
     */
    public ViewAnimatorListener(C0.d_2 drawable, C0.c_2 ring) {
        this.kind = 3;
        this.target = drawable;
        this.owner = ring;
    }
}
