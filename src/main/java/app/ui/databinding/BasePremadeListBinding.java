/*
 * Exposes a PremadeRecyclerView and a MaterialButton from a list layout, and inflates that layout
 * through DataBindingUtil.
 */
package app.ui.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

public abstract class BasePremadeListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialButton button;
    public final PremadeRecyclerView recyclerView;

    /**
     * The recycler view comes first and the button second, the reverse of the field declarations;
     * PremadeListBinding passes slots 1 then 2.
     */
    public BasePremadeListBinding(Object obj, View view, PremadeRecyclerView premadeRecyclerView, MaterialButton materialButton) {
        super(obj, view, 0);
        this.recyclerView = premadeRecyclerView;
        this.button = materialButton;
    }

    /**
     * Returns the binding created during inflation, attached to root only when attachToRoot is
     * true.
     */
    public static BasePremadeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_language_select, root, attachToRoot);
    }
}
