/*
 * Declares a list layout's RelativeLayout, RecyclerView, ShimmerFrameLayout, ConstraintLayout and
 * MaterialTextView as final fields, which ShimmerTextListBinding's constructor sets by position. A
 * static inflate helper creates the binding through DataBindingUtil. No local fields are observed
 * and there is no included layout.
 */
package app.ui.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseShimmerTextListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RelativeLayout supervisorLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerView;
    public final ConstraintLayout pendingLayout;
    public final MaterialTextView rejectMsgTv;

    /**
     * Parameter order differs from field order: pendingLayout, rejectMsgTv, shimmerView,
     * supervisorLayout, recyclerView. Any reordering must be matched in ShimmerTextListBinding's super
     * call.
     */
    public BaseShimmerTextListBinding(Object obj, View view, ConstraintLayout constraintLayout, MaterialTextView materialTextView, ShimmerFrameLayout shimmerFrameLayout, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        // Each argument is stored unchanged. Because every parameter has a distinct view type,
        // passing them out of order fails to compile unless the caller's casts are changed too,
        // and then a wrong cast fails at run time.
        super(obj, view, 0);
        this.pendingLayout = constraintLayout;
        this.rejectMsgTv = materialTextView;
        this.shimmerView = shimmerFrameLayout;
        this.supervisorLayout = relativeLayout;
        this.recyclerView = recyclerView;
    }

    public static BaseShimmerTextListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_supervisor_list, root, attachToRoot);
    }
}
