/*
 * Binds an empty-state layout with an animation, three texts and an action button. The public
 * constructor maps the views into a six-slot array, and the private constructor tags the root and
 * schedules a first pass. The layout declares no variables and tracks no fields, so a pass only
 * clears dirtyFlags, which the three synchronized methods share.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.base.EmptyStateBaseBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LottieEmptyStateBinding extends EmptyStateBaseBinding {
    /**
     * All bits set at start, so hasPendingBindings is true before the first pass.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray emptyViewIds;

    static {
        // Puts the five view ids in slots 1 to 5; slot 0 is the root, filled by mapBindings from
        // its tag.
        emptyViewIds = new SparseIntArray();
        emptyViewIds.put(R.id.animation, 1);
        emptyViewIds.put(R.id.title, 2);
        emptyViewIds.put(R.id.subtitle, 3);
        emptyViewIds.put(R.id.description, 4);
        emptyViewIds.put(R.id.actionBtn, 5);
    }

    public LottieEmptyStateBinding(View root) {
        // Six slots: the root plus the five mapped ids; there are no includes.
        this(root, mapBindings(null, root, 6, null, emptyViewIds));
    }

    // Receives the views mapped from the layout by the public constructor
    private LottieEmptyStateBinding(View root, Object[] bindings) {
        // Passes 0 to the base class with the root.
        super(null, root, 0);
        LottieAnimationView animationView = (LottieAnimationView) bindings[1];
        MaterialButton actionButton = (MaterialButton) bindings[5];
        MaterialTextView titleView = (MaterialTextView) bindings[2];
        MaterialTextView subtitleView = (MaterialTextView) bindings[3];
        MaterialTextView descriptionView = (MaterialTextView) bindings[4];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there is nothing to bind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero marks work as pending until executeBindings resets it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, so another thread sees the latest value.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are bound, so a field change never leads to a rebind.
        return false;
    }
}
