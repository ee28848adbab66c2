package welviren.db.dao;

import T0.p_2;

import androidx.fragment.app.t_2;

import app.upload.UploadJob;
import app.upload.UploadState;

import com.google.android.gms.internal.measurement.k2_2;

import t0.z_2;

public final class EntityDeleteOrUpdateAdapter extends t0.f_2 {
    // Selects which statement this adapter handles.
    public final int kind;

    public final Object value;

    /**
     * kind picks the statement: 0 deletes from file_data_, 1 updates job_data_, 2 updates
     * file_data_, and any other value updates WorkSpec.
     */
    public EntityDeleteOrUpdateAdapter(Object value, z_2 database, int kind) {
        super(database, 0);
        this.kind = kind;
        this.value = value;
    }

    /**
     * kind 0 binds only the id for the DELETE. Every other kind binds the seven file_data_ columns
     * and the id again at position 8 for the WHERE clause.
     */
    public final void bindFileData(x0.g_2 statement, UploadJob uploadJob) {
        switch (this.kind) {
            case 0:
                statement.U(1, uploadJob.uploadId);
                break;
            default: {
                statement.U(1, uploadJob.uploadId);
                String jobId = uploadJob.jobId;
                if (jobId == null) {
                    statement.F(2);
                } else {
                    statement.d0(jobId, 2);
                }
                String filePath = uploadJob.filePath;
                if (filePath == null) {
                    statement.F(3);
                } else {
                    statement.d0(filePath, 3);
                }
                String uploadParam = uploadJob.uploadParam;
                if (uploadParam == null) {
                    statement.F(4);
                } else {
                    statement.d0(uploadParam, 4);
                }
                statement.U(5, uploadJob.enabled ? 1L : 0L);
                String uploadedName = uploadJob.extra;
                if (uploadedName == null) {
                    statement.F(6);
                } else {
                    statement.d0(uploadedName, 6);
                }
                statement.U(7, uploadJob.attempts);
                // The same uploadId fills both SET id and WHERE id, so the row is matched and
                // rewritten under its current id.
                statement.U(8, uploadJob.uploadId);
                break;
            }
        }
    }

    @Override
    public final String f() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `file_data_` WHERE `id` = ?";
            case 1:
                // OR REPLACE means a unique-key clash during the update removes the other
                // conflicting row instead of failing.
                return "UPDATE OR REPLACE `job_data_` SET `id` = ?,`job_id` = ?,`job_status` = ?,`job_params` = ?,`clear_after_submit` = ? WHERE `id` = ?";
            case 2:
                return "UPDATE OR REPLACE `file_data_` SET `id` = ?,`job_id` = ?,`file_path` = ?,`upload_param` = ?,`is_uploaded` = ?,`uploaded_name` = ?,`parameter_id` = ? WHERE `id` = ?";
            default:
                // OR ABORT means a constraint clash fails this statement. 27 SET placeholders plus
                // the WHERE id make 28 bindings.
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void v(x0.g_2 statement, Object obj) {
        switch (this.kind) {
            case 0:
                // Routes through bindFileData with kind 0, which binds just position 1 to match
                // the DELETE.
                bindFileData(statement, (UploadJob) obj);
                break;
            case 1: {
                UploadState uploadState = (UploadState) obj;
                statement.U(1, uploadState.uploadId);
                String jobId = uploadState.jobId;
                if (jobId == null) {
                    statement.F(2);
                } else {
                    statement.d0(jobId, 2);
                }
                String jobStatus = uploadState.filePath;
                if (jobStatus == null) {
                    statement.F(3);
                } else {
                    statement.d0(jobStatus, 3);
                }
                String jobParams = uploadState.uploadParam;
                if (jobParams == null) {
                    statement.F(4);
                } else {
                    statement.d0(jobParams, 4);
                }
                statement.U(5, uploadState.enabled ? 1L : 0L);
                // Position 6 is the WHERE id, the same uploadId as position 1.
                statement.U(6, uploadState.uploadId);
                break;
            }
            case 2:
                // With kind 2, bindFileData takes its default branch and fills all eight
                // positions.
                bindFileData(statement, (UploadJob) obj);
                break;
            default: {
                p_2 workSpec = (p_2) obj;
                String id = workSpec.a;
                if (id == null) {
                    statement.F(1);
                } else {
                    statement.d0(id, 1);
                }
                statement.U(2, k2_2.Q(workSpec.b));
                String workerClassName = workSpec.c;
                if (workerClassName == null) {
                    statement.F(3);
                } else {
                    statement.d0(workerClassName, 3);
                }
                String inputMergerClassName = workSpec.d;
                if (inputMergerClassName == null) {
                    statement.F(4);
                } else {
                    statement.d0(inputMergerClassName, 4);
                }
                byte[] input = K0.h_2.b(workSpec.e);
                if (input == null) {
                    statement.F(5);
                } else {
                    statement.b0(5, input);
                }
                byte[] output = K0.h_2.b(workSpec.f);
                if (output == null) {
                    statement.F(6);
                } else {
                    statement.b0(6, output);
                }
                statement.U(7, workSpec.g);
                statement.U(8, workSpec.h);
                statement.U(9, workSpec.i);
                statement.U(10, workSpec.k);
                int backoffPolicy = workSpec.l;
                Sb.g_2.A("backoffPolicy", backoffPolicy);
                int backoffOrdinal = u.h_2.d(backoffPolicy);
                // Only the first two ordinals are stored; any other value is rejected.
                int backoffValue;
                if (backoffOrdinal != 0) {
                    if (backoffOrdinal != 1) {
                        throw new t_2(14, 0);
                    }
                    backoffValue = 1;
                } else {
                    backoffValue = 0;
                }
                statement.U(11, backoffValue);
                statement.U(12, workSpec.m);
                statement.U(13, workSpec.n);
                statement.U(14, workSpec.o);
                statement.U(15, workSpec.p);
                statement.U(16, workSpec.q ? 1L : 0L);
                int policy = workSpec.r;
                Sb.g_2.A("policy", policy);
                int policyOrdinal = u.h_2.d(policy);
                // Starts at 1 so ordinal 1 needs no branch. Ordinal 0 stores 0 and any other
                // ordinal throws, as for backoff.
                int policyValue = 1;
                if (policyOrdinal != 0) {
                    if (policyOrdinal != 1) {
                        throw new t_2(14, 0);
                    }
                } else {
                    policyValue = 0;
                }
                statement.U(17, policyValue);
                statement.U(18, workSpec.s);
                statement.U(19, workSpec.t);
                K0.e_2 constraints = workSpec.j;
                // Without constraints, F is called for each of positions 20 to 27 instead of
                // binding values.
                if (constraints != null) {
                    statement.U(20, k2_2.I(constraints.a));
                    statement.U(21, constraints.b ? 1L : 0L);
                    statement.U(22, constraints.c ? 1L : 0L);
                    statement.U(23, constraints.d ? 1L : 0L);
                    statement.U(24, constraints.e ? 1L : 0L);
                    statement.U(25, constraints.f);
                    statement.U(26, constraints.g);
                    statement.b0(27, k2_2.O(constraints.h));
                } else {
                    statement.F(20);
                    statement.F(21);
                    statement.F(22);
                    statement.F(23);
                    statement.F(24);
                    statement.F(25);
                    statement.F(26);
                    statement.F(27);
                }
                // workSpec.a is read again for the WHERE id at position 28, matching position 1.
                String whereId = workSpec.a;
                if (whereId == null) {
                    statement.F(28);
                } else {
                    statement.d0(whereId, 28);
                }
                break;
            }
        }
    }
}
