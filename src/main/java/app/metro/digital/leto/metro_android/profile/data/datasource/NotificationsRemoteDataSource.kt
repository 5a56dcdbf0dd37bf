/*
 * Reads, counts, marks and deletes notifications through the authenticated API. Raw responses are
 * turned into domain values by NotificationsMapper.
 */
package app.metro.digital.leto.metro_android.profile.data.datasource

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.Notification
import app.metro.digital.leto.metro_android.profile.data.mapper.NotificationsMapper
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.requests.ReadNotificationQuery

import io.reactivex.Completable
import io.reactivex.Single

class NotificationsRemoteDataSource(
    private val api: AuthRequestInterface,
    private val mapper: NotificationsMapper,
    private val schedulers: Schedulers,
) {

    /**
     * The full notification list is reduced by the mapper to a flag and a text value. No scheduler
     * is set here, so the call runs on whatever thread the subscriber uses.
     */
    fun getNotificationsUnreadAndCount(): Single<Pair<Boolean, String>> = api.getAllNotifications().map { mapper.mapNotificationsCountAndUnread(it) }

    fun getAll(): Single<List<Notification>> =
        api.getAllNotifications()
            .map { mapper.mapNotifications(it) }
            .subscribeOn(schedulers.io)

    /**
     * The count comes from fetching and mapping the whole list and taking its size, so three
     * notifications give 3.
     */
    fun getCount(): Single<Int> {
        return this.getAll()
            .map { it.size }.subscribeOn(schedulers.io)
    }

    /**
     * All ids go in one request, so an empty list still sends one request.
     */
    fun markRead(ids: List<String>): Completable {
        return api.makeReadNotifications(ReadNotificationQuery(ids))
            .subscribeOn(schedulers.io)
            .subscribeOn(schedulers.io)
    }

    fun delete(id: String): Completable = api.deleteNotification(id)
        .subscribeOn(schedulers.io)

    /**
     * Uses a separate unread-count endpoint instead of the full list.
     */
    fun getUnreadCount(): Single<Int> =
        api.getNotificationsCountUnread().map { mapper.mapNotificationsUnreadCount(it) }
            .subscribeOn(schedulers.io)

}
