/*
 * Builds and binds INSERT statements for four tables, one per kind: kind 0 job_data_, kind 1
 * parameter_data_, kind 2 file_data_ and any other kind notification_data_. createQuery supplies
 * the SQL and bind fills its placeholders from the entity in the same column order. Every
 * statement is INSERT OR REPLACE, so a row that clashes on a unique key such as the id is deleted
 * and replaced by the new one. The id placeholder is wrapped in nullif(?, 0), so an id of 0 is
 * inserted as NULL rather than as 0.
 */
package welviren.db.dao;

import app.upload.JobParameter;
import app.upload.NotificationData;
import app.upload.UploadJob;
import app.upload.UploadState;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    // Selects which table this adapter inserts into.
    public final int kind;

    /**
     * The database goes to Room's base class, which prepares the statement from createQuery; kind
     * is fixed here for the adapter's life.
     */
    public EntityInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // In each column list the nth name is filled by placeholder n, so bind must follow this
        // order exactly.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `job_data_` (`id`,`job_id`,`job_status`,`job_params`,`clear_after_submit`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `parameter_data_` (`id`,`parameter`,`job_id`) VALUES (nullif(?, 0),?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `file_data_` (`id`,`job_id`,`file_path`,`upload_param`,`is_uploaded`,`uploaded_name`,`parameter_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `notification_data_` (`id`,`job_id`,`notification_id`,`title`,`body`,`auto_cancel`,`vibrate`,`sound`,`icon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0: {
                // Same five-field mapping as the job_data_ update: filePath into job_status,
                // uploadParam into job_params, enabled into clear_after_submit as 1 or 0. For
                // example, an UploadState with uploadId 0 binds 0 at 1, which nullif turns into
                // NULL.
                UploadState uploadState = (UploadState) obj;
                statement.bindLong(1, uploadState.uploadId);
                String jobId = uploadState.jobId;
                if (jobId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, jobId);
                }
                String jobStatus = uploadState.filePath;
                if (jobStatus == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, jobStatus);
                }
                String jobParams = uploadState.uploadParam;
                if (jobParams == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, jobParams);
                }
                statement.bindLong(5, uploadState.enabled ? 1L : 0L);
                break;
            }
            case 1: {
                // parameterId fills the id column; a null parameter or jobId binds SQL NULL.
                JobParameter jobParameter = (JobParameter) obj;
                statement.bindLong(1, jobParameter.parameterId);
                String parameter = jobParameter.parameter;
                if (parameter == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, parameter);
                }
                String jobId = jobParameter.jobId;
                if (jobId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, jobId);
                }
                break;
            }
            case 2: {
                // The same first seven placeholders as the file_data_ update, with no trailing
                // WHERE id: extra fills uploaded_name and attempts fills parameter_id.
                UploadJob uploadJob = (UploadJob) obj;
                statement.bindLong(1, uploadJob.uploadId);
                String jobId = uploadJob.jobId;
                if (jobId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, jobId);
                }
                String filePath = uploadJob.filePath;
                if (filePath == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, filePath);
                }
                String uploadParam = uploadJob.uploadParam;
                if (uploadParam == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, uploadParam);
                }
                statement.bindLong(5, uploadJob.enabled ? 1L : 0L);
                String uploadedName = uploadJob.extra;
                if (uploadedName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, uploadedName);
                }
                statement.bindLong(7, uploadJob.attempts);
                break;
            }
            default: {
                // Fields pair with columns by bind position, not by name: notificationId goes to
                // id, priority to notification_id, silent to auto_cancel, sticky to vibrate,
                // ongoing to sound and count to icon, with the three booleans stored as 1 or 0.
                NotificationData notificationData = (NotificationData) obj;
                statement.bindLong(1, notificationData.notificationId);
                String jobId = notificationData.jobId;
                if (jobId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, jobId);
                }
                statement.bindLong(3, notificationData.priority);
                String title = notificationData.title;
                if (title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, title);
                }
                String body = notificationData.body;
                if (body == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, body);
                }
                statement.bindLong(6, notificationData.silent ? 1L : 0L);
                statement.bindLong(7, notificationData.sticky ? 1L : 0L);
                statement.bindLong(8, notificationData.ongoing ? 1L : 0L);
                statement.bindLong(9, notificationData.count);
                break;
            }
        }
    }
}
