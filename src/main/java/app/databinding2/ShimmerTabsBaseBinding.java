package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base holding a shimmer layout, header, card, tabs, pager and an extended FAB. Subclasses choose
 * the slot for each.
 */
public abstract class ShimmerTabsBaseBinding extends ViewDataBinding {
    public static final int ZERO;

    public final CardView cardView;

    public final ExtendedFloatingActionButton fab;

    public final RelativeLayout headerLayout;

    public final ShimmerFrameLayout shimmerLayout;

    public final TabLayout tabLayout;

    public final MaterialTextView titleView;

    public final ViewPager2 viewPager;

    static {
        ZERO = 0;
    }

    /**
     * Every parameter has a distinct type, so a swapped argument fails to compile.
     */
    public ShimmerTabsBaseBinding(Object _bindingComponent, View _root,
            ExtendedFloatingActionButton fab, MaterialTextView titleView, CardView cardView,
            RelativeLayout headerLayout, ShimmerFrameLayout shimmerLayout, TabLayout tabLayout,
            ViewPager2 viewPager) {
        // Local field count 0: nothing is observed, so subclasses decide the dirty-flag bits
        // alone.
        super(_bindingComponent, _root, 0);
        this.fab = fab;
        this.titleView = titleView;
        this.cardView = cardView;
        this.headerLayout = headerLayout;
        this.shimmerLayout = shimmerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
