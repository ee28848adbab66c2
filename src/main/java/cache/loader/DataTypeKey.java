package cache.loader;

import registry.Transcoder;

// Pairs a data class and a resource class with the transcoder between them.
public final class DataTypeKey {
    public final Class dataClass;

    public final Class resourceClass;

    public final Transcoder transcoder;

    /**
     * All three values are stored as given, with no null checks.
     */
    public DataTypeKey(Class dataClass, Class resourceClass, Transcoder transcoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcoder = transcoder;
    }
}
