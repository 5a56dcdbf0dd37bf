/*
 * Persists and reads the stored OAuth token through the DAO, moving both the insert and the token
 * stream onto the io scheduler so the database work leaves the caller's thread.
 */
package app.metro.digital.leto.metro_android.data.auth

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.user.data.db.OAuthTokenDao
import app.metro.digital.leto.metro_android.user.data.db.OAuthTokenEntity
import io.reactivex.Completable
import io.reactivex.Flowable

class OAuthLocalDataSource(
    private val schedulers: Schedulers,
    private val oAuthTokenDao: OAuthTokenDao
) : OAuthLocalDataSourceApi {

    override fun saveOAuthToken(oAuthTokenInfo: OAuthTokenEntity?): Completable {
        // A null token completes without writing anything, and the insert runs lazily, only once
        // the Completable is subscribed.
        return Completable
            .fromAction { oAuthTokenInfo?.let { oAuthTokenDao.insertToken(it) } }
            .subscribeOn(schedulers.io)
    }

    override fun getOAuthToken(): Flowable<OAuthTokenEntity> {
        return oAuthTokenDao.getToken()
            .subscribeOn(schedulers.io)
    }
}
