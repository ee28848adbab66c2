package app.dashboard.zalmero;

import app.dashboard.adapter.ItemAdapter;

import fragment.base.HiltBindingFragment;

/**
 * Hilt base of the soak-pit list and its three pages: keeps Hilt's wrapped context, serves the
 * Hilt view-model factory and injects each page's soak-pit adapter once per instance.
 */
public abstract class BeneficiaryListBaseFragment<ViewBinding> extends HiltBindingFragment<ViewBinding> {

    @Override
    protected void onInject(Object component) {
        ((ZalmeRoFragmentInjector) component).getClass();
        // Each page lists soak pits, so each gets an adapter of type 2.
        if (this instanceof ZalmeRoListFragment) {
            ((ZalmeRoListFragment) this).zalmeRoListAdapter = new ItemAdapter(2);
        } else if (this instanceof ZalmeRoListFragment2) {
            ((ZalmeRoListFragment2) this).zalmeRoListAdapter = new ItemAdapter(2);
        } else if (this instanceof ZalmeRoListBindingFragment) {
            ((ZalmeRoListBindingFragment) this).zalmeRoListAdapter = new ItemAdapter(2);
        }
    }
}
