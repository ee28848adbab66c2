package app.di2;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dev.gartatia.welviren.worker.DelayedUploadWorker;

import repository.DuRepository;

import welviren.db.dao.JobDao;

public final class ScopedProvider implements WorkerAssistedFactory<ListenableWorker> {
    public final int providerId;
    public final ModuleProvider provider;

    /**
     * Keeps the ModuleProvider that created it plus an id. ModuleProvider only creates ids 0 and
     * 1.
     */
    public ScopedProvider(ModuleProvider provider, int id) {
        this.providerId = id;
        this.provider = provider;
    }

    /**
     * Builds the worker WorkManager asked for, with its dependencies from the app component. Id 0
     * is the delayed uploader's worker (it takes the JobDao of ModuleProvider id 15 and the
     * DuRepository of id 1); no worker class exists for id 1.
     */
    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        switch (providerId) {
            case 0:
                AppComponentImpl component = provider.appComponent;
                return new DelayedUploadWorker(context, params, (JobDao) component.loggerProvider.get(),
                        (DuRepository) component.appContextProvider.get());
            default:
                throw new AssertionError(providerId);
        }
    }
}
