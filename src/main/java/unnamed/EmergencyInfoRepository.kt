package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo

import app.metro.digital.leto.metro_android.core.optional.None
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The emergency notification interactor: EmergencyNotificationFetchAction fetches through
 * repository into stateSubject, and the hub reads the same subject as emergencyInfoSubject.
 */
class EmergencyInfoRepository(@JvmField val repository: CompletableFactory) {
    @JvmField
    val stateSubject = StateSubject<Optional<*>>()

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val emergencyInfoSubject = stateSubject as Observable<Optional<EmergencyNotificationInfo>>

    @JvmField
    val disposables = CompositeDisposable()

    /**
     * Stores [id] among the closed notifications (so the next fetch leaves it out) and then tells
     * the hub there is no notification to show.
     */
    fun closeNotification(id: Long): Completable =
        repository.createCompletable(id).doOnComplete { stateSubject.onNext(None) }
}
