/*
 * Binds a layout whose LinearLayoutCompat root includes four small horizontal action-card layouts,
 * each exposed as a nested binding. The public constructor maps the view tree into five slots. The
 * private constructor hands those slots to the base fields, registers each child and marks
 * everything dirty. dirtyFlags is read and written under the object's lock and says whether this
 * binding still needs a pass. Each lifecycle, invalidate and execute call is passed on to all four
 * children, and since the layout has no variables, executeBindings only clears the flags and runs
 * the children.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import items.ActionCardSmallBinding;
import androidx.databinding.ViewDataBinding;

public final class ActionCardsBinding extends ActionCardsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = includedLayouts;
        // The includes sit under slot 0, the root, and the second array sends their bindings to
        // slots 1 to 4. All four use the same layout name.
        includedLayouts.setIncludes(0, new String[]{"action_card_small_horizontal", "action_card_small_horizontal", "action_card_small_horizontal", "action_card_small_horizontal"}, new int[]{1, 2, 3, 4}, new int[]{2131492892, 2131492892, 2131492892, 2131492892});
    }

    public ActionCardsBinding(View view) {
        this(view, mapBindings(null, view, 5, INCLUDES, null));
    }

    private ActionCardsBinding(View view, Object[] mapBindings) {
        // Slots map to fields as firstCard 2, secondCard 4, thirdCard 3 and fourthCard 1, so slot
        // order is not card order.
        super((Object) null, view, (ActionCardSmallBinding) mapBindings[2], (ActionCardSmallBinding) mapBindings[4], (ActionCardSmallBinding) mapBindings[3], (ActionCardSmallBinding) mapBindings[1]);
        this.dirtyFlags = -1;
        // Each non-null child is registered with setContainedBinding here, before invalidateAll
        // below calls into every child.
        ActionCardSmallBinding actionCardSmallBinding = this.firstCard;
        if (actionCardSmallBinding != null) {
            setContainedBinding(actionCardSmallBinding);
        }
        ActionCardSmallBinding actionCardSmallBinding2 = this.secondCard;
        if (actionCardSmallBinding2 != null) {
            setContainedBinding(actionCardSmallBinding2);
        }
        ActionCardSmallBinding actionCardSmallBinding3 = this.thirdCard;
        if (actionCardSmallBinding3 != null) {
            setContainedBinding(actionCardSmallBinding3);
        }
        ActionCardSmallBinding actionCardSmallBinding4 = this.fourthCard;
        if (actionCardSmallBinding4 != null) {
            setContainedBinding(actionCardSmallBinding4);
        }
        ((LinearLayoutCompat) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when this binding's own flags are clear, and the first child
        // with pending work ends the check.
        if (this.fourthCard.hasPendingBindings()) {
            return true;
        }
        if (this.firstCard.hasPendingBindings()) {
            return true;
        }
        if (this.thirdCard.hasPendingBindings()) {
            return true;
        }
        if (this.secondCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is binary 10000, a single bit. Any nonzero value makes hasPendingBindings report
            // true until executeBindings clears it.
            this.dirtyFlags = 16;
        }
        this.fourthCard.invalidateAll();
        this.firstCard.invalidateAll();
        this.thirdCard.invalidateAll();
        this.secondCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.fourthCard.setLifecycleOwner(lifecycleOwner);
        this.firstCard.setLifecycleOwner(lifecycleOwner);
        this.thirdCard.setLifecycleOwner(lifecycleOwner);
        this.secondCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.fourthCard);
        executeBindingsOn(this.firstCard);
        executeBindingsOn(this.thirdCard);
        executeBindingsOn(this.secondCard);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
