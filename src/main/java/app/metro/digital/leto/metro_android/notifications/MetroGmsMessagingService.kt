package app.metro.digital.leto.metro_android.notifications

import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.dorsalin.sdk.Dorsalin
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.LazyThreadSafetyMode
import unnamed.ClassReflection
import unnamed.ComponentScopes
import unnamed.DisposableUtils
import unnamed.NotificationHandler
import unnamed.ScopeResolver
import unnamed.Tag

/**
 * Entry point for gms messages for the app
 */
class MetroGmsMessagingService : FirebaseMessagingService() {
    /**
     * Resolved once, on first use, from this service's component scope; SYNCHRONIZED stops two
     * concurrent first calls from resolving twice.
     */
    private val notificationHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = ComponentScopes.scopeOf(this)
        ScopeResolver.resolve(ClassReflection.factory, NotificationHandler::class.java, scope, null, null)
            as NotificationHandler
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val handler = notificationHandler
        // Without a notification payload every field except the data map is null.
        val message = Tag(
            remoteMessage.data,
            remoteMessage.notification?.body,
            remoteMessage.notification?.imageUrl,
            remoteMessage.notification?.title
        )
        for (messageHandler in handler.handlers) {
            val schedulers = handler.schedulers
            val tokenInteractor = handler.tokenInteractor
            // Only the text after the first space is sent; a value with no space is sent whole.
            val silentToken = message.data["silent_token"]?.substringAfter(" ")
            // An absent or blank token skips the network call.
            if (silentToken != null && silentToken.isNotBlank()) {
                val completable = tokenInteractor.repository.api.sendSilentToken(silentToken)
                    .o(schedulers.background())
                    .k(schedulers.main())
                val errorHandler = RxThrowable.errorHandler(handler.logger)
                // Keeping the subscription in handler.disposables lets onDestroy cancel a request
                // still in flight.
                DisposableUtils.addTo(
                    completable.m(errorHandler) { tokenInteractor.onSilentTokenSent() },
                    handler.disposables
                )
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
        // Reading the lazy property here resolves the handler even if no message ever arrived.
        notificationHandler.disposables.dispose()
        super.onDestroy()
    }
}
