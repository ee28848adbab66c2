/*
 * Base for a binding whose one included RefreshListBinding is kept in mapContent. It also offers a
 * static helper that inflates a fixed layout into a binding of this type.
 */
package app.databinding2;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

import app.ui.binding.RefreshListBinding;
import androidx.databinding.ViewDataBinding;

public abstract class ListingMapBaseBinding extends ViewDataBinding {
    public static final int MAP_DEFAULT_FLAG = 0;

    public final RefreshListBinding mapContent;

    public ListingMapBaseBinding(Object bindingComponent, View root, RefreshListBinding content) {
        // Reserves one observed-field slot in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.mapContent = content;
    }

    public static ListingMapBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragment_rejected_beneficiary into root, attaching it when
        // attachToRoot is true; the returned binding is cast to this type, so a different binding
        // class throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_rejected_beneficiary, root, attachToRoot);
    }
}
