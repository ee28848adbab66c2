package app.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseShimmerTextListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RelativeLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerView;
    public final ConstraintLayout textInfoLayout;
    public final MaterialTextView textInfoText;

    /**
     * Parameter order differs from field order: textInfoLayout, textInfoText, shimmerView,
     * emptyLayout, recyclerView. Any reordering must be matched in ShimmerTextListBinding's super
     * call.
     */
    public BaseShimmerTextListBinding(Object obj, View view, ConstraintLayout constraintLayout, MaterialTextView materialTextView, ShimmerFrameLayout shimmerFrameLayout, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.textInfoLayout = constraintLayout;
        this.textInfoText = materialTextView;
        this.shimmerView = shimmerFrameLayout;
        this.emptyLayout = relativeLayout;
        this.recyclerView = recyclerView;
    }
}
