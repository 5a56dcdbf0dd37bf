package app.metro.digital.leto.metro_android.notifications

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.notifications.data.model.GalvenorPushNotificationStatus
import di.Injector
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.ErrorHandler
import galvenor.GalvenorNotificationInteractor
import mindboxmodel.GalvenorNotificationPayload
import mindboxmodel.GalvenorNotificationRequest

/**
 * Uploads a received Galvenor notification to the notification history.
 */
class GalveNorHistoryUploadWorker(
    context: Context,
    workerParameters: WorkerParameters
) : RxWorker(context, workerParameters) {

    private val galvenorInteractor: GalvenorNotificationInteractor =
        Injector.get(GalvenorNotificationInteractor::class.java)
    private val logger: ErrorHandler = Injector.get(ErrorHandler::class.java)

    override fun createWork(): Single<Result> {
        // Missing input keys become empty strings, so the upload still runs with blank fields
        // instead of failing.
        val contentTitle: String = inputData.getString(KEY_CONTENT_TITLE) ?: ""
        val contentText: String = inputData.getString(KEY_CONTENT_TEXT) ?: ""
        val urlData: String = inputData.getString(KEY_DATA_URL) ?: ""
        val date = Date()
        // The date uses the device's default locale and the time this work runs, not the time the
        // push arrived.
        val formattedDate: String =
            SimpleDateFormat(DeliveryDateFormat.DD_MM_YYYY.value, Locale.getDefault()).format(date)
        val notification = GalvenorNotificationRequest(
            false,
            formattedDate,
            GalvenorNotificationPayload(
                contentTitle,
                contentText,
                "external_url",
                "external_url",
                urlData,
                formattedDate,
                GalvenorPushNotificationStatus.COMPLETE.value
            )
        )
        // Any error is logged and then turned into Result.retry, so WorkManager schedules the work
        // again. Success is reported only after the call completes.
        return galvenorInteractor.repository.api.sendGalvenorNotification(notification)
            .doOnError(RxThrowable.errorLogger(logger))
            .andThen(Single.just(Result.success()))
            // A failed upload is retried later
            .onErrorResumeNext(Single.just(Result.retry()))
    }

    /**
     * The input Data for this worker must be built with these same keys, or every field arrives
     * empty.
     */
    companion object {
        private val KEY_CONTENT_TITLE = "contentTitle"
        private val KEY_CONTENT_TEXT = "contentText"
        private val KEY_DATA_URL = "clickUrl"
    }
}
