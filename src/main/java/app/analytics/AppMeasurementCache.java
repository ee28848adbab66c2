/*
 * Fills a BoundedCache, built with 20 passed to its constructor, with H_2 entries per package key
 * taken from the owner AppInfoStore. create refreshes the store's info for a key whose B0_2
 * reports a nonzero q(), then reads the result from a snapshot of the store's infoCache. An empty
 * key, a key with no B0_2, or one whose q() is zero yields null.
 */
package app.analytics;

import android.text.TextUtils;

import cache.BoundedCache;
import checks.Checks;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.android.gms.internal.measurement.H_2;

import java.util.LinkedHashMap;

public final class AppMeasurementCache extends BoundedCache
{
    public final AppInfoStore owner;

    public AppMeasurementCache(AppInfoStore owner)
    {
        super(20);

        this.owner = owner;
    }

    @Override
    public final Object create(Object obj)
    {
        String key = (String)obj;

        Checks.requireText(key);
        AppInfoStore store = owner;
        store.checkInitialized();
        Checks.requireText(key);

        boolean empty = TextUtils.isEmpty(key);
        H_2 val = null;
        boolean hasInfo = false;

        if(!empty)
        {
            B0_2 ab = (B0_2)store.infoMap.getOrDefault(key, null);
            if(ab != null && ab.q() != 0) 
                hasInfo = true;
        }

        if(hasInfo)
        {
            if(store.infoMap.containsKey(key) && store.infoMap.getOrDefault(key, null) != null)
                store.putInfo(key, (B0_2)store.infoMap.getOrDefault(key, null));
            else
                store.loadInfo(key);

            BoundedCache cache = store.infoCache;
            LinkedHashMap snapshot;
            // The copy is taken while holding the cache's monitor, so the lookup below works on a
            // map no other thread changes.
            synchronized(cache)
            {
                snapshot = new LinkedHashMap<>(cache.map);
            }

            val = (H_2)snapshot.get(key);
        }

        return val;
    }
}
