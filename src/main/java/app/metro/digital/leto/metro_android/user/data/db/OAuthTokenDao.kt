/*
 * Room DAO for the oauth_token table: inserts replace on primary-key conflict, getToken streams
 * row id 1 and re-emits whenever the table changes, and deleteToken empties the table.
 */
package app.metro.digital.leto.metro_android.user.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface OAuthTokenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertToken(token: OAuthTokenEntity): Completable

    @Query("SELECT * FROM oauth_token WHERE id = 1 LIMIT 1")
    fun getToken(): Flowable<OAuthTokenEntity>

    @Query("DELETE FROM oauth_token")
    fun deleteToken(): Completable
}
