/*
 * Immutable pairing of a model class with the loader factory given for it.
 */
package cache.loader;

import registry.LoaderFactory;

public final class ModelLoaderEntry {
    public final Class modelClass;

    public final LoaderFactory loader;

    public ModelLoaderEntry(Class modelClass, LoaderFactory loader) {
        this.modelClass = modelClass;
        this.loader = loader;
    }
}
