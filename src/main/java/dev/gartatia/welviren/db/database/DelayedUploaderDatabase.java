package dev.gartatia.welviren.db.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import welviren.db.dao.JobDao;

/**
 * The delayed uploader's Room database (tables job_data_, parameter_data_, file_data_ and
 * notification_data_). One instance is shared: it is built once under LOCK into INSTANCE.
 */
public abstract class DelayedUploaderDatabase extends RoomDatabase {
    public static final Object LOCK = new Object();
    public static volatile DelayedUploaderDatabase INSTANCE;

    public abstract JobDao jobDao();

    /**
     * The open helper's delegate lives outside this class, so it reaches the database's protected
     * open/create state through these three calls.
     */
    public final void dispatchCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (final Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    public final void dispatchOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (final Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    public final void dispatchDestructiveMigration(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (final Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
