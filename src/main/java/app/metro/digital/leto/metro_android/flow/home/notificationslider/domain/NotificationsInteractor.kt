/*
 * Thin domain layer over NotificationsRepository. Each member returns the repository's Rx Single
 * or Completable directly, with no mapping, caching or scheduling, so subscribers choose threads
 * and repository errors pass through unchanged.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.domain

import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.Notification
import app.metro.digital.leto.metro_android.profile.data.repository.NotificationsRepository

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.Pair

class NotificationsInteractor(private val notificationsRepository: NotificationsRepository) {
    fun delete(id: String): Completable {
        return notificationsRepository.delete(id)
    }

    fun markRead(ids: List<String>): Completable {
        return notificationsRepository.markRead(ids)
    }

    fun getAll(): Single<List<Notification>> {
        return notificationsRepository.getAll()
    }

    /**
     * Being a getter, each read asks the repository for a new Single instead of reusing a stored
     * one.
     */
    val unReadAndCount: Single<Pair<Boolean, String>>
        get() = notificationsRepository.getUnReadAndCount()
}
