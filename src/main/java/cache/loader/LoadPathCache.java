/*
 * Caches load paths in a map keyed by a model, data and resource class triple. Writes lock on the
 * map itself. A null path is stored as the shared EMPTY_PATH, so the map never holds a null value.
 */
package cache.loader;

import key.ClassTripleKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import path.DecodePath;
import path.LoadPath;

import collection.ArrayMap;

import transcode.NoOpTranscoder;

// Caches load paths keyed by their model, data and resource classes.
public final class LoadPathCache {
    public static final LoadPath EMPTY_PATH;

    static {
        // Built once, with Object for every class, a single decode path with an empty decoder
        // list, and a NoOpTranscoder.
        EMPTY_PATH = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new NoOpTranscoder(), null)), null);
    }

    /**
     * Guarded by its own monitor, so any other code that reads or writes it should lock the same
     * object as putLoadPath does.
     */
    public final ArrayMap paths = new ArrayMap();

    public final AtomicReference pathRef = new AtomicReference();

    public final void putLoadPath(Class modelClass, Class dataClass, Class resourceClass, LoadPath path) {
        synchronized (this.paths) {
            this.paths.put(new ClassTripleKey(modelClass, dataClass, resourceClass), path == null ? EMPTY_PATH : path);
        }
    }
}
