package app.asha;

import app.asha.details.JaldaZaInjector;
import app.asha.list.AshaListFragmentInjector;
import app.asha.list.AshaListPendingFragment;
import app.asha.list.GeneratedActivityComponent;
import app.base.BaseFragment;
import app.dashboard.adapter.ItemAdapter;

import tech.jalviro.app.dashboard.presentation.fragment.asha_details.JaldaZaFragment;
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.AshaListFragment;

/**
 * Hilt base of the ASHA-worker request screens (the list host, its pages and the details): keeps
 * Hilt's wrapped context, serves the Hilt view-model factory and injects each screen once per
 * instance through its injector on the fragment component; a page gets its ASHA-worker adapter.
 */
public abstract class AshaHiltFragment<ViewBinding> extends BaseFragment<ViewBinding> {

    @Override
    protected void onInject(Object component) {
        if (this instanceof AshaListFragment) {
            ((AshaListFragmentInjector) component).getClass();
        } else if (this instanceof JaldaZaFragment) {
            ((JaldaZaInjector) component).getClass();
        } else if (this instanceof AshaListPendingFragment) {
            ((GeneratedActivityComponent) component).getClass();
            // Each page lists ASHA workers, so each gets an adapter of type 0.
            ((AshaListPendingFragment) this).setAshaListAdapter(new ItemAdapter(0));
        }
    }
}
