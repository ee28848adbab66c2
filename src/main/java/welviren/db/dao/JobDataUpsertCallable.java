/*
 * Runs one write on job_data_ for an UploadState inside its own Room transaction, with kind
 * choosing an update through dao.jobDataUpdateAdapter or an insert through
 * dao.jobDataInsertAdapter. The update returns Unit and the insert returns the new row id, both as
 * Object from call().
 */
package welviren.db.dao;

import java.util.concurrent.Callable;

import app.upload.UploadState;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class JobDataUpsertCallable implements Callable<Object> {
    // Selects which DAO operation this callable runs.
    public final int kind;

    public final JobDaoImpl dao;

    public final UploadState entity;

    /**
     * kind 0 runs jobDataUpdateAdapter and returns Unit. Any other kind inserts through
     * jobDataInsertAdapter and returns the row id as a Long.
     */
    public JobDataUpsertCallable(JobDaoImpl dao, UploadState entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        UploadState uploadState = this.entity;
        JobDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    EntityDeleteOrUpdateAdapter adapter = dao.jobDataUpdateAdapter;
                    // acquire() hands out the adapter's prepared statement; release() in the
                    // finally returns it even if bind or executeUpdateDelete throws.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, uploadState);
                        statement.executeUpdateDelete();
                    } finally {
                        adapter.release(statement);
                    }
                    // Reached only after the statement ran without throwing. endTransaction() runs on every
                    // path.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // insertAndReturnId gives a primitive long, boxed so call() can return it. If
                    // the insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the write back.
                    Long rowId = Long.valueOf(dao.jobDataInsertAdapter.insertAndReturnId(uploadState));
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
