/*
 * Gives the home screen's views typed, final public fields: an extended floating action button, a
 * title text, a card, a relative layout, a shimmer container, a tab row and a pager. A concrete
 * subclass finds these views in the inflated layout and hands them to the constructor, which only
 * stores them.
 */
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

public abstract class HomeBaseBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the observed-field count, so this binding tracks no observable
     * fields.
     */
    public static final int HOME_DEFAULT_FLAG = 0;

    public final CardView homeCardView;
    public final MaterialTextView homeTitleText;
    public final RelativeLayout homeRootLayout;
    public final ViewPager2 homePager;
    public final ExtendedFloatingActionButton fab;
    public final ShimmerFrameLayout homeShimmerLayout;
    public final TabLayout homeTabs;

    /**
     * Parameter names differ from the field names: historyCard is stored in homeCardView and
     * searchLayout in homeRootLayout, so callers must pass views by position.
     */
    public HomeBaseBinding(Object bindingComponent,
            View root,
            ExtendedFloatingActionButton fab,
            MaterialTextView title,
            CardView historyCard,
            RelativeLayout searchLayout,
            ShimmerFrameLayout shimmer,
            TabLayout tabs,
            ViewPager2 viewPager) {
        super(bindingComponent, root, HOME_DEFAULT_FLAG);

        this.fab = fab;
        this.homeTitleText = title;
        this.homeCardView = historyCard;
        this.homeRootLayout = searchLayout;
        this.homeShimmerLayout = shimmer;
        this.homeTabs = tabs;
        this.homePager = viewPager;
    }
}
