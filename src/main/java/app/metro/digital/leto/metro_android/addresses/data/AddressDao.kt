/*
 * Room queries over the savedAddresses table, returned as RxJava types: Single for reads that must
 * yield a value, Maybe for the lookup that may find nothing, and Completable for writes.
 */
package app.metro.digital.leto.metro_android.addresses.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface AddressDao {
    @Query("SELECT * FROM savedAddresses")
    fun getAll(): Single<List<DeliveryAddressEntity>>

    @Query("SELECT * FROM savedAddresses WHERE id = :id")
    fun get(id: Int): Single<DeliveryAddressEntity>

    /**
     * IS is used instead of = so that a null argument matches a null column, and LIMIT 1 keeps
     * only the first row when several match.
     */
    @Query("SELECT * FROM savedAddresses WHERE city IS :city AND street IS :street AND building IS :building LIMIT 1")
    fun get(city: String?, street: String?, building: String?): Maybe<DeliveryAddressEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg address: DeliveryAddressEntity): Completable

    @Query("DELETE FROM savedAddresses WHERE id = :id")
    fun delete(id: Int): Single<Int>

    @Query("DELETE FROM savedAddresses")
    fun clear(): Completable
}
