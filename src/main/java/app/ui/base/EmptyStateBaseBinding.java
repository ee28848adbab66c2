package app.ui.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts expose no view to code (the grievance success dialog and the
 * payment history row); only the root is reached, through getRoot().
 */
public abstract class EmptyStateBaseBinding extends ViewDataBinding {

    protected EmptyStateBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
