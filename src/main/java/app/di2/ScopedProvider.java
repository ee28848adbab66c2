package app.di2;

import work.WorkerCreator;

public final class ScopedProvider implements WorkerCreator {
    public final int providerId;
    public final ModuleProvider provider;

    /**
     * Keeps the ModuleProvider that created it plus an id. ModuleProvider only creates ids 0 and
     * 1.
     */
    public ScopedProvider(ModuleProvider provider, int id) {
        this.providerId = id;
        this.provider = provider;
    }
}
