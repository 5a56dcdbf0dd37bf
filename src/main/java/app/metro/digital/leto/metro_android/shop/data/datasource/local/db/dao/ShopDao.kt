/*
 * Room data access for the Shops table, exposed through RxJava: getAll emits every row as one list
 * (empty when the table has none), clear deletes all rows, and insert writes rows.
 */
package app.metro.digital.leto.metro_android.shop.data.datasource.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ShopDao {

    @Query("SELECT * FROM Shops")
    fun getAll(): Single<List<ShopEntity>>

    @Query("DELETE FROM Shops")
    fun clear(): Completable

    /**
     * A row that clashes with an existing key is replaced rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg shop: ShopEntity): Completable
}
