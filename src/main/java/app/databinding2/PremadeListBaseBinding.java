/*
 * Base for a binding that exposes one PremadeRecyclerView as the final field recyclerList.
 */
package app.databinding2;

import android.view.View;

import com.gartatia.premaderecyclerview.PremadeRecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class PremadeListBaseBinding extends ViewDataBinding {
    public static final int PREMADE_DEFAULT_FLAG = 0;

    public final PremadeRecyclerView recyclerList;

    public PremadeListBaseBinding(Object bindingComponent, View root, PremadeRecyclerView list) {
        // Observed-field count 0: this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.recyclerList = list;
    }
}
