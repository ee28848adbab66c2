/*
 * Pairs a Pager built from the given config with a mutex object created from
 * kotlinx.coroutines.sync.h_2.a, one per holder.
 */
package app.paging;

import com.google.android.gms.internal.measurement.k2_2;

public final class PagingStateHolder {
    public final Pager dataSource;
    public final kotlinx.coroutines.sync.g_2 mutex;

    public PagingStateHolder(PagingConfig pagingConfig) {
        k2_2.g("config", pagingConfig);
        this.mutex = kotlinx.coroutines.sync.h_2.a();
        this.dataSource = new Pager(pagingConfig);
    }
}
