/*
 * Abstract base exposing a tabbed screen's views: an ExtendedFloatingActionButton, a count
 * MaterialTextView, a CardView, a RelativeLayout, a ShimmerFrameLayout, a TabLayout and a
 * ViewPager2. The constructor stores each in a final field, and a static inflate helper builds the
 * concrete binding through DataBindingUtil. ShimmerTabsBinding supplies the views from its mapped
 * slots, and the TabLayout and ViewPager2 are handed out as-is for callers to wire together.
 */
package app.databinding2;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import tech.jalviro.jjm.nhm.R;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ShimmerTabsBaseBinding extends ViewDataBinding {
    public static final int ZERO;

    public final CardView countCard;

    public final ExtendedFloatingActionButton addZalmeroBtn;

    public final RelativeLayout countCardLayout;

    public final ShimmerFrameLayout shimmerViewContainer;

    public final TabLayout tabLayout;

    public final MaterialTextView countText;

    public final ViewPager2 viewPager;

    static {
        ZERO = 0;
    }

    public ShimmerTabsBaseBinding(Object _bindingComponent, View _root,
            ExtendedFloatingActionButton addZalmeroBtn, MaterialTextView countText, CardView countCard,
            RelativeLayout countCardLayout, ShimmerFrameLayout shimmerViewContainer, TabLayout tabLayout,
            ViewPager2 viewPager) {
        // No local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.addZalmeroBtn = addZalmeroBtn;
        this.countText = countText;
        this.countCard = countCard;
        this.countCardLayout = countCardLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ShimmerTabsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type, so the generated binding for that layout must
        // extend this class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_beneficiary_list, root, attachToRoot);
    }
}
