/*
 * Contract for saving a possibly null OAuth token and observing the stored token as a stream.
 */
package app.metro.digital.leto.metro_android.data.auth

import app.metro.digital.leto.metro_android.user.data.db.OAuthTokenEntity
import io.reactivex.Completable
import io.reactivex.Flowable

interface OAuthLocalDataSourceApi {
    fun saveOAuthToken(oAuthTokenInfo: OAuthTokenEntity?): Completable
    fun getOAuthToken(): Flowable<OAuthTokenEntity>
}
