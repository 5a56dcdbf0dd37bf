/*
 * Room access to the ServiceErrorLog table: read every row, insert or overwrite one row, and
 * delete by exclusion.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface ErrorInfoDao {
    @Query("SELECT * FROM ServiceErrorLog")
    fun getErrors(): Maybe<List<ServiceErrorLogEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveError(errorLogEntity: ServiceErrorLogEntity): Completable

    /**
     * An empty exceptIds list makes the NOT IN test true for every row, so the whole table is
     * deleted.
     */
    @Query("DELETE FROM ServiceErrorLog WHERE id NOT IN (:exceptIds)")
    fun removeErrors(exceptIds: List<String>): Completable
}
