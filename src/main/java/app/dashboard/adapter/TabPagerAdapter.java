/*
 * Supplies a ViewPager2 with three fragment pages, all AshaListPendingFragment, which differ only
 * in how each one is built.
 */
package app.dashboard.adapter;

import app.asha.list.AshaListPendingFragment;

import app.base.BaseFragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        // Must agree with createFragment: position 0 uses the no-argument constructor, 1 uses
        // "approved", and 2 uses "rejected".
        return 3;
    }

    @Override
    public final BaseFragment createFragment(int position) {
        if (position == 0) {
            return new AshaListPendingFragment();
        }
        if (position == 1) {
            return AshaListPendingFragment.forStatus("approved");
        }
        // Any position other than 0 or 1 falls through to the "rejected" list.
        return AshaListPendingFragment.forStatus("rejected");
    }
}
