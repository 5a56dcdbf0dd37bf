/*
 * Records a received push in the notification history through a WorkManager job. start packs the
 * push's title, text and click URL into the work input and enqueues a one-time request. createWork
 * reads those values back, stamps them with today's date and wraps them in a GalveNorNotification.
 * It then sends the notification through UmbrellaRepository: completion yields Result.success(),
 * while any error is logged and yields Result.retry().
 */
package app.metro.digital.leto.metro_android.notifications

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.notification.data.GalveNorNotification
import app.metro.digital.leto.metro_android.notification.data.GalvenorPushNotification
import app.metro.digital.leto.metro_android.notification.data.GalvenorPushNotificationStatus
import app.metro.digital.leto.metro_android.notifications.data.PushInfo
import app.metro.digital.leto.metro_android.umbrela.repository.UmbrellaRepository
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.java.KoinJavaComponent
import unnamed.ThrowableLogger

/**
 * Uploads a received Galvenor notification to the notification history.
 */
class GalveNorHistoryUploadWorker(
    context: Context,
    workerParameters: WorkerParameters
) : RxWorker(context, workerParameters) {

    /**
     * Both dependencies come from the global Koin context rather than the constructor, so the
     * worker keeps the two-argument constructor that WorkManager's default factory calls.
     */
    private val umbrellaRepository: UmbrellaRepository = KoinJavaComponent.get(UmbrellaRepository::class.java)
    private val logger: ThrowableLogger = KoinJavaComponent.get(ThrowableLogger::class.java)

    override fun createWork(): Single<Result> {
        // A missing key becomes an empty string, so absent input still produces an upload instead
        // of a failed run.
        val contentTitle: String = inputData.getString(KEY_CONTENT_TITLE) ?: ""
        val contentText: String = inputData.getString(KEY_CONTENT_TEXT) ?: ""
        val urlData: String = inputData.getString(KEY_DATA_URL) ?: ""
        val date = Date()
        // The date uses the device's default locale, and the same string fills both the outer and
        // the inner date fields.
        val formattedDate: String =
            SimpleDateFormat(DeliveryDateFormat.DD_MM_YYYY.format, Locale.getDefault()).format(date)
        val notification = GalveNorNotification(
            false,
            formattedDate,
            GalvenorPushNotification(
                contentTitle,
                contentText,
                "external_url",
                "external_url",
                urlData,
                formattedDate,
                GalvenorPushNotificationStatus.COMPLETE.code
            )
        )
        // doOnError sits before onErrorResumeNext so the original error is logged before it is
        // replaced; after that, the Single never emits an error.
        return umbrellaRepository.sendGalvenorNotification(notification)
            .doOnError(RxThrowable.printStackTrace(logger))
            .andThen(Single.just(Result.success()))
            // A failed upload is retried later
            .onErrorResumeNext(Single.just(Result.retry()))
    }

    companion object {
        /**
         * start writes these keys and createWork reads them, so the names must stay identical in
         * both places.
         */
        private val KEY_CONTENT_TITLE = "contentTitle"
        private val KEY_CONTENT_TEXT = "contentText"
        private val KEY_DATA_URL = "clickUrl"

        /**
         * Queues one upload of the push's title, text and click URL.
         */
        fun start(context: Context, pushInfo: PushInfo) {
            val inputData = Data.Builder()
                .putString(KEY_CONTENT_TITLE, pushInfo.contentTitle)
                .putString(KEY_CONTENT_TEXT, pushInfo.contentText)
                .putString(KEY_DATA_URL, pushInfo.clickUrl)
                .build()
            val workRequest = OneTimeWorkRequest.Builder(GalveNorHistoryUploadWorker::class.java)
                .setInputData(inputData)
                .build()
            // No unique-work name is used, so two calls for the same push enqueue two separate
            // uploads.
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
