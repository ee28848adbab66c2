package dev.gartatia.welviren.db.database;

import delegate.OpenHelperDelegate;

import android.content.Context;

import com.google.android.gms.internal.measurement.k2_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import welviren.db.dao.JobDao;
import welviren.db.dao.JobDaoImpl;

import t0.E_2;
import t0.m_2;

import u0.a_2;

import x0.b_2;
import x0.d_2;

public final class DelayedUploaderDatabase_Impl extends DelayedUploaderDatabase {
    public static final int version_impl;
    /**
     * volatile is what lets the unlocked read in jobDao see a fully constructed JobDaoImpl.
     */
    public volatile JobDaoImpl jobDaoInstance;

    @Override
    public final m_2 d() {
        return new m_2(this, new HashMap(0), new HashMap(0), "job_data_", "parameter_data_", "file_data_", "notification_data_");
    }

    @Override
    public final d_2 e(final t0.d_2 configuration) {
        final E_2 openHelper = new E_2(configuration, new OpenHelperDelegate(this, 2, 1), "11ea2a1d4b60a3c048ef676db73df0ff",
                "5f7d315d99c5b3495c8b253cadcaa24f");
        final Context context = configuration.a;
        k2_2.g("context", context);
        return configuration.c.e(new b_2(context, configuration.b, openHelper, false, false));
    }

    /**
     * autoMigrationSpecs is ignored, and the result is always empty.
     */
    @Override
    public final List f(final LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new a_2[0]);
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        final HashMap value = new HashMap();
        value.put(JobDao.class, Collections.emptyList());
        return value;
    }

    /**
     * Double-checked locking. The unlocked read serves the usual case. The second check inside the
     * lock stops two racing threads from each creating a JobDaoImpl, so all callers share one
     * instance.
     */
    @Override
    public final JobDao jobDao() {
        if (this.jobDaoInstance != null) {
            return this.jobDaoInstance;
        }
        synchronized (this) {
            if (this.jobDaoInstance == null) {
                this.jobDaoInstance = new JobDaoImpl(this);
            }
            return this.jobDaoInstance;
        }
    }

    static {
        version_impl = 0;
    }
}
