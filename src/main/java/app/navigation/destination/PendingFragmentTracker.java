/*
 * Given a fragment through a, checks the fragment's T value against the owner's pendingIds. When
 * that id is pending, it is removed and the owner's lifecycleObserver is passed to the fragment's
 * i0.
 */
package app.navigation.destination;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.U_2;

import com.google.android.gms.internal.measurement.k2_2;

import java.util.LinkedHashSet;

import app.launcher.ActivityLauncher;

public final class PendingFragmentTracker implements U_2 {

    public final FragmentNavigatorHost owner;

    public PendingFragmentTracker(FragmentNavigatorHost navigatorHost) {
        this.owner = navigatorHost;
    }

    @Override
    public final void a(FragmentManager fragmentManager, Fragment fragment) {
        FragmentNavigatorHost navigatorHost = this.owner;
        k2_2.g("this$0", navigatorHost);
        LinkedHashSet linkedHashSet = navigatorHost.pendingIds;
        String str = fragment.T;
        ActivityLauncher.checkMutable(linkedHashSet);
        // remove returns false for ids that are not pending, so such fragments are left alone and
        // each pending id triggers this at most once.
        if (linkedHashSet.remove(str)) {
            fragment.i0.a(navigatorHost.lifecycleObserver);
        }
    }
}
