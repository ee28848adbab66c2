/*
 * Holds the single recycler view of a list layout and passes zero observable-field slots to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final PremadeRecyclerView recycler;


    public ListBinding(Object _bindingComponent, View _root, PremadeRecyclerView recycler) {
        super(_bindingComponent, _root, 0);
        this.recycler = recycler;
    }
}
