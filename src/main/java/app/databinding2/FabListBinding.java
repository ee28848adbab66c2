/*
 * Declares the views of a list layout with a floating action button, an included error view, a
 * recycler and a shimmer placeholder; FabListBindingImpl casts mapped views into these final
 * fields once, in its constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.gartatia.premaderecyclerview.PremadeRecyclerView;

import common.ErrorViewBinding;

public abstract class FabListBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ExtendedFloatingActionButton fab;
    public final ErrorViewBinding errorView;
    public final PremadeRecyclerView schemesHolder;
    public final ShimmerFrameLayout shimmerLayout;


    public FabListBinding(Object _bindingComponent, View _root, ExtendedFloatingActionButton fab, ErrorViewBinding errorView, PremadeRecyclerView schemesHolder, ShimmerFrameLayout shimmerLayout) {
        // The 1 reserves one observable-field slot in ViewDataBinding for this binding.
        super(_bindingComponent, _root, 1);
        this.fab = fab;
        this.errorView = errorView;
        this.schemesHolder = schemesHolder;
        this.shimmerLayout = shimmerLayout;
    }
}
