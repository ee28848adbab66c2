/*
 * Declares the views of a tabbed layout: a heading, a count card, a shimmer placeholder, a
 * TabLayout and a ViewPager2. TabsFragmentBindingImpl fills them from mapped slots; this binding
 * does not connect the tabs to the pager.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class TabsFragmentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialTextView heading;
    public final CardView countCard;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final TabLayout tabs;
    public final ViewPager2 pager;


    public TabsFragmentBinding(Object _bindingComponent, View _root, MaterialTextView heading, CardView countCard, ShimmerFrameLayout shimmerViewContainer, TabLayout tabs, ViewPager2 pager) {
        // Zero observable-field slots are reserved, since nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.heading = heading;
        this.countCard = countCard;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tabs = tabs;
        this.pager = pager;
    }
}
