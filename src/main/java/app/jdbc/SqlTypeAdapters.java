/*
 * Publishes the SQL date, time and timestamp adapter factories only when java.sql.Date can be
 * loaded at runtime. Otherwise every factory field is null and SUPPORTS_SQL_TYPES is false, so
 * users must test the flag or the field before registering a factory.
 */
package app.jdbc;

import app.json.bind.IndexedTypeAdapterFactory;

public abstract class SqlTypeAdapters {
    public static IndexedTypeAdapterFactory DATE_FACTORY;
    public static final IndexedTypeAdapterFactory TIMESTAMP_FACTORY;
    public static IndexedTypeAdapterFactory TIME_FACTORY;

    public static final boolean SUPPORTS_SQL_TYPES;

    static {
        boolean supported = true;
        // the java.sql classes are not available on every runtime
        try {
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException unused) {
            supported = false;
        }
        SUPPORTS_SQL_TYPES = supported;
        IndexedTypeAdapterFactory timestampFactory;
        if (supported) {
            // The adapter classes' FACTORY fields are read only on this branch.
            DATE_FACTORY = SqlDateAdapter.FACTORY;
            TIME_FACTORY = SqlTimeAdapter.FACTORY;
            timestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            timestampFactory = null;
            DATE_FACTORY = null;
            TIME_FACTORY = null;
        }
        TIMESTAMP_FACTORY = timestampFactory;
    }
}
