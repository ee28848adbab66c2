/*
 * Declares the views of a layout with two MaterialButtons and a LinearLayoutCompat container, plus
 * a static inflate helper that hands inflation to DataBindingUtil.
 */
package app.ui.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseButtonRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialButton button;
    public final MaterialButton button2;
    public final LinearLayoutCompat container;

    /**
     * The 0 tells ViewDataBinding that this binding observes no local fields.
     */
    public BaseButtonRowBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, 0);
        this.button = materialButton;
        this.button2 = materialButton2;
        this.container = linearLayoutCompat;
    }

    /**
     * Inflates the layout and returns its generated binding; when attachToRoot is true, the
     * inflated root is also added to root.
     */
    public static BaseButtonRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pre_login_fragment, root, attachToRoot);
    }
}
