/*
 * Declares the views of a list screen: an included error view binding, two MaterialCardViews, an
 * inner LinearLayoutCompat, a ShimmerFrameLayout and a RecyclerView, plus a DataBindingUtil
 * inflate helper. The fields are final and set once by position. The include is the only child
 * binding, so a subclass has to link errorView and forward calls to it itself.
 */
package app.ui.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import common.ErrorViewBinding;

public abstract class BaseShimmerListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ErrorViewBinding errorView;

    public final MaterialCardView topCard;

    public final LinearLayoutCompat innerContainer;

    public final ShimmerFrameLayout shimmerView;

    public final RecyclerView recyclerView;

    public final MaterialCardView containerCard;

    /**
     * Parameters are positional: subclasses pass the error include, then rejectedStatusView, requestPendingView,
     * shimmerLayout, supervisorHolder, supervisorRequestContextView in this order.
     */
    public BaseShimmerListBinding(Object obj, View view, ErrorViewBinding errorViewBinding, MaterialCardView materialCardView, LinearLayoutCompat linearLayoutCompat, ShimmerFrameLayout shimmerFrameLayout, RecyclerView recyclerView, MaterialCardView materialCardView2) {
        // The 1 reserves one local field slot in ViewDataBinding; ShimmerListBinding's
        // onFieldChange returns false for any field.
        super(obj, view, 1);
        this.errorView = errorViewBinding;
        this.topCard = materialCardView;
        this.innerContainer = linearLayoutCompat;
        this.shimmerView = shimmerFrameLayout;
        this.recyclerView = recyclerView;
        this.containerCard = materialCardView2;
    }

    /**
     * Inflates with DataBindingUtil and returns the binding built for the inflated layout; a null
     * root needs attachToRoot false.
     */
    public static BaseShimmerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.asha_request_fragment, root, attachToRoot);
    }
}
