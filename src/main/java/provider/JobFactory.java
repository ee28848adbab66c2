package provider;

/**
 * A binding's provider in the app's own DI graph (app/di2): get() builds the bound object, or
 * returns the one a caching wrapper keeps. The graph stores every provider under this type and
 * casts what get() returns.
 */
public interface JobFactory extends dagger.internal.Provider<Object> {
    @Override
    Object get();
}
