/*
 * Abstract base holding one nested RefreshListBinding as listingHost. It also provides a static
 * inflate helper that builds the binding through DataBindingUtil.
 */
package app.databinding2;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

import app.ui.binding.RefreshListBinding;

import androidx.databinding.ViewDataBinding;

public abstract class ListingHostBaseBinding2 extends ViewDataBinding {
    public static final int ZERO;

    public final RefreshListBinding listingHost;

    static {
        ZERO = 0;
    }

    public ListingHostBaseBinding2(Object _bindingComponent, View _root, RefreshListBinding listingHost) {
        // One local field is passed to ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.listingHost = listingHost;
    }

    public static ListingHostBaseBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's generic result is cast to this type, so the generated binding for that
        // layout resource must extend this class. attachToRoot behaves as it does in
        // LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_complete_beneficiary, root, attachToRoot);
    }
}
