package welviren.db.dao;

import java.util.concurrent.Callable;

import app.upload.UploadJob;

import l7.p_2;

import t0.z_2;

public final class FileDataInsertCallable implements Callable<Object> {
    // Selects which DAO operation this callable runs.
    public final int kind;

    public final JobDaoImpl dao;

    public final UploadJob entity;

    /**
     * kind 0 inserts entity and returns its row id as a Long. Any other kind runs
     * fileDataChangeAdapter and returns p_2.a.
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
                z_2 database = dao.database;
                database.c();
                try {
                    Long rowId = Long.valueOf(dao.fileDataInsertAdapter.x(uploadJob));
                    // Reached only when the insert returned normally. j() in the finally runs on
                    // every path, including exceptions.
                    database.o();
                    return rowId;
                } finally {
                    database.j();
                }
            }
            default: {
                z_2 database = dao.database;
                database.c();
                try {
                    EntityDeleteOrUpdateAdapter adapter = dao.fileDataChangeAdapter;
                    x0.g_2 statement = adapter.c();
                    try {
                        adapter.v(statement, uploadJob);
                        statement.B();
                    } finally {
                        // The statement from c() goes back through p() even when binding or
                        // running it throws.
                        adapter.p(statement);
                    }
                    database.o();
                } finally {
                    database.j();
                }
                return p_2.a;
            }
        }
    }
}
