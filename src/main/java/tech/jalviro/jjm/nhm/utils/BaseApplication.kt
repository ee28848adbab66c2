package tech.jalviro.jjm.nhm.utils

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import app.di2.AppComponentImpl
import appcontext.ContextModule
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import entry.ApplicationEntryPoint
import javax.inject.Inject

@HiltAndroidApp
class BaseApplication : Application(), GeneratedComponentManagerHolder {

    // The app's own DI graph (app/di2), built on first use. Hilt's activity and fragment managers
    // reach it through this application.
    private val componentManager = ApplicationComponentManager { AppComponentImpl(ContextModule(this)) }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // What Hilt's generated base does first in onCreate: the graph injects workerFactory.
        (generatedComponent() as ApplicationEntryPoint).injectBaseApplication(this)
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
