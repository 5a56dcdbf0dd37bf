/*
 * Combines a notification info and a list of any element type into a Pair, info first, without
 * reading or changing either one.
 */
package app.metro.digital.leto.metro_android.emergency_notification.data.repository

import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo

internal object EmergencyInfoRepositoryImplGetNotificationInfo1 : (EmergencyNotificationInfo, List<*>) -> Pair<EmergencyNotificationInfo, List<*>> {
    override fun invoke(
        info: EmergencyNotificationInfo,
        list:  List<*>
    ): Pair<EmergencyNotificationInfo, List<*>> {
        return info to list
    }
}
