/*
 * List helpers that match Notification items by pushNotificationId against a list of ids and
 * return a new list without changing the input.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.domain

import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.Notification

class NotificationsFunctions {
    /**
     * Remove only needed notifications
     */
    fun removeNotifications(ids: List<String>, notifications: List<Notification>): List<Notification> {
        val updateList: MutableList<Notification> = notifications.toMutableList()
        // Every item whose id is in ids is dropped, duplicates included. Ids with no match are
        // ignored, and an empty ids list returns a plain copy.
        updateList.removeAll { ids.contains(it.pushNotificationId) }
        return updateList
    }

    /**
     * Set `Notification:isRead` as true for provided ids
     */
    fun markNotificationsRead(ids: List<String>, notifications: List<Notification>): List<Notification> {
        // Matching items become copies with isRead true, and the rest stay the same instances, so
        // order and size are unchanged.
        return notifications.map { if (ids.contains(it.pushNotificationId)) it.copy(isRead = true) else it }
    }
}
