/*
 * Declares the local basket storage contract as RxJava types: preference-backed user and shop
 * values, one-shot and streaming basket reads, per-article product lookups, and writes that
 * replace or clear the basket.
 */
package app.metro.digital.leto.metro_android.basket.data.datasource.local

import app.metro.digital.leto.metro_android.basket.data.db.BasketWithProducts
import app.metro.digital.leto.metro_android.core.optional.Optional

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface BasketLocalDataSourceApi {

    fun getFamilyShopId(): Single<Int>

    fun getMobileUid(): Single<String>

    fun getFamilyUserHash(): Single<Optional<String>>

    fun setFamilyUserHash(userHash: String): Completable

    fun fetchBasket(): Maybe<BasketWithProducts>

    fun fetchBasketFlowable(): Flowable<BasketWithProducts>

    fun replaceBasket(basketWithProducts: BasketWithProducts): Completable

    fun isProductExist(article: Int): Single<Boolean>

    fun getProductCount(article: Int): Flowable<Int>

    /**
     * One-shot read of the same count that getProductCount delivers as a Flowable stream.
     */
    fun getProductCountSingle(article: Int): Single<Int>

    fun findEshopProductId(article: Int): Single<Optional<Int>>

    fun clearBasketWithProducts(): Completable
}
