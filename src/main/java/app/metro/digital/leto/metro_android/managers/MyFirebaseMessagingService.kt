/*
 * Handles Firebase Cloud Messaging callbacks: each incoming message is offered in turn to the
 * Metro notification sender and then the GalveNor one. Any non-blank silent token in the message
 * data is saved, and a silent-token update is requested after the save. New push tokens are
 * forwarded both to the Galvenor SDK and to the authorization backend. Collaborators are pulled
 * lazily from Koin on first use, and all Rx work started here joins one CompositeDisposable that
 * onDestroy disposes.
 */
package app.metro.digital.leto.metro_android.managers

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.loger.Logger
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.notifications.MetroNotificationSender
import app.metro.digital.leto.metro_android.notifications.GalveNorNotificationSender
import app.metro.digital.leto.metro_android.notifications.NotificationSender
import app.metro.digital.leto.metro_android.silentpush.SilentPushInteractor
import cloud.galvenor.mobile_sdk.Galvenor
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.TypeQualifier

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Once onDestroy has disposed this, any later addTo disposes the new subscription at once,
     * following RxJava's CompositeDisposable contract.
     */
    private val compositeDisposable = CompositeDisposable()

    private val schedulers: Schedulers by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<Schedulers>()
    }

    private val galveNor: Galvenor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<Galvenor>()
    }

    private val silentPushInteractor: SilentPushInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<SilentPushInteractor>()
    }

    private val logger: Logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<Logger>()
    }

    private val authorizationInteractor: AuthorizationInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<AuthorizationInteractor>()
    }

    /**
     * Order matters: onMessageReceived stops at the first sender that takes the message, so Metro
     * is tried before GalveNor.
     */
    private val notificationSenders: List<NotificationSender> by lazy {
        listOf(
            getKoin().get<NotificationSender>(qualifier = TypeQualifier(MetroNotificationSender::class)),
            getKoin().get<NotificationSender>(qualifier = TypeQualifier(GalveNorNotificationSender::class))
        )
    }

    override fun onMessageReceived(message: RemoteMessage) {

        for (sender in notificationSenders) {

            saveSilentToken(message)

            // A true result means the sender handled the message and no later sender is tried. A
            // false result lets the next sender try, and if neither takes the message, no
            // notification is sent from here.
            if (sender.sendNotification(message)) {
                break
            }
        }
    }

    /**
     * The token goes to both Galvenor and the authorization backend; compositeDisposable is passed
     * so onDestroy can dispose that work.
     */
    override fun onNewToken(newPushToken: String) {
        galveNor.updateFmsToken(applicationContext, newPushToken)
        authorizationInteractor.sendPushTokenToUmbrella(newPushToken, compositeDisposable)
    }

    private fun saveSilentToken(message: RemoteMessage) {

        val silentToken = message.data[KEY_SILENT_TOKEN] ?: return

        if (silentToken.isBlank()) return

        // The token is saved on the computation scheduler, and requestSilentTokenUpdate then runs
        // on the main thread once the save succeeds. Errors are only logged, through the injected
        // logger.
        silentPushInteractor
            .saveSilentToken(silentToken)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(silentPushInteractor::requestSilentTokenUpdate, RxThrowable.printStackTrace(logger))
            .addTo(compositeDisposable)
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private companion object {
        @Deprecated("use from SilentPushCommandFactory::pushTokenKey")
        const val KEY_SILENT_TOKEN = "silent_token"
    }
}
