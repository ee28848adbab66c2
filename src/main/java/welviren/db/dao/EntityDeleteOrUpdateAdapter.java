/*
 * Binds upload-table and WorkSpec rows to prepared Room statements for deletes and updates, with
 * kind choosing one of four statements: kind 0 deletes a file_data_ row by id, kind 1 updates a
 * job_data_ row, kind 2 updates a file_data_ row and any other kind updates a WorkSpec row.
 * createQuery supplies the SQL and bind fills its placeholders from the entity handed in, so the
 * count and order of ? in each SQL string must match that kind's bind calls. Kinds 0 and 2 share
 * bindFileData, which branches on kind again to bind either the id alone or the full row.
 */
package welviren.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;

import app.upload.UploadJob;
import app.upload.UploadState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntityDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    // Selects which statement this adapter handles.
    public final int kind;

    public final Object value;

    /**
     * The database goes to Room's base class, which prepares the statement from createQuery; kind
     * is final, so one instance serves one statement for its whole life.
     */
    public EntityDeleteOrUpdateAdapter(Object value, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.value = value;
    }

    /**
     * For kind 0 only placeholder 1, the id, is set, matching the single ? of the DELETE. Any
     * other kind binds all eight: the seven columns in SET order, then the id again at 8 for the
     * WHERE clause. Null strings bind as SQL NULL and enabled becomes 1 or 0.
     */
    public final void bindFileData(SupportSQLiteStatement statement, UploadJob uploadJob) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, uploadJob.uploadId);
                break;
            default: {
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
                // The extra field fills uploaded_name at 6, and attempts fills parameter_id at 7.
                String uploadedName = uploadJob.extra;
                if (uploadedName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, uploadedName);
                }
                statement.bindLong(7, uploadJob.attempts);
                // The same uploadId binds both the new id value and the row to match, so the
                // update keeps the row's id unchanged.
                statement.bindLong(8, uploadJob.uploadId);
                break;
            }
        }
    }

    @Override
    public final String createQuery() {
        // Kinds 1 and 2 use UPDATE OR REPLACE, so a uniqueness conflict removes the clashing row
        // instead of failing. The WorkSpec statement uses OR ABORT, which fails the statement and
        // undoes its change.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `file_data_` WHERE `id` = ?";
            case 1:
                return "UPDATE OR REPLACE `job_data_` SET `id` = ?,`job_id` = ?,`job_status` = ?,`job_params` = ?,`clear_after_submit` = ? WHERE `id` = ?";
            case 2:
                return "UPDATE OR REPLACE `file_data_` SET `id` = ?,`job_id` = ?,`file_path` = ?,`upload_param` = ?,`is_uploaded` = ?,`uploaded_name` = ?,`parameter_id` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Each case casts obj to the entity type for this kind; another type throws
        // ClassCastException before anything is bound.
        switch (this.kind) {
            case 0:
                bindFileData(statement, (UploadJob) obj);
                break;
            case 1: {
                // Six placeholders: the five job_data_ columns, then uploadId again at 6 for the
                // WHERE. The filePath field fills job_status and uploadParam fills job_params, the
                // same mapping the insert adapter uses.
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
                // enabled is stored in clear_after_submit as 1 or 0.
                statement.bindLong(5, uploadState.enabled ? 1L : 0L);
                statement.bindLong(6, uploadState.uploadId);
                break;
            }
            case 2:
                bindFileData(statement, (UploadJob) obj);
                break;
            default: {
                // 28 placeholders: the 27 SET columns in SQL order, then the id again at 28 for
                // the WHERE.
                WorkSpec workSpec = (WorkSpec) obj;
                String id = workSpec.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // The state is stored as the integer from WorkTypeConverters.stateToInt.
                statement.bindLong(2, WorkTypeConverters.stateToInt(workSpec.state));
                String workerClassName = workSpec.workerClassName;
                if (workerClassName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, workerClassName);
                }
                String inputMergerClassName = workSpec.inputMergerClassName;
                if (inputMergerClassName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, inputMergerClassName);
                }
                // input and output Data are turned into byte arrays and stored as blobs; a null
                // array binds SQL NULL.
                byte[] input = Data.toByteArrayInternalV1(workSpec.input);
                if (input == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, input);
                }
                byte[] output = Data.toByteArrayInternalV1(workSpec.output);
                if (output == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, output);
                }
                statement.bindLong(7, workSpec.initialDelay);
                statement.bindLong(8, workSpec.intervalDuration);
                statement.bindLong(9, workSpec.flexDuration);
                statement.bindLong(10, workSpec.runAttemptCount);
                BackoffPolicy backoffPolicy = workSpec.backoffPolicy;
                Intrinsics.checkNotNullParameter(backoffPolicy, "backoffPolicy");
                int backoffOrdinal = backoffPolicy.ordinal();
                // Only the first two ordinals are stored; any other value is rejected.
                int backoffValue;
                if (backoffOrdinal != 0) {
                    if (backoffOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    backoffValue = 1;
                } else {
                    backoffValue = 0;
                }
                statement.bindLong(11, backoffValue);
                statement.bindLong(12, workSpec.backoffDelayDuration);
                statement.bindLong(13, workSpec.lastEnqueueTime);
                statement.bindLong(14, workSpec.minimumRetentionDuration);
                statement.bindLong(15, workSpec.scheduleRequestedAt);
                // expedited fills run_in_foreground as 1 or 0.
                statement.bindLong(16, workSpec.expedited ? 1L : 0L);
                OutOfQuotaPolicy policy = workSpec.outOfQuotaPolicy;
                Intrinsics.checkNotNullParameter(policy, "policy");
                int policyOrdinal = policy.ordinal();
                // policyValue starts at 1, so ordinal 1 keeps it and ordinal 0 resets it to 0; a
                // policy with ordinal 1 binds 1 at 17, and any ordinal above 1 throws before
                // binding.
                int policyValue = 1;
                if (policyOrdinal != 0) {
                    if (policyOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    policyValue = 0;
                }
                statement.bindLong(17, policyValue);
                statement.bindLong(18, workSpec.getPeriodCount());
                statement.bindLong(19, workSpec.getGeneration());
                Constraints constraints = workSpec.constraints;
                // Without a Constraints object all eight constraint columns, 20 through 27, bind
                // NULL. Otherwise the booleans become 1 or 0, the network type goes through
                // networkTypeToInt, and the content URI triggers are packed into one blob.
                if (constraints != null) {
                    statement.bindLong(20, WorkTypeConverters.networkTypeToInt(constraints.getRequiredNetworkType()));
                    statement.bindLong(21, constraints.requiresCharging() ? 1L : 0L);
                    statement.bindLong(22, constraints.requiresDeviceIdle() ? 1L : 0L);
                    statement.bindLong(23, constraints.requiresBatteryNotLow() ? 1L : 0L);
                    statement.bindLong(24, constraints.requiresStorageNotLow() ? 1L : 0L);
                    statement.bindLong(25, constraints.getContentTriggerUpdateDelayMillis());
                    statement.bindLong(26, constraints.getContentTriggerMaxDelayMillis());
                    statement.bindBlob(27, WorkTypeConverters.setOfTriggersToByteArray(constraints.getContentUriTriggers()));
                } else {
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                }
                // The WHERE id reads workSpec.id again; a null id binds NULL, and since id = NULL
                // is never true in SQL, no row matches.
                String whereId = workSpec.id;
                if (whereId == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, whereId);
                }
                break;
            }
        }
    }
}
