/*
 * Runs one insert through the DAO's notification adapter inside a transaction it opens on the
 * DAO's database.
 */
package welviren.db.dao;

import androidx.room.RoomDatabase;

import app.upload.NotificationData;

import java.util.concurrent.Callable;

/**
 * Inserts one notification_data_ row and returns its row id as a Long.
 */
public final class NotificationDataInsertCallable implements Callable<Object> {
    public final JobDaoImpl dao;

    public final NotificationData entity;

    public NotificationDataInsertCallable(JobDaoImpl dao, NotificationData entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            Long rowId = Long.valueOf(dao.notificationDataInsertAdapter.insertAndReturnId(entity));
            // Marked successful only after the insert returns; if the insert throws,
            // endTransaction rolls it back.
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }
}
