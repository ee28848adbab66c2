/*
 * Wraps a layout whose only field is an included RefreshListBinding. inflate creates it from
 * R.layout.fragment_approved_meeting through DataBindingUtil, and ListingHostBindingImpl fills the
 * field from its included-layout slot.
 */
package app.databinding2;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.RefreshListBinding;

public abstract class ListingHostBinding2 extends ViewDataBinding {
    public static final int NONE = 0;
    public final RefreshListBinding listingHost;


    public ListingHostBinding2(Object _bindingComponent, View _root, RefreshListBinding listingHost) {
        // One observable-field slot is reserved here.
        super(_bindingComponent, _root, 1);
        this.listingHost = listingHost;
    }

    public static ListingHostBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_approved_meeting, root, attachToRoot);
    }
}
