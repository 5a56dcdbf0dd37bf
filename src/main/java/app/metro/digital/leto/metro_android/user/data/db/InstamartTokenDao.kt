/*
 * Room DAO for a one-row instamart_token table: inserts replace the row with the same primary key,
 * getToken reads access_token from row id 1 only, and deleteToken empties the table.
 */
package app.metro.digital.leto.metro_android.user.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface InstamartTokenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertToken(instamartTokenEntity: InstamartTokenEntity): Completable

    @Query("SELECT access_token FROM instamart_token WHERE id = 1 LIMIT 1")
    fun getToken(): Maybe<String>

    @Query("DELETE FROM instamart_token")
    fun deleteToken(): Completable
}
