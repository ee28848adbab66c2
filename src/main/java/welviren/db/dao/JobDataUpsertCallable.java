package welviren.db.dao;

import java.util.concurrent.Callable;

import app.upload.UploadState;

import l7.p_2;

import t0.z_2;

public final class JobDataUpsertCallable implements Callable<Object> {
    // Selects which DAO operation this callable runs.
    public final int kind;

    public final JobDaoImpl dao;

    public final UploadState entity;

    /**
     * kind 0 runs jobDataUpdateAdapter and returns p_2.a. Any other kind inserts through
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
                z_2 database = dao.database;
                database.c();
                try {
                    EntityDeleteOrUpdateAdapter adapter = dao.jobDataUpdateAdapter;
                    x0.g_2 statement = adapter.c();
                    try {
                        adapter.v(statement, uploadState);
                        statement.B();
                    } finally {
                        adapter.p(statement);
                    }
                    // Reached only after the statement ran without throwing. j() runs on every
                    // path.
                    database.o();
                } finally {
                    database.j();
                }
                return p_2.a;
            }
            default: {
                z_2 database = dao.database;
                database.c();
                try {
                    Long rowId = Long.valueOf(dao.jobDataInsertAdapter.x(uploadState));
                    database.o();
                    return rowId;
                } finally {
                    database.j();
                }
            }
        }
    }
}
