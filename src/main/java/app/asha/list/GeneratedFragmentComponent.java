package app.asha.list;

/** Generated fragment-component marker for the ASHA list fragments. */
public interface GeneratedFragmentComponent {
}
