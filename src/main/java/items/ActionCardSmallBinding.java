package items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of action_card_small_horizontal: a clickable card with an icon and a title.
 */
public abstract class ActionCardSmallBinding extends ViewDataBinding {
    public final MaterialTextView title;

    protected ActionCardSmallBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}
