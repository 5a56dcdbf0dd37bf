package app.metro.digital.leto.metro_android.emergency_notification.domain

import unnamed.AsyncResult
import unnamed.ProgressSubject

internal class EmergencyNotificationInteractorFetchEmergencyNotificationInfo11(
    private val receiver: ProgressSubject
) : (AsyncResult<*>) -> Unit {
    /**
     * Forwards each result to the subject as is, with no filtering.
     */
    override fun invoke(y: AsyncResult<*>) {
        receiver.onNext(y)
    }
}
