/*
 * Implements the upload-queue DAO on a RoomDatabase. Single-row writes use the entity adapters
 * built in the constructor and run through CoroutinesRoom.execute with its transaction flag set.
 * insertJob, insertParameterFiles and getJob instead pass a SuspendInsertBlock to
 * RoomDatabaseKt.withTransaction, so all the block's work commits or rolls back as one unit. The
 * two fetch methods load child rows for many parents in one query, parameters by job id and files
 * by parameter id, into lists the caller has already put in a map.
 */
package welviren.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.upload.JobParameter;
import app.upload.UploadJob;
import app.upload.UploadState;

import dev.gartatia.welviren.db.entity.relation.DUJobDataModel;
import dev.gartatia.welviren.db.entity.relation.ParameterFilesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of JobDao over the delayed uploader database.
 */
public final class JobDaoImpl implements JobDao {
    /**
     * Public so that callables built with this DAO, such as NotificationDataInsertCallable, can
     * open transactions on the same database.
     */
    public final RoomDatabase database;

    /**
     * One insert adapter for each of the four tables; the insert paths call insertAndReturnId on
     * them to get the new row id.
     */
    public final EntityInsertAdapter jobDataInsertAdapter;

    public final EntityInsertAdapter parameterDataInsertAdapter;

    public final EntityInsertAdapter fileDataInsertAdapter;

    public final EntityInsertAdapter notificationDataInsertAdapter;

    /**
     * Unlike the insert adapters, the delete and update adapters are also given this DAO.
     */
    public final EntityDeleteOrUpdateAdapter fileDataDeleteAdapter;

    public final EntityDeleteOrUpdateAdapter jobDataUpdateAdapter;

    public final EntityDeleteOrUpdateAdapter fileDataChangeAdapter;

    public JobDaoImpl(RoomDatabase database) {
        this.database = database;
        this.jobDataInsertAdapter = new EntityInsertAdapter(database, 0);
        this.parameterDataInsertAdapter = new EntityInsertAdapter(database, 1);
        this.fileDataInsertAdapter = new EntityInsertAdapter(database, 2);
        this.notificationDataInsertAdapter = new EntityInsertAdapter(database, 3);
        this.fileDataDeleteAdapter = new EntityDeleteOrUpdateAdapter(this, database, 0);
        this.jobDataUpdateAdapter = new EntityDeleteOrUpdateAdapter(this, database, 1);
        this.fileDataChangeAdapter = new EntityDeleteOrUpdateAdapter(this, database, 2);
    }

    @Override
    public Object insertParameterData(final JobParameter parameterData, final Continuation<? super Long> continuation) {
        // The true flag makes Room run the callable on its transaction executor. The explicit
        // begin and end are still needed, because only setTransactionSuccessful before
        // endTransaction commits; if the insert throws, endTransaction rolls it back.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // Under the interface's REPLACE rule a clashing row is replaced, and the id
                // returned is that of the row just written. ParameterFilesCoroutine passes this id
                // on for each of the parameter's files.
                final Long rowId = Long.valueOf(parameterDataInsertAdapter.insertAndReturnId(parameterData));
                database.setTransactionSuccessful();
                return rowId;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object updateJobData(final UploadState jobData, final Continuation<? super Unit> continuation) {
        // The update is done by a callable given this DAO and the row; execute runs it off the
        // caller's thread and resumes the continuation with its result.
        return CoroutinesRoom.execute(database, true, new JobDataUpsertCallable(this, jobData, 0), (Continuation) continuation);
    }

    @Override
    public Object updateFileData(final UploadJob fileData, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new FileDataInsertCallable(this, fileData, 1), (Continuation) continuation);
    }

    @Override
    public Object deleteFileData(final UploadJob fileData, final Continuation<? super Unit> continuation) {
        // Follows the same begin, mark and end order as insertParameterData. The row count from
        // handle is dropped and Unit is returned, so deleting a row that is not stored ends
        // without error.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                fileDataDeleteAdapter.handle(fileData);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object insertJob(final DUJobDataModel model, final Continuation<? super Unit> continuation) {
        // withTransaction suspends until the block finishes inside one transaction, so a failure
        // part way through stores none of the job's rows.
        return RoomDatabaseKt.withTransaction(database, new SuspendInsertBlock(this, model, 2), continuation);
    }

    @Override
    public Object insertParameterFiles(final ParameterFilesModel parameterFiles, final Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(database, new SuspendInsertBlock(this, parameterFiles, 0), continuation);
    }

    @Override
    public Object getJob(final String jobId, final Continuation<? super DUJobDataModel> continuation) {
        return RoomDatabaseKt.withTransaction(database, new SuspendInsertBlock(this, jobId, 1), continuation);
    }

    @Override
    public Object getJobIds(final String status, final Continuation<? super List<String>> continuation) {
        // The status is bound as parameter 1, not put into the SQL text. Every job_data_ row with
        // that status gives its job_id, in cursor order; no match gives an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `job_id` FROM `job_data_` WHERE `job_status` = ?", 1);
        query.bindString(1, status);
        // False because a single read needs no transaction. The pooled query is released only
        // after the cursor has been closed.
        return CoroutinesRoom.execute(database, false, () -> {
            final Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                final List<String> jobIds = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    jobIds.add(cursor.getString(0));
                }
                return jobIds;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    /**
     * Fills each job id's list with the parameter_data_ rows of that job id.
     */
    public final void fetchJobParameters(final ArrayMap<String, ArrayList<JobParameter>> map) {
        // Keys with no matching rows keep an empty list, and rows whose job_id is not a key are
        // skipped.
        final Set<String> keys = map.keySet();
        // An empty map returns before any SQL is built, since an IN list with no values is not
        // valid SQL.
        if (keys.isEmpty()) {
            return;
        }
        final StringBuilder sql = new StringBuilder("SELECT `id`,`parameter`,`job_id` FROM `parameter_data_` WHERE `job_id` IN (");
        // One placeholder per key: three keys give IN (?,?,?).
        for (int i = 0; i < keys.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keys.size());
        int index = 1;
        for (final String key : keys) {
            // A null key is bound as NULL, which IN never matches in SQL, so that key's list stays
            // empty.
            if (key == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, key);
            }
            index++;
        }
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "job_id");
            // Without a job_id column every list is left as it was; the finally block still closes
            // the cursor and releases the query.
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<JobParameter> parameters = map.get(cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex));
                if (parameters != null) {
                    // Columns are read by their place in the SELECT: 0 id, 1 parameter, 2 job_id.
                    // SQL NULL in a text column becomes null.
                    parameters.add(new JobParameter(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1),
                            cursor.isNull(2) ? null : cursor.getString(2)));
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Fills each parameter id's list with the file_data_ rows whose parameter_id is that id.
     */
    public final void fetchParameterFiles(final LongSparseArray<ArrayList<UploadJob>> map) {
        if (map.isEmpty()) {
            return;
        }
        final StringBuilder sql = new StringBuilder("SELECT `id`,`job_id`,`file_path`,`upload_param`,`is_uploaded`,`uploaded_name`,`parameter_id` FROM `file_data_` WHERE `parameter_id` IN (");
        for (int i = 0; i < map.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), map.size());
        // Keys are bound in index order; i + 1 because SQLite parameters are numbered from 1.
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(i + 1, map.keyAt(i));
        }
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndex(cursor, "parameter_id");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final ArrayList<UploadJob> files = map.get(cursor.getLong(keyIndex));
                if (files != null) {
                    // is_uploaded is stored as an integer, and any value other than 0 reads as
                    // true.
                    files.add(new UploadJob(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1),
                            cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3),
                            cursor.getInt(4) != 0, cursor.isNull(5) ? null : cursor.getString(5), cursor.getInt(6)));
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }
}
