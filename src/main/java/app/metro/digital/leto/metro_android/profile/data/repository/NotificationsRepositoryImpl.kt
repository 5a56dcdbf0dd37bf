/*
 * Passes every NotificationsRepository call straight to NotificationsRemoteDataSource and adds no
 * caching, mapping or threading of its own. Each method returns the data source's Single or
 * Completable unchanged, so results, errors and scheduling all come from there.
 */
package app.metro.digital.leto.metro_android.profile.data.repository

import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.Notification
import app.metro.digital.leto.metro_android.profile.data.datasource.NotificationsRemoteDataSource
import io.reactivex.Completable
import io.reactivex.Single

class NotificationsRepositoryImpl(private val notificationsRemoteDataSource: NotificationsRemoteDataSource) :
    NotificationsRepository {

    override fun getUnReadAndCount(): Single<Pair<Boolean, String>> = notificationsRemoteDataSource.getNotificationsUnreadAndCount()
    override fun delete(id: String): Completable = notificationsRemoteDataSource.delete(id)
    /**
     * The ids list is forwarded as given, so an empty list also reaches the data source.
     */
    override fun markRead(ids: List<String>): Completable = notificationsRemoteDataSource.markRead(ids)
    override fun getAll(): Single<List<Notification>> = notificationsRemoteDataSource.getAll()
    override fun getCount(): Single<Int> = notificationsRemoteDataSource.getCount()
}
