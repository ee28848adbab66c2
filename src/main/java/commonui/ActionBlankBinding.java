package commonui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of divider_item_view: the blank entry of an action list, drawn as a divider.
 */
public abstract class ActionBlankBinding extends ViewDataBinding {

    protected ActionBlankBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
