/*
 * Handles the family shop basket and the marketplace order draft for a signed-in user, on top of
 * BasketRepository. Clearing removes the local basket's products on the server, stores the basket
 * the server returns, deletes the draft and then empties the local basket. Reading the draft does
 * one of two things: it checks an existing remote draft against the family shop basket, or it
 * creates a new draft from that basket, the user's contact and the shipping info. updateBasket
 * first switches the remote store, then sends the returned basket as a draft update.
 */
package app.metro.digital.leto.metro_android.basket.data.repository

import app.metro.digital.leto.metro_android.basket.data.datasource.local.BasketLocalDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.BasketRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.OrderRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.mapper.toBasketWithProducts
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.AddressDetails
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.Contact
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceErrors
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductId
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductsIdBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.family.tradecenter.TradecenterChangedResponse
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.zipWith
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class AuthorizedBasketRepository(
    private val localDataSource: BasketLocalDataSourceApi,
    private val remoteDataSource: BasketRemoteDataSourceApi,
    private val orderRemoteDataSource: OrderRemoteDataSourceApi,
    private val userRepository: UserRepository
) : BasketRepository(localDataSource, remoteDataSource) {

    fun clearFamilyBasket(): Single<Unit> {
        // A missing local basket becomes None here, so the chain starts from an Optional instead
        // of an empty Maybe.
        val localBasketAction = localDataSource.fetchBasket().map { it.toOptional() }
            .toSingle(None)
            .toFlowable()
            .unwrapOptional()

        return localBasketAction.map { basket -> basket.products.map { EshopProductId(it.eshopProductId) } }
            .map { EshopProductsIdBody(it) }
            .flatMapSingle(::clearDraftAndBasket)
            .flatMapCompletable {
                localDataSource.clearBasketWithProducts()
            }
            .toSingleDefault(Unit)
    }

    /**
     * Order matters here. andThen subscribes to the draft deletion only after the server's basket
     * is stored locally, and the deletion's result is what the caller receives.
     */
    private fun clearDraftAndBasket(products: EshopProductsIdBody): Single<Optional<MarketplaceErrors>> =
        localDataSource.getFamilyShopId()
            .flatMap { remoteDataSource.removeProduct(it, products) }
            .map { it.toBasketWithProducts }
            .flatMapCompletable { localDataSource.replaceBasket(it) }
            .andThen(deleteOrderDraft())

    fun deleteOrderDraft(): Single<Optional<MarketplaceErrors>> =
        orderRemoteDataSource.deleteOrderDraft()

    fun updateOrderDraft(request: CreateOrderDraftRequest): Single<OrderDraft> =
        orderRemoteDataSource.updateOrderDraft(request)

    fun getOrderDraft(shippingInfo: ShippingInfo): Single<OrderDraft> =
        orderRemoteDataSource.fetchOrderDraft().flatMap { orderDraft ->
            if (orderDraft is Some) {
                fetchOrderDraft(orderDraft.value, shippingInfo)
            } else {
                fetchOrderDraft(shippingInfo)
            }
        }

    private fun fetchOrderDraft(
        orderDraft: OrderDraft,
        shippingInfo: ShippingInfo
    ): Single<OrderDraft> {
        return Singles.zip(
            localDataSource.getFamilyShopId()
                .filter { it != DEFAULT_SHOP_ID }
                .flatMapSingle { shopId -> fetchOrCreateBasket(shopId, shippingInfo) },
            Single.just(shippingInfo)
        )
            .flatMap { orderInfo -> createOrderDraft(orderDraft, orderInfo) }
    }

    private fun fetchOrderDraft(shippingInfo: ShippingInfo): Single<OrderDraft> {
        val shippingLocation = Single.just(shippingInfo)
        val contact = userRepository.userModel

        val draft = localDataSource.getFamilyShopId()
            .filter { it != DEFAULT_SHOP_ID }
            .flatMapSingle { shopId -> fetchOrCreateBasket(shopId, shippingInfo) }
            .zipWith(contact, shippingLocation)
            .filter { (_, optionalContact, _) -> optionalContact is Some<*> }
            .map { (basketResponse, optionalContact, shippingLocation) ->
                OrderDraftFactory.createOrderDraftRequest(optionalContact, basketResponse, shippingLocation)
            }

        return draft.flatMapSingle(orderRemoteDataSource::createOrderDraft)
    }

    /**
     * Checks basket response articles values with current marketplace order draft values.
     * And calls update order draft api if values are different.
     */
    private fun createOrderDraft(
        orderDraft: OrderDraft,
        orderInfo: Pair<BasketResponse, ShippingInfo>
    ): Single<OrderDraft> {
        val (basketResponse, shippingLocation) = orderInfo
        // Draft articles [101, 102] with counts [2, 1] give {(101,2),(102,1)}. A basket with the
        // same articles and counts gives the same set, so the draft is returned as is; a count of
        // 3 for 101 sends an update instead. Sets ignore order and repeats, and a draft without
        // products matches only a basket with no usable articles.
        val draftArticles = orderDraft.products?.map { it.article } ?: emptyList()
        val draftCounts = orderDraft.products?.map { it.eshop?.count } ?: emptyList()

        // Each article is paired with its count, and the draft is reused only when both sides hold
        // the same pairs. Basket entries without a product or article drop out.
        return if (draftArticles.zip(draftCounts).toSet() ==
            basketResponse.articles.mapNotNull { a -> a.product?.article?.toLong()?.let { it to a.count } }.toSet()
        ) {
            Single.just(orderDraft)
        } else {
            Single.just(basketResponse)
                .map { OrderDraftFactory.createOrderDraftRequest(it, shippingLocation) }
                .flatMap(orderRemoteDataSource::updateOrderDraft)
        }
    }

    /**
     * The store change must come first because its response carries the basket used for the draft.
     * The contact stays null unless the caller passes one.
     */
    fun updateBasket(details: AddressDetails, contact: Contact? = null): Single<OrderDraft> {
        return localDataSource.getFamilyShopId()
            // first set correct shop id
            .flatMap { shopId -> remoteDataSource.changeStore(shopId) }
            // we need only payload field
            .map(TradecenterChangedResponse::basket)
            // map to request body
            .map { OrderDraftFactory.createOrderDraftRequest(contact, it, details) }
            // setting product info
            .flatMap(orderRemoteDataSource::updateOrderDraft)
    }

    private companion object {
        /**
         * Shop id 0 is treated as no usable family shop and is filtered out before any basket is
         * fetched.
         */
        @Deprecated("domain is invalid")
        const val DEFAULT_SHOP_ID = 0
    }
}
