package unnamed

import app.metro.digital.leto.metro_android.silentpush.SilentPushInteractor
import io.reactivex.disposables.CompositeDisposable

/**
 * What the push messaging service hands each received message to: the handlers, tried in order
 * until one takes the message, and what it needs to keep the silent-push token that a message
 * carries. disposables holds that work until the service is destroyed.
 */
class NotificationHandler(
    val schedulers: SchedulerProvider,
    val tokenInteractor: SilentPushInteractor,
    val logger: ThrowableLogger,
    val handlers: List<TsPredicate>,
) {
    val disposables = CompositeDisposable()
}
