package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo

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
}
