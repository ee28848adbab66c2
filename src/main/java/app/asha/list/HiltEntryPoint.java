package app.asha.list;

/** Generated entry point for verified list fragment. */
public interface HiltEntryPoint {
}
