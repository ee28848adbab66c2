package welviren.db.dao;

import java.util.concurrent.Callable;

import app.upload.UploadJob;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FileDataInsertCallable implements Callable<Object> {
    // Selects which DAO operation this callable runs.
    public final int kind;

    public final JobDaoImpl dao;

    public final UploadJob entity;

    /**
     * kind 0 inserts entity and returns its row id as a Long. Any other kind runs
     * fileDataChangeAdapter and returns Unit.
     */
    public FileDataInsertCallable(JobDaoImpl dao, UploadJob entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        UploadJob uploadJob = this.entity;
        JobDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    Long rowId = Long.valueOf(dao.fileDataInsertAdapter.insertAndReturnId(uploadJob));
                    // Reached only when the insert returned normally. endTransaction() in the finally runs on
                    // every path, including exceptions.
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    EntityDeleteOrUpdateAdapter adapter = dao.fileDataChangeAdapter;
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, uploadJob);
                        statement.executeUpdateDelete();
                    } finally {
                        // The statement from acquire() goes back through release() even when binding or
                        // running it throws.
                        adapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
