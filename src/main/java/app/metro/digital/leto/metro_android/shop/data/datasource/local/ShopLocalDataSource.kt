/*
 * Stores shop lists in a local database through ShopDao and keeps the chosen shop's details in
 * shared preferences, exposing both as RxJava streams. Database work is moved to the io scheduler,
 * and ShopConverter converts between ShopModel and ShopEntity on the way in and out. The
 * preference writes set no scheduler, so they run on the thread that subscribes.
 */
package app.metro.digital.leto.metro_android.shop.data.datasource.local

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.realm.ShopConverter
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.dao.ShopDao
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class ShopLocalDataSource constructor(
    private val shopDao: ShopDao,
    private val sharedPreferences: SharedPreferencesManager,
    private val schedulers: Schedulers
) : ShopLocalDataSourceApi {

    /**
     * The DAO result is converted on the io scheduler and only then turned into a Flowable, so it
     * emits at most one list and does not follow later database changes.
     */
    override fun getShops(): Flowable<List<ShopModel>> =
        shopDao.getAll()
            .subscribeOn(schedulers.io)
            .map { list -> list.map { ShopConverter.convertShopFromEntity(it) } }
            .toFlowable()

    override fun clearShops(): Completable =
        shopDao.clear()
            .subscribeOn(schedulers.io)

    /**
     * The entities are built on the subscribing thread and only the insert is moved to io. After
     * the insert completes, the input list itself is emitted rather than rows read back, so an
     * empty input still emits an empty list.
     */
    override fun addShops(shopModels: List<ShopModel>): Flowable<List<ShopModel>> =
        Single.fromCallable { shopModels.map { ShopConverter.convertShopToEntity(it) } }
            .flatMapCompletable { shopEntities ->
                shopDao.insert(*shopEntities.toTypedArray())
                    .subscribeOn(schedulers.io)
            }
            .andThen(Flowable.just(shopModels))

    override fun setFavoriteShop(
        name: String,
        familyShopId: Int?,
        instamartShopId: Int?,
        coordinatesShopModel: CoordinatesShopModel?,
        pickUpSupport: Boolean
    ): Completable =
        Completable.fromAction {
            sharedPreferences.setShopName(name)
            // A null id leaves the previously stored family id in place, and the same holds for
            // the instamart id below. The name, the pickup flag and the coordinates are
            // overwritten on every call, even when the coordinates are null.
            familyShopId?.let { sharedPreferences.setFamilyShopId(it) }
            sharedPreferences.setPickupSupport(pickUpSupport)
            instamartShopId?.let {
                sharedPreferences.setInstamartShopId(it)
            }
            sharedPreferences.setShopCoordinates(coordinatesShopModel)
        }

    // Writes the stored shop values back through their setters
    override fun updateShopData(): Completable =
        Completable.fromAction {
            sharedPreferences.let { pref ->
                pref.setFamilyShopId(pref.getFamilyShopId())
                pref.setPickupSupport(pref.getPickupSupport())
                pref.setInstamartShopId(pref.getInstamartShopId())
                pref.setShopName(pref.getShopName())
                pref.setShopCoordinates(pref.getShopCoordinates())
            }
        }
}
