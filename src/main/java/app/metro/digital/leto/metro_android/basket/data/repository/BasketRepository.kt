/*
 * Keeps a shopping basket in sync between a remote service and a local store, keyed by a shop id
 * that is read from local storage before each remote call. Most write paths call the remote side
 * and then replace the whole local basket with the server's reply, finishing that write before the
 * reply reaches the caller. Fetches and product puts go through a recovery step: when the server
 * reports a missing basket, or returns one without an id, the basket is rebuilt by sending the
 * current shipping info, and the basket in that reply is used.
 */
package app.metro.digital.leto.metro_android.basket.data.repository

import app.metro.digital.leto.metro_android.basket.data.datasource.local.BasketLocalDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.BasketRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.db.BasketWithProducts
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.basket.data.mapper.BasketMessageMapper
import app.metro.digital.leto.metro_android.basket.data.mapper.toBasketWithProducts
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.BasketMessage
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductsIdBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.DeliveryChangeResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticlesBody
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.retrofit.exception.BadRequestException
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.asDeterminate
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.MnogoruStateIntegration
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.RegisterOrderMnogoruBody
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import retrofit2.HttpException

/**
 * Subclasses only supply the two data sources. The local one holds the shop id and the cached
 * basket, and the remote one performs all network calls.
 */
abstract class BasketRepository(
    private val localDataSource: BasketLocalDataSourceApi,
    private val remoteDataSource: BasketRemoteDataSourceApi,
) {

    fun getFamilyShopId(): Single<Int> {
        return localDataSource.getFamilyShopId()
    }

    /**
     * A shop id of 0 is filtered out, so no request is made. The empty Maybe then reaches
     * flatMapSingle, which in RxJava 2 signals NoSuchElementException rather than completing. The
     * basket is written locally inside fetchOrCreateBasket and then written again here.
     */
    fun fetchAndSaveBasket(shippingInfo: ShippingInfo): Flowable<Determinate> {
        return localDataSource.getFamilyShopId()
            .filter { it != 0 }
            .flatMapSingle { fetchOrCreateBasket(it, shippingInfo) }
            .map { it.toBasketWithProducts }
            .flatMapCompletable { localDataSource.replaceBasket(it) }
            .asDeterminate()
    }

    /**
     * This also saves the basket locally, because fetchOrCreateBasket does so before emitting.
     */
    fun fetchBasket(shippingInfo: ShippingInfo): Single<BasketResponse> {
        return localDataSource.getFamilyShopId()
            .filter { it != 0 }
            .flatMapSingle { fetchOrCreateBasket(it, shippingInfo) }
    }

    protected fun fetchOrCreateBasket(storeId: Int, shippingInfo: ShippingInfo): Single<BasketResponse> {
        return remoteDataSource.fetchActiveUserBasket(storeId)
            .recreateBasketIfDoesNotExist(shippingInfo)
            .flatMap {
                // andThen holds back the response until replaceBasket completes, so anything that
                // observes the local basket is already up to date when the caller gets the reply.
                localDataSource.replaceBasket(it.toBasketWithProducts)
                    .andThen(Single.just(it))
            }
    }

    fun fetchLocalBasket(): Maybe<BasketWithProducts> {
        return localDataSource.fetchBasket()
    }

    fun fetchLocalBasketFlowable(): Flowable<BasketWithProducts> {
        return localDataSource.fetchBasketFlowable()
    }

    fun isProductExist(article: Int): Single<Boolean> {
        return localDataSource.isProductExist(article)
    }

    fun getProductCount(article: Int): Flowable<Int> {
        return localDataSource.getProductCount(article)
    }

    fun getProductCountSingle(article: Int): Single<Int> {
        return localDataSource.getProductCountSingle(article)
    }

    fun findEshopProductId(article: Int): Single<Optional<Int>> {
        return localDataSource.findEshopProductId(article)
    }

    /**
     * The caller's articlesMap is changed in place and ends up holding the new total count per
     * article. For example, a basket with {5: 2, 7: 1} and a request of {5: 3} gives {5: 5, 7: 1},
     * and that full list is sent with putProducts.
     */
    fun addAndSaveProducts(articlesMap: HashMap<Int, Int>, shippingInfo: ShippingInfo): Completable {
        return fetchBasket(shippingInfo)
            .map { it.toBasketWithProducts }
            .map { currentBasket ->
                val currentBasketMap: HashMap<Int, Int?> = HashMap()
                // Products without an article number are left out of the merge, so they are not
                // sent back.
                currentBasket.products.forEach { currentProductEntity ->
                    currentProductEntity.article?.let { currentBasketMap[it] = currentProductEntity.count }
                }

                for (currentItem in currentBasketMap) {
                    if (articlesMap.containsKey(currentItem.key)) {
                        articlesMap[currentItem.key] = currentBasketMap[currentItem.key]
                            .orZero() + articlesMap[currentItem.key].orZero()
                    } else {
                        // Articles that are only in the basket keep their stored count. Here `!!`
                        // throws if that count is null.
                        articlesMap[currentItem.key] = currentItem.value!!
                    }
                }

                val articlesBody = ArrayList<ArticleBody>()
                articlesMap.forEach {
                    articlesBody.add(
                        ArticleBody(
                            article = it.key,
                            count = it.value
                        )
                    )
                }

                // The shop id is read again through zipWith, and it is not checked against 0 on
                // this path.
                ArticlesBody(articlesBody)
            }.zipWith(localDataSource.getFamilyShopId())
            .flatMapCompletable { (articles, storeId) ->
                remoteDataSource.putProducts(storeId, articles)
                    .map { response: BasketResponse -> response.toBasketWithProducts }
                    .flatMapCompletable { localDataSource.replaceBasket(it) }
            }
    }

    /**
     * Unlike the fetch methods, this path does not filter out a shop id of 0. A missing-basket
     * reply to putProduct still goes through the recreation step.
     */
    fun putAndSaveProduct(article: ArticleBody, shippingInfo: ShippingInfo): Single<BasketResponse> {
        return localDataSource.getFamilyShopId()
            .flatMap { storeId ->
                remoteDataSource.putProduct(storeId, article)
                    .recreateBasketIfDoesNotExist(shippingInfo)
                    .flatMap {
                        localDataSource.replaceBasket(it.toBasketWithProducts)
                            .andThen(Single.just(it))
                    }
            }
    }

    /**
     * Removal skips the recreation step, so any remote error passes straight to the caller.
     */
    fun removeAndSaveProducts(eshopProductsIdBody: EshopProductsIdBody): Single<BasketResponse> {
        return localDataSource.getFamilyShopId()
            .flatMap { storeId ->
                remoteDataSource.removeProduct(storeId, eshopProductsIdBody)
                    .flatMap {
                        localDataSource.replaceBasket(it.toBasketWithProducts)
                            .andThen(Single.just(it))
                    }
            }
    }

    fun clearBasketWithProducts(): Completable {
        return localDataSource.clearBasketWithProducts()
    }

    /**
     * onErrorReturnItem turns every failure into an empty list. That includes the
     * NoSuchElementException raised for a shop id of 0 and any network error. Even so, a
     * successful fetch still replaces the local basket.
     */
    fun getOrder(shippingInfo: ShippingInfo): Single<List<MarketplaceProduct>> {
        return localDataSource.getFamilyShopId()
            .filter { it != 0 }
            .flatMapSingle { fetchOrCreateBasket(it, shippingInfo) }
            .map { OrderFactory.createMarketplaceOrder(it) }
            .onErrorReturnItem(emptyList())
    }

    /**
     * defaultIfEmpty turns a missing local basket into an empty product list, so this Maybe never
     * completes empty.
     */
    fun fetchLocalProducts(): Maybe<List<ProductEntity>> {
        return localDataSource.fetchBasket()
            .map { it.products }
            .defaultIfEmpty(emptyList())
    }

    /**
     * The stored shop id is passed as is, with no zero check.
     */
    fun fetchProductsByArticles(article: Int): Single<ProductModel> {
        return localDataSource.getFamilyShopId()
            .flatMap { remoteDataSource.fetchProductsByArticles(it, article) }
    }

    fun fetchProductsByArticle(article: Int): Single<Optional<ProductModel>> {
        return localDataSource.getFamilyShopId()
            .flatMap { remoteDataSource.fetchProductsByArticle(it, article) }
    }

    fun registerOrderMnogoru(registerOrderMnogoruBody: RegisterOrderMnogoruBody): Completable {
        return remoteDataSource.registerOrderMnogoru(registerOrderMnogoruBody)
    }

    fun fetchMnogoruStateIntegration(): Single<MnogoruStateIntegration> {
        return remoteDataSource.fetchMnogoruStateIntegration()
    }

    fun getBasketMessage(storeId: Int, deliveryMode: String, isB2b: Boolean): Flowable<BasketMessage> {
        return remoteDataSource.getBasketMessage(
            storeId = storeId,
            deliveryMode = deliveryMode,
            isB2b = isB2b
        )
            .map(BasketMessageMapper::mapBasketMessage)
    }

    /**
     * The shipping method becomes the integer pick-up flag. Because the `when` is exhaustive,
     * adding a ShippingMethod value will not compile until it is mapped here. A null address is
     * sent as an empty string.
     */
    fun changeTradeCenter(shippingInfo: ShippingInfo): Single<DeliveryChangeResponse> {
        val pickupBool = when (shippingInfo.method) {
            ShippingMethod.BY_COURIER -> PICK_UP_FALSE
            ShippingMethod.PICKUP -> PICK_UP_TRUE
        }

        return remoteDataSource.changeTradecenter(
            storeId = shippingInfo.shopId,
            address = shippingInfo.fullAddress.orEmpty(),
            pickUp = pickupBool
        )
    }

    /**
     * flatMap runs before onErrorResumeNext, so failures from recreateBasketIfIdIsNull reach the
     * error handler too. If that first recreation fails with a not-found error, one more
     * recreation is tried, and any failure from that attempt is passed on.
     */
    private fun Single<BasketResponse>.recreateBasketIfDoesNotExist(shippingInfo: ShippingInfo) =
        this.flatMap { recreateBasketIfIdIsNull(it, shippingInfo) }
            .onErrorResumeNext { recreateBasketFromHttpResponse(it, shippingInfo) }

    private fun recreateBasketIfIdIsNull(
        response: BasketResponse,
        shippingInfo: ShippingInfo,
    ): Single<BasketResponse> {
        // A reply with a null eshopBasketId is treated the same as a missing basket.
        return if (response.eshopBasketId == null) {
            recreateBasket(shippingInfo)
        } else {
            Single.just(response)
        }
    }

    private fun recreateBasketFromHttpResponse(
        throwable: Throwable,
        shippingInfo: ShippingInfo,
    ): Single<BasketResponse> {
        // Only errors that match the not-found marker are recovered from. Every other error is
        // passed on unchanged.
        return if (isBasketNotExistResponse(throwable)) {
            recreateBasket(shippingInfo)
        } else {
            Single.error(throwable)
        }
    }

    /**
     * The basket inside the trade-center change reply becomes the result in place of the original
     * reply.
     */
    private fun recreateBasket(shippingInfo: ShippingInfo): Single<BasketResponse> {
        return changeTradeCenter(shippingInfo)
            .map { it.basket }
    }

    private fun isBasketNotExistResponse(throwable: Throwable): Boolean =
        when {
            // For a BadRequestException, only its message is searched for the marker, and a null
            // message counts as no match.
            throwable is BadRequestException -> throwable.message?.contains(ERROR_BASKET_NOT_FOUND) == true
            // A raw HttpException counts as a missing basket only for status 400 when the error
            // body's text holds the marker text.
            throwable is HttpException -> throwable.code() == 400
                    && throwable.response()?.errorBody()?.string().orEmpty().contains(ERROR_BASKET_NOT_FOUND)
            else -> false
        }

    companion object {

        /**
         * These are the pick-up values sent to changeTradecenter: 1 for PICKUP and 0 for
         * BY_COURIER.
         */
        private const val PICK_UP_TRUE = 1
        private const val PICK_UP_FALSE = 0
        /**
         * This text is searched for as a substring of error messages and bodies, so the server
         * wording must contain it exactly, including case.
         */
        private const val ERROR_BASKET_NOT_FOUND = "Basket not found"
    }
}
