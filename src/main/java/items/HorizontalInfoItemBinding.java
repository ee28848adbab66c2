/*
 * Holds the three views of a key/value row. inflate goes through DataBindingUtil, which builds the
 * layout's concrete binding class and fills these fields.
 */
package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.jjm.nhm.R;

/**
 * Binding of horizontal_info_item_view: one key/value row with a divider under it.
 */
public abstract class HorizontalInfoItemBinding extends ViewDataBinding {
    /**
     * Divider under the row.
     */
    public final View hrView;
    public final MaterialTextView keyText;
    public final MaterialTextView valueText;

    protected HorizontalInfoItemBinding(Object bindingComponent, View root, int localFieldCount, View hrView, MaterialTextView keyText, MaterialTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.hrView = hrView;
        this.keyText = keyText;
        this.valueText = valueText;
    }

    public static HorizontalInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller attaches the
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.horizontal_info_item_view, root, attachToRoot);
    }
}
