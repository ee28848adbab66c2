/*
 * Supplies the Room wiring for the delayed uploader database: the open helper, an invalidation
 * tracker over its four tables, empty migration and type converter metadata, and a lazily created
 * JobDao. createOpenHelper wraps a RoomOpenHelper built on OpenHelperDelegate inside the
 * configuration's SQLite helper factory. jobDao hands out one shared JobDaoImpl per database
 * instance.
 */
package dev.gartatia.welviren.db.database;

import delegate.OpenHelperDelegate;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import welviren.db.dao.JobDao;
import welviren.db.dao.JobDaoImpl;

public final class DelayedUploaderDatabase_Impl extends DelayedUploaderDatabase {
    public static final int version_impl;
    /**
     * volatile so that a JobDaoImpl assigned inside the synchronized block in jobDao is seen fully
     * built by threads that read it on the unlocked path.
     */
    public volatile JobDaoImpl jobDaoInstance;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. The four names are the tables
        // whose changes the tracker follows.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "job_data_", "parameter_data_", "file_data_", "notification_data_");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration configuration) {
        // The two strings fill RoomOpenHelper's identity-hash and legacy-hash parameters, which it
        // checks against the stored schema when the database opens.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 2), "11ea2a1d4b60a3c048ef676db73df0ff",
                "5f7d315d99c5b3495c8b253cadcaa24f");
        final Context context = configuration.context;
        // Kotlin's Intrinsics throws NullPointerException here if the configuration has no
        // context, before the factory is reached.
        Intrinsics.checkNotNullParameter(context, "context");
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false));
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, matching the empty set of required specs below.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> value = new HashMap<>();
        // JobDao is registered with an empty list, so it requires no type converters.
        value.put(JobDao.class, Collections.emptyList());
        return value;
    }

    @Override
    public final JobDao jobDao() {
        // Double-checked locking: the unlocked read returns an existing instance cheaply, and the
        // second null check under the lock stops two racing threads from each creating a
        // JobDaoImpl.
        if (this.jobDaoInstance != null) {
            return this.jobDaoInstance;
        }
        synchronized (this) {
            if (this.jobDaoInstance == null) {
                this.jobDaoInstance = new JobDaoImpl(this);
            }
            return this.jobDaoInstance;
        }
    }

    /**
     * Empties the four tables in one transaction (Room's generated clearAllTables).
     */
    @Override
    public final void clearAllTables() {
        super.performClear(false, "job_data_", "parameter_data_", "file_data_", "notification_data_");
    }

    static {
        version_impl = 0;
    }
}
