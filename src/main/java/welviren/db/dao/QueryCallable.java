/*
 * Runs a prepared Room query and turns its first row into one entity, with kind choosing the
 * result type: an UploadJob from file_data_ columns, a NotificationData from notification_data_
 * columns, a JobParameterModel of a job with its parameters, or a ParameterFilesModel of a
 * parameter with its files. Each case returns null when the query yields no rows. Each case also
 * closes the cursor and releases the query in a finally block. The two relation kinds run inside a
 * transaction and pass the DAO every key in the result to load related rows before they build the
 * first row's model.
 */
package welviren.db.dao;

import android.database.Cursor;

import dev.gartatia.welviren.db.entity.relation.JobParameterModel;
import dev.gartatia.welviren.db.entity.relation.ParameterFilesModel;

import app.upload.JobParameter;
import app.upload.NotificationData;
import app.upload.UploadJob;
import app.upload.UploadState;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;

public final class QueryCallable implements Callable<Object> {
    // Selects which query this callable runs.
    public final int kind;

    public final JobDaoImpl dao;

    /**
     * call() releases this query on every path, so each instance is meant to be called once.
     */
    public final RoomSQLiteQuery statement;

    public QueryCallable(JobDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.statement;
        JobDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                UploadJob uploadJob = null;
                // Only the first row is read; further rows are ignored, and an empty result leaves
                // uploadJob null.
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // getColumnIndexOrThrow throws if a column is missing, so the query must
                    // select all seven under these names.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int jobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "job_id");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
                    int uploadParamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_param");
                    int isUploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_uploaded");
                    int uploadedNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploaded_name");
                    int parameterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parameter_id");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String jobId = cursor.isNull(jobIdIndex) ? null : cursor.getString(jobIdIndex);
                        String filePath = cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex);
                        String uploadParam = cursor.isNull(uploadParamIndex) ? null : cursor.getString(uploadParamIndex);
                        // Any non-zero integer reads as true, so both 1 and 2 give true.
                        boolean isUploaded = cursor.getInt(isUploadedIndex) != 0;
                        String uploadedName = null;
                        if (!cursor.isNull(uploadedNameIndex)) {
                            uploadedName = cursor.getString(uploadedNameIndex);
                        }
                        int parameterId = cursor.getInt(parameterIdIndex);
                        // uploaded_name and parameter_id go in sixth and seventh, the columns the
                        // adapters fill from extra and attempts.
                        uploadJob = new UploadJob(id, jobId, filePath, uploadParam, isUploaded, uploadedName, parameterId);
                    }
                } finally {
                    // Runs on every path, so the cursor is closed and query.release() is called even
                    // when reading throws.
                    cursor.close();
                    query.release();
                }
                return uploadJob;
            }
            case 1: {
                NotificationData notificationData = null;
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int jobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "job_id");
                    int notificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int autoCancelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auto_cancel");
                    int vibrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vibrate");
                    int soundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String jobId = cursor.isNull(jobIdIndex) ? null : cursor.getString(jobIdIndex);
                        int notificationId = cursor.getInt(notificationIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String body = null;
                        if (!cursor.isNull(bodyIndex)) {
                            body = cursor.getString(bodyIndex);
                        }
                        boolean autoCancel = cursor.getInt(autoCancelIndex) != 0;
                        boolean vibrate = cursor.getInt(vibrateIndex) != 0;
                        boolean sound = cursor.getInt(soundIndex) != 0;
                        int icon = cursor.getInt(iconIndex);
                        // Arguments follow table column order; notification_id, auto_cancel,
                        // vibrate, sound and icon are the columns the insert adapter fills from
                        // priority, silent, sticky, ongoing and count.
                        notificationData = new NotificationData(id, jobId, notificationId, title, body, autoCancel, vibrate, sound, icon);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return notificationData;
            }
            case 2: {
                JobParameterModel jobParameterModel = null;
                RoomDatabase database = dao.database;
                // The key scan, the parameter fetch and the row read all sit between beginTransaction() and endTransaction().
                // setTransactionSuccessful() is reached only when all of them returned normally.
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, query, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int jobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "job_id");
                        int jobStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "job_status");
                        int jobParamsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "job_params");
                        int clearAfterSubmitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clear_after_submit");
                        // Collect the job ids first so the related parameters can be loaded in one pass.
                        ArrayMap parametersByJobId = new ArrayMap();
                        // One pass over every row registers each distinct job_id once; the
                        // getOrDefault check keeps a later row with the same job_id from replacing
                        // the stored list, so rows a, b, a give two keys.
                        while (cursor.moveToNext()) {
                            String jobIdKey = cursor.getString(jobIdIndex);
                            if ((ArrayList) parametersByJobId.getOrDefault(jobIdKey, null) == null) {
                                parametersByJobId.put(jobIdKey, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row, since the key scan left the cursor past
                        // the end.
                        cursor.moveToPosition(-1);
                        // The DAO receives the map with one empty list per job id; the list read
                        // back below comes from this same map.
                        dao.fetchJobParameters(parametersByJobId);
                        if (cursor.moveToFirst()) {
                            int id = cursor.getInt(idIndex);
                            String jobId = cursor.isNull(jobIdIndex) ? null : cursor.getString(jobIdIndex);
                            String jobStatus = cursor.isNull(jobStatusIndex) ? null : cursor.getString(jobStatusIndex);
                            String jobParams = cursor.isNull(jobParamsIndex) ? null : cursor.getString(jobParamsIndex);
                            boolean clearAfterSubmit = cursor.getInt(clearAfterSubmitIndex) != 0;
                            UploadState uploadState = new UploadState();
                            uploadState.uploadId = id;
                            uploadState.jobId = jobId;
                            uploadState.filePath = jobStatus;
                            uploadState.uploadParam = jobParams;
                            // Column-to-field mapping mirrors the job_data_ adapters: job_status
                            // into filePath, job_params into uploadParam, clear_after_submit into
                            // enabled.
                            uploadState.enabled = clearAfterSubmit;
                            // job_id is read again from the current row to find its list; if there
                            // is none for that key, an empty list is used so the model never holds
                            // null.
                            ArrayList parameters = (ArrayList) parametersByJobId.getOrDefault(cursor.getString(jobIdIndex), null);
                            ArrayList parameterList = parameters == null ? new ArrayList<>() : parameters;
                            jobParameterModel = new JobParameterModel(uploadState, parameterList);
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
                return jobParameterModel;
            }
            default: {
                ParameterFilesModel parameterFilesModel = null;
                RoomDatabase database = dao.database;
                // Same transaction layout as kind 2: the key scan, the related-row fetch and the
                // row read are committed or rolled back together.
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, query, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int parameterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parameter");
                        int jobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "job_id");
                        // Collect the parameter ids first so the related files can be loaded in one pass.
                        LongSparseArray filesByParameterId = new LongSparseArray();
                        // Keys are parameter ids read as long from the id column; a repeated id is
                        // stored once, as in kind 2.
                        while (cursor.moveToNext()) {
                            long parameterKey = cursor.getLong(idIndex);
                            if ((ArrayList) filesByParameterId.get(parameterKey, null) == null) {
                                filesByParameterId.put(parameterKey, new ArrayList<>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        // The DAO receives one empty list per parameter id; the list looked up
                        // below for the first row comes from this map.
                        dao.fetchParameterFiles(filesByParameterId);
                        if (cursor.moveToFirst()) {
                            int id = cursor.getInt(idIndex);
                            String parameter = cursor.isNull(parameterIndex) ? null : cursor.getString(parameterIndex);
                            String jobId = cursor.isNull(jobIdIndex) ? null : cursor.getString(jobIdIndex);
                            JobParameter jobParameter = new JobParameter(id, parameter, jobId);
                            // The key is read as long again so it matches the LongSparseArray key;
                            // the int read above is only for the JobParameter id.
                            ArrayList files = (ArrayList) filesByParameterId.get(cursor.getLong(idIndex), null);
                            ArrayList fileList = files == null ? new ArrayList<>() : files;
                            parameterFilesModel = new ParameterFilesModel(jobParameter, fileList);
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
                return parameterFilesModel;
            }
        }
    }
}
