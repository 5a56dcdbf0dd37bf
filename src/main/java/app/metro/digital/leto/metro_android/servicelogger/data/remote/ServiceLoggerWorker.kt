/*
 * Uploads the locally stored service error logs in background work, deletes the ones the server
 * accepted, and schedules the next run. createWork reads the local logs, sends them through the
 * remote source, then removes every row except the ids reported as unsaved. Each successful run
 * enqueues a new request delayed by one minute, so uploads repeat until stop cancels the tag; a
 * failure asks WorkManager to retry with linear backoff.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.servicelogger.data.datasource.ServiceLoggerLocalDateSourceApi
import app.metro.digital.leto.metro_android.servicelogger.data.datasource.ServiceLoggerRemoteDataSourceApi

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import org.koin.java.KoinJavaComponent

import unnamed.ThrowableLogger

class ServiceLoggerWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : RxWorker(context, workerParams) {

    /**
     * Dependencies come from Koin at construction because WorkManager builds the worker with only
     * Context and WorkerParameters.
     */
    private val serviceLoggerRemoteDataSource: ServiceLoggerRemoteDataSourceApi = KoinJavaComponent.get(
        ServiceLoggerRemoteDataSourceApi::class.java
    )
    private val serviceLoggerLocalDateSource: ServiceLoggerLocalDateSourceApi = KoinJavaComponent.get(
        ServiceLoggerLocalDateSourceApi::class.java
    )
    private val logger: ThrowableLogger = KoinJavaComponent.get(ThrowableLogger::class.java)


    override fun createWork(): Single<Result> {
        return serviceLoggerLocalDateSource.getErrors()
            .flatMap { serviceLoggerRemoteDataSource.saveLogs(it) }
            .map { it.unsavedLogsIds.orEmpty() }
            .flatMap {
                serviceLoggerLocalDateSource.removeErrors(it)
                    .andThen(Single.just(Result.success()))
            }.doOnError(RxThrowable.printStackTrace(logger))
            .doOnSuccess { start(context) }
            .onErrorResumeNext(Single.just(Result.retry()))
    }

    companion object {
        private const val INITIAL_DELAY = 1L // Minutes
        private const val WORKER_TAG = "ServiceLoggerWorker"

        fun start(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequest.Builder(ServiceLoggerWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(WORKER_TAG)
                .setInitialDelay(INITIAL_DELAY, TimeUnit.MINUTES)
                .build()

            WorkManager.getInstance(context).apply { enqueue(workRequest) }
        }

        fun stop(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(WORKER_TAG)
        }
    }
}
