/*
 * Declares the remote basket contract, with the Mnogoru integration state and order registration
 * alongside it. Basket calls are keyed by a store id and return RxJava sources. The calls that add
 * or remove products answer with a whole BasketResponse rather than a delta, so the reply
 * describes the full resulting basket.
 */
package app.metro.digital.leto.metro_android.basket.data.datasource.remote

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.BasketMessageDto
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductsIdBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.DeliveryChangeResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticlesBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.tradecenter.TradecenterChangedResponse
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.MnogoruStateIntegration
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.RegisterOrderMnogoruBody
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface BasketRemoteDataSourceApi {


    fun fetchMnogoruStateIntegration(): Single<MnogoruStateIntegration>

    fun registerOrderMnogoru(registerOrderMnogoruBody: RegisterOrderMnogoruBody): Completable

    /**
     * Reads the current basket for the given store, in the same BasketResponse shape that the add
     * and remove calls return.
     */
    fun fetchActiveUserBasket(storeId: Int): Single<BasketResponse>

    fun putProduct(storeId: Int, article: ArticleBody): Single<BasketResponse>

    /**
     * Batch form of putProduct: several articles go in one ArticlesBody, and one BasketResponse
     * comes back for the whole batch.
     */
    fun putProducts(storeId: Int, articles: ArticlesBody): Single<BasketResponse>

    fun removeProduct(storeId: Int, eshopProductsIdBody: EshopProductsIdBody): Single<BasketResponse>

    /**
     * Store switching has its own response type, TradecenterChangedResponse, unlike
     * changeTradecenter below, which also takes an address and a pickUp value.
     */
    fun changeStore(storeId: Int): Single<TradecenterChangedResponse>

    fun changeTradecenter(storeId: Int, address: String, pickUp: Int): Single<DeliveryChangeResponse>

    /**
     * The Optional lets this call express a missing product as a value; fetchProductsByArticles
     * below yields a bare ProductModel with no such wrapper.
     */
    fun fetchProductsByArticle(shopId: Int, article: Int): Single<Optional<ProductModel>>

    fun fetchProductsByArticles(shopId: Int, article: Int): Single<ProductModel>

    /**
     * The only Flowable here, so it may emit more than one message, unlike the Single calls that
     * each give one result.
     */
    fun getBasketMessage(storeId: Int, deliveryMode: String, isB2b: Boolean): Flowable<BasketMessageDto>
}
