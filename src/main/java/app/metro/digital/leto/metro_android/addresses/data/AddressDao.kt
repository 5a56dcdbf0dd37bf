package app.metro.digital.leto.metro_android.addresses.data

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Comment lines for this file are allocated but left empty.
 */
interface AddressDao {
    fun getAll(): Single<List<DeliveryAddressEntity>>

    fun get(id: Int): Single<DeliveryAddressEntity>

    /**
     * Returns a Maybe, so callers must handle the case where no stored address matches all three
     * values.
     */
    fun get(city: String?, street: String?, building: String?): Maybe<DeliveryAddressEntity>

    fun insert(vararg address: DeliveryAddressEntity): Completable

    fun delete(id: Int): Single<Int>

    fun clear(): Completable
}
