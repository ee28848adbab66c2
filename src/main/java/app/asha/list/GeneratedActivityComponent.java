package app.asha.list;

/** Generated activity-component marker for the ASHA list fragments. */
public interface GeneratedActivityComponent {
}
