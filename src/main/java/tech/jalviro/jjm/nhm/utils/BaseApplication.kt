package tech.jalviro.jjm.nhm.utils

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class BaseApplication : Application() {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        super.onCreate()

        // Hilt injects workerFactory inside super.onCreate(), so this must come after it.
        // WorkManager may be initialised only once per process.
        WorkManager.initialize(
            this@BaseApplication,
            Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()
        )
    }
}
