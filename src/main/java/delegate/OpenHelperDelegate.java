/*
 * Room open-helper delegate for the delayed uploader's four tables: job_data_, parameter_data_,
 * file_data_ and notification_data_. createAllTables and dropAllTables run the DDL. onCreate and
 * onOpen forward to the database. onValidateSchema rebuilds the expected shape of each table and
 * compares it with what is on disk. The column lists in the CREATE statements and in the
 * validation maps must match exactly, or validation fails on a database that this same code
 * created.
 */
package delegate;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dev.gartatia.welviren.db.database.DelayedUploaderDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the delayed uploader's four tables for the database's open helper.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * The RoomDatabase whose create, open and destructive-migration callbacks this delegate
     * forwards to.
     */
    public final DelayedUploaderDatabase database;

    /**
     * The version is handed to RoomOpenHelper.Delegate. Room compares it with the stored version
     * to decide whether a migration is needed.
     */
    public OpenHelperDelegate(final DelayedUploaderDatabase database, final int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(final SupportSQLiteDatabase db) {
        // Every table has an autoincrementing id primary key. In this table, clear_after_submit is
        // NOT NULL, while the TEXT columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `job_data_` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `job_id` TEXT, `job_status` TEXT, `job_params` TEXT, `clear_after_submit` INTEGER NOT NULL)");
        // Rows link to a job only through the job_id text. There is no foreign key, so nothing
        // removes them when a job row goes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `parameter_data_` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parameter` TEXT, `job_id` TEXT)");
        // parameter_id and is_uploaded are NOT NULL INTEGERs. is_uploaded holds a boolean as 0 or
        // 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file_data_` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `job_id` TEXT, `file_path` TEXT, `upload_param` TEXT, `is_uploaded` INTEGER NOT NULL, `uploaded_name` TEXT, `parameter_id` INTEGER NOT NULL)");
        // The flags auto_cancel, vibrate and sound are NOT NULL INTEGERs, and so are
        // notification_id and icon. title and body may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_data_` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `job_id` TEXT, `notification_id` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `auto_cancel` INTEGER NOT NULL, `vibrate` INTEGER NOT NULL, `sound` INTEGER NOT NULL, `icon` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(final SupportSQLiteDatabase db) {
        // IF EXISTS lets the drops run on a database that lacks some of these tables.
        db.execSQL("DROP TABLE IF EXISTS `job_data_`");
        db.execSQL("DROP TABLE IF EXISTS `parameter_data_`");
        db.execSQL("DROP TABLE IF EXISTS `file_data_`");
        db.execSQL("DROP TABLE IF EXISTS `notification_data_`");
        // Notifies the database after all four drops. Room then recreates the tables through
        // createAllTables.
        database.dispatchDestructiveMigration(db);
    }

    @Override
    public void onCreate(final SupportSQLiteDatabase db) {
        // Runs only the first time the file is created, after createAllTables.
        database.dispatchCreate(db);
    }

    @Override
    public void onOpen(final SupportSQLiteDatabase db) {
        database.dispatchOpen(db);
    }

    @Override
    public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops any triggers Room keeps for FTS tables before migrations run. These tables define
        // none, so there is nothing table-specific to drop.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Nothing runs after a migration, because the tables have no FTS triggers to restore.
     */
    @Override
    public void onPostMigrate(final SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column arguments, in order: name, affinity, NOT NULL, position in the primary key (1 for
        // id, 0 otherwise), default value (none here), and source. The map size is the table's
        // column count, here 5.
        final HashMap<String, TableInfo.Column> jobColumns = new HashMap<>(5);
        jobColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        jobColumns.put("job_id", new TableInfo.Column("job_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        jobColumns.put("job_status", new TableInfo.Column("job_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        jobColumns.put("job_params", new TableInfo.Column("job_params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        jobColumns.put("clear_after_submit", new TableInfo.Column("clear_after_submit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both empty sets mean "no foreign keys" and "no indices", matching the CREATE statements.
        // An index added on disk would make the comparison fail.
        final RoomOpenHelper.ValidationResult jobResult = check(db, new TableInfo("job_data_", jobColumns, new HashSet<>(0), new HashSet<>(0)));
        // Tables are checked in a fixed order, and the first mismatch is returned, so a later
        // table's problem is only reported once every earlier table matches.
        if (!jobResult.isValid) {
            return jobResult;
        }
        final HashMap<String, TableInfo.Column> parameterColumns = new HashMap<>(3);
        parameterColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        parameterColumns.put("parameter", new TableInfo.Column("parameter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        parameterColumns.put("job_id", new TableInfo.Column("job_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenHelper.ValidationResult parameterResult = check(db, new TableInfo("parameter_data_", parameterColumns, new HashSet<>(0), new HashSet<>(0)));
        if (!parameterResult.isValid) {
            return parameterResult;
        }
        final HashMap<String, TableInfo.Column> fileColumns = new HashMap<>(7);
        fileColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        fileColumns.put("job_id", new TableInfo.Column("job_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        fileColumns.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        fileColumns.put("upload_param", new TableInfo.Column("upload_param", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        fileColumns.put("is_uploaded", new TableInfo.Column("is_uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        fileColumns.put("uploaded_name", new TableInfo.Column("uploaded_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parameter_id is marked NOT NULL with 0 as its key position, as in the file_data_ DDL.
        fileColumns.put("parameter_id", new TableInfo.Column("parameter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenHelper.ValidationResult fileResult = check(db, new TableInfo("file_data_", fileColumns, new HashSet<>(0), new HashSet<>(0)));
        if (!fileResult.isValid) {
            return fileResult;
        }
        final HashMap<String, TableInfo.Column> notificationColumns = new HashMap<>(9);
        notificationColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        notificationColumns.put("job_id", new TableInfo.Column("job_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notificationColumns.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notificationColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notificationColumns.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notificationColumns.put("auto_cancel", new TableInfo.Column("auto_cancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notificationColumns.put("vibrate", new TableInfo.Column("vibrate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notificationColumns.put("sound", new TableInfo.Column("sound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notificationColumns.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the last table, so its result, valid or not, is the overall result.
        return check(db, new TableInfo("notification_data_", notificationColumns, new HashSet<>(0), new HashSet<>(0)));
    }

    /**
     * Compares the table as it stands in db with the expected one.
     */
    private static RoomOpenHelper.ValidationResult check(final SupportSQLiteDatabase db, final TableInfo expected) {
        // Reads the table's actual columns, foreign keys and indices from db by name.
        final TableInfo found = TableInfo.read(db, expected.name);
        // Compares every column with its type, nullability and key position, and all foreign keys
        // and indices. For example, a nullable clear_after_submit on disk fails the check even
        // though the name and type match.
        if (!expected.equals(found)) {
            // The message puts the table name in twice, then prints the expected and found
            // descriptions for Room to report.
            return new RoomOpenHelper.ValidationResult(false, expected.name + "(" + expected.name + ").\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
