/*
 * Writes the card's block reason to the local user store through UserDao, on the io scheduler.
 * Nothing runs until the returned Completable is subscribed.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.data.datasource

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.user.data.db.UserDao

import io.reactivex.Completable

class ShowCardLocalDataSource(
        private val userDao: UserDao,
        private val schedulers: Schedulers
) {

    fun updateReasonBlock(reason: String): Completable =
            userDao.updateReasonBlockingCd(reason).subscribeOn(schedulers.io)

}
