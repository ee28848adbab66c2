package app.meeting.create;

/**
 * Declares no members and only marks the fragment component that injects these fragments.
 */
public interface CreateMeetingFragmentInjector {
}
