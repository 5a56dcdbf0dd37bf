/*
 * Contract for notification data: an unread flag paired with a count as text, the full list, a
 * numeric count, deletion by id, and marking a list of ids as read.
 */
package app.metro.digital.leto.metro_android.profile.data.repository

import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.Notification
import io.reactivex.Completable
import io.reactivex.Single

interface NotificationsRepository {
    fun getUnReadAndCount(): Single<Pair<Boolean, String>>
    fun getAll(): Single<List<Notification>>
    fun getCount(): Single<Int>
    fun delete(id: String): Completable
    fun markRead(ids: List<String>): Completable
}
