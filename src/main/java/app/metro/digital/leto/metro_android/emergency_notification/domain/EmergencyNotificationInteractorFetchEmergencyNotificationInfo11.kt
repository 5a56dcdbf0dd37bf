/*
 * Used as a one-argument callback that hands each Optional it receives straight to the
 * StateSubject's onNext, with no filtering or transformation.
 */
package app.metro.digital.leto.metro_android.emergency_notification.domain

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.StateSubject

internal class EmergencyNotificationInteractorFetchEmergencyNotificationInfo11(
    private val receiver: StateSubject<Optional<*>>
) : (Optional<*>) -> Unit {
    override fun invoke(y: Optional<*>) {
        receiver.onNext(y)
    }
}
