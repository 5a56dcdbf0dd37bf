/*
 * Keeps the user's delivery settings in shared preferences and the saved delivery address list in
 * a DAO, and exposes both as RxJava types. Preference getters wrap a value read at call time in
 * Single.just, while most preference setters put off their write until subscription with
 * Completable.fromAction. Address list operations go through the DAO, with the mapper converting
 * between DeliveryAddress and its stored entity, and most of them subscribe on the io scheduler.
 */
package app.metro.digital.leto.metro_android.addresses.data.datasource.local

import app.metro.digital.leto.metro_android.addresses.data.AddressDao
import app.metro.digital.leto.metro_android.addresses.data.AddressesMapper
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import io.reactivex.Completable
import io.reactivex.Single

class AddressesLocalDataSource(
    private val schedulers: Schedulers,
    private val addressDao: AddressDao,
    private val sharedPreferences: SharedPreferencesManager,
    private val addressesMapper: AddressesMapper) : AddressesLocalDataSourceApi {

    /**
     * Single.just reads the preference when this method is called, not when the Single is
     * subscribed, so a subscriber gets the value as it was at call time.
     */
    override fun isExpressDelivery(): Single<Boolean> {
        return Single.just(sharedPreferences.isExpressDelivery())
    }

    override fun isB2bDelivery(): Single<Boolean> {
        return Single.just(sharedPreferences.isB2bDelivery())
    }

    override fun getUserCurrentAddress(): Single<Optional<Address>> {
        return Single.just(sharedPreferences.getUserAddress().toOptional())
    }

    override fun getShippingMethod(): Single<ShippingMethod> {
        return Single.just(sharedPreferences.getShippingMethod())
    }

    override fun setExpressDelivery(isExpressDelivery: Boolean): Completable {
        return Completable.fromAction { sharedPreferences.setExpressDelivery(isExpressDelivery) }
    }

    override fun setB2bDelivery(isB2bDelivery: Boolean): Completable {
        return Completable.fromAction { sharedPreferences.setB2bDelivery(isB2bDelivery) }
    }

    /**
     * Both preferences are written in one action on subscription; shopId is narrowed with toInt,
     * so a value above Int.MAX_VALUE keeps only its low 32 bits.
     */
    override fun updateShippingInfo(shopId: Long, isExpressDelivery: Boolean): Completable {
        return Completable.fromAction {
            sharedPreferences.setExpressDelivery(isExpressDelivery)
            sharedPreferences.setFamilyShopId(shopId.toInt())
        }
    }

    override fun saveUserCurrentAddress(address: Address?): Completable {
        return Completable.fromAction{
            sharedPreferences.setUserAddress(address)
        }
    }

    override fun saveShopName(name: String?): Completable {
        return Completable.fromAction{
            sharedPreferences.setShopName(name)
        }
    }

    /**
     * All four preferences are read at call time and handed to the mapper together to build one
     * ShippingInfo.
     */
    override fun getCurrentShippingInfo(): Single<ShippingInfo> {
        return Single.just(addressesMapper.createShippingInfo(
            sharedPreferences.getShippingMethod(),
            sharedPreferences.getUserAddress(),
            sharedPreferences.getShopName(),
            sharedPreferences.getFamilyShopId()
        ))
    }

    override fun getUserAddresses(): Single<List<DeliveryAddress>> {
        return addressDao.getAll()
            .map { addressesMapper.createDeliveryAddresses(it) }
            .subscribeOn(schedulers.io)
    }

    /**
     * concat subscribes each insert only after the previous one completes, so the existence check
     * for a later address sees the earlier inserts; an empty argument list completes at once.
     */
    override fun insertUserAddressesIfNotExist(vararg address: DeliveryAddress): Completable {
        return Completable.concat(address.map { insertUserAddressIfNotExist(it) })
    }

    override fun insertUserAddressIfNotExist(address: DeliveryAddress): Completable {
        // An address counts as existing when a stored one has the same city, street and building;
        // its other fields are not compared.
        return addressDao.get(address.city,address.street,address.building)
            .isEmpty
            .flatMapCompletable { isEmpty ->
                val entity = addressesMapper.createDeliveryAddressEntity(address)
                if(isEmpty){
                    addressDao.insert(entity)
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(schedulers.io)
    }

    override fun deleteUserAddress(id: Int): Single<Int> {
        return addressDao.delete(id).subscribeOn(schedulers.io)
    }

    override fun replaceUserAddresses(vararg address: DeliveryAddress): Completable {
        // Entities are built on subscription, then the table is cleared and refilled in that order
        // on io; with no addresses the insert gets an empty array.
        return Single.fromCallable {
            address.map { addressesMapper.createDeliveryAddressEntity(it) }.toTypedArray()
        }.flatMapCompletable {
            addressDao.clear()
                .andThen(addressDao.insert(*it))
                .subscribeOn(schedulers.io)
        }
    }

    override fun setPickupSupport(marketPickup: Boolean): Completable {
        return Completable.fromAction { sharedPreferences.setPickupSupport(marketPickup) }
    }

    override fun saveShippingMethod(shippingMethod: ShippingMethod): Completable {
        // The preference is written at call time, before any subscriber exists, and the returned
        // Completable is already complete.
        sharedPreferences.setShippingMethod(shippingMethod)
        return Completable.complete()
    }

    override fun clear(): Completable {
        // No subscribeOn is applied here, so the clear runs on whatever scheduler the caller
        // subscribes with.
        return addressDao.clear()
    }
}
