package app.metro.digital.leto.metro_android.application

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * Creates the program's own workers (those of its package) through their (Context,
 * WorkerParameters) constructor; any other class name is left to the next factory.
 */
class AppWorkerFactory : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        if (!workerClassName.startsWith(APP_PACKAGE)) return null
        val workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
        return workerClass
            .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(appContext, workerParameters)
    }

    private companion object {
        const val APP_PACKAGE = "app.metro.digital.leto.metro_android."
    }
}
