package app.meeting.verification;

import app.dashboard.adapter.ItemAdapter;

import fragment.base.HiltBindingFragment;

/**
 * Hilt base of the meeting list and its pages: keeps Hilt's wrapped context, serves the
 * Hilt view-model factory and injects each page's meeting adapter once per instance.
 */
public abstract class VerificationHiltFragment<ViewBinding> extends HiltBindingFragment<ViewBinding> {

    @Override
    protected void onInject(Object component) {
        ((VerificationFragmentInjector) component).getClass();
        // Each page lists meetings, so each gets an adapter of type 1.
        if (this instanceof MeetingListFragment2) {
            ((MeetingListFragment2) this).meetingListAdapter = new ItemAdapter(1);
        } else if (this instanceof VerificationListFragment) {
            ((VerificationListFragment) this).meetingListAdapter = new ItemAdapter(1);
        }
    }
}
