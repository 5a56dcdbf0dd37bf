/*
 * Keeps the basket's local state: values held in shared preferences are wrapped into Rx types,
 * while basket and product rows are read and written through the DAO. The preference methods read
 * or write at call time, because Single.just takes an already computed value and setFamilyUserHash
 * writes before it returns its Completable. Most DAO streams are subscribed on the io scheduler.
 * The multi-step writes chain their DAO Completables, so each step starts only after the previous
 * one completes.
 */
package app.metro.digital.leto.metro_android.basket.data.datasource.local

import app.metro.digital.leto.metro_android.basket.data.db.BasketDao
import app.metro.digital.leto.metro_android.basket.data.db.BasketWithProducts
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class BasketLocalDataSource(
    private val schedulers: Schedulers,
    private val sharedPreferences: SharedPreferencesManager,
    private val basketDao: BasketDao
) : BasketLocalDataSourceApi {

    override fun getFamilyShopId(): Single<Int> {
        return Single.just(sharedPreferences.getFamilyShopId())
    }

    override fun getMobileUid(): Single<String> {
        // Single.just rejects null, so a missing id is turned into an empty string here.
        return Single.just(sharedPreferences.getInstamartUserId().orEmpty())
    }

    override fun getFamilyUserHash(): Single<Optional<String>> {
        return Single.just(sharedPreferences.familyUserHash.toOptional())
    }

    override fun setFamilyUserHash(userHash: String): Completable {
        // The write happens immediately, even if the returned Completable is never subscribed.
        sharedPreferences.familyUserHash = userHash
        return Completable.complete()
    }

    override fun fetchBasket(): Maybe<BasketWithProducts> {
        return basketDao.getBasketWithProducts().subscribeOn(schedulers.io)
    }

    override fun fetchBasketFlowable(): Flowable<BasketWithProducts> {
        return basketDao.getBasketWithProductsFlowable()
    }

    override fun replaceBasket(basketWithProducts: BasketWithProducts): Completable {
        // The basket and its products are cleared and rewritten in sequence; if a step fails,
        // later steps are skipped and earlier ones stay applied.
        return basketDao.clearBasket()
            .subscribeOn(schedulers.io)
            .andThen(basketDao.createOrReplaceBasket(basketWithProducts.basket))
            .andThen(basketDao.clearProducts())
            .andThen(basketDao.insertProducts(basketWithProducts.products))
    }

    override fun isProductExist(article: Int): Single<Boolean> {
        return basketDao.isProductExist(article).subscribeOn(schedulers.io)
    }

    override fun getProductCount(article: Int): Flowable<Int> {
        return basketDao.getProductCount(article).subscribeOn(schedulers.io)
    }

    override fun getProductCountSingle(article: Int): Single<Int> {
        return basketDao.getProductCountSingle(article).subscribeOn(schedulers.io)
    }

    override fun findEshopProductId(article: Int): Single<Optional<Int>> {
        // When no row matches, the Maybe is empty, and toSingle turns that into None, so callers
        // always get a value.
        return basketDao.getEshopProductId(article)
            .map { it.toOptional() }
            .subscribeOn(schedulers.io)
            .toSingle(None)
    }

    override fun clearBasketWithProducts(): Completable {
        return basketDao.clearBasket()
            .subscribeOn(schedulers.io)
            .andThen(basketDao.clearProducts())
    }
}
