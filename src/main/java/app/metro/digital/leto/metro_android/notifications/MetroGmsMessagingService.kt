/*
 * Handles incoming Firebase pushes and new push tokens for the app. Each received message is
 * copied into a Tag holding its data map and notification body, image URL and title, then offered
 * to the NotificationHandler's handlers in order until one matches. While walking the handlers, a
 * non-blank "silent_token" data value is saved on the io scheduler; once saved, a token update is
 * requested on the ui scheduler. Save subscriptions go into the handler's shared disposables,
 * which onDestroy disposes. New push tokens are passed straight to the Dorsalin SDK.
 */
package app.metro.digital.leto.metro_android.notifications

import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.dorsalin.sdk.Dorsalin
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import unnamed.NotificationHandler
import unnamed.Tag

/**
 * Entry point for gms messages for the app
 */
class MetroGmsMessagingService : FirebaseMessagingService() {
    /**
     * Resolved once, on first use, from Koin; SYNCHRONIZED stops two concurrent first calls from
     * resolving twice.
     */
    private val notificationHandler: NotificationHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<NotificationHandler>()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val handler = notificationHandler
        val message = Tag(
            remoteMessage.data,
            remoteMessage.notification?.body,
            remoteMessage.notification?.imageUrl,
            remoteMessage.notification?.title
        )
        for (messageHandler in handler.handlers) {
            val schedulers = handler.schedulers
            val tokenInteractor = handler.tokenInteractor
            // substringAfter keeps the text after the first space, so "x abc" gives "abc"; a value
            // with no space is kept whole.
            val silentToken = message.data["silent_token"]?.substringAfter(" ")
            // An absent or blank token is not saved.
            if (silentToken != null && silentToken.isNotBlank()) {
                val completable = tokenInteractor.saveSilentToken(silentToken)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                val errorHandler = RxThrowable.errorHandler(handler.logger)
                // The update request runs only after the save completes; a failed save goes to the
                // logger-backed error handler instead.
                completable.subscribeBy(errorHandler) { tokenInteractor.requestSilentTokenUpdate() }
                    .addTo(handler.disposables)
            }
            // Stop at the first handler that consumes the message
            if (messageHandler.matches(message)) {
                break
            }
        }
    }

    override fun onNewToken(pushToken: String) {
        Dorsalin.handleNewToken(applicationContext, pushToken)
    }

    override fun onDestroy() {
        // Disposing the shared disposables cancels any token save still in flight when the service
        // is destroyed.
        notificationHandler.disposables.dispose()
        super.onDestroy()
    }
}
