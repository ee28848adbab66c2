/*
 * Base for a list screen's binding that holds two shimmer containers, a text view, a RecyclerView
 * and an included ErrorViewBinding in final public fields, all taken from the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import common.ErrorViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ShimmerListBaseBinding extends ViewDataBinding {
    public static final int SHIMMER_DEFAULT_FLAG = 0;

    public final MaterialTextView amountTv;
    public final ErrorViewBinding errorView;
    public final RecyclerView paymentRecycler;
    public final ShimmerFrameLayout shimmerFooter;
    public final ShimmerFrameLayout shimmerHeader;

    /**
     * The empty parameter is stored as amountTv, so arguments map by position, not by name.
     */
    public ShimmerListBaseBinding(Object bindingComponent,
            View root,
            ShimmerFrameLayout header,
            MaterialTextView empty,
            ErrorViewBinding error,
            RecyclerView recycler,
            ShimmerFrameLayout footer) {
        // Reserves one observed-field slot in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.shimmerHeader = header;
        this.amountTv = empty;
        this.errorView = error;
        this.paymentRecycler = recycler;
        this.shimmerFooter = footer;
    }
}
