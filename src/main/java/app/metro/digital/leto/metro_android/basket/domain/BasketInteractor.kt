/*
 * Runs the basket operations for a signed-in user's basket. Most calls first read the current
 * shipping info from the addresses repository and pass it to the basket repository, so remote
 * requests use the selected delivery address. Count changes go one of two ways. A count of zero or
 * less deletes the product by its eshop product id, and a positive count puts an article body. The
 * product-model path then builds an order draft request from the basket response and sends it only
 * when the authorization interactor reports a signed-in user. The other methods hand their calls
 * straight to a repository.
 */
package app.metro.digital.leto.metro_android.basket.domain

import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.db.BasketWithProducts
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.BasketMessage
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.AddressDetails
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.Contact
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductId
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductsIdBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.DeliveryChangeResponse
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.data.repository.AuthorizedBasketRepository
import app.metro.digital.leto.metro_android.basket.data.repository.OrderDraftFactory
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.presentation.BasketFactory
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.HashMap

class BasketInteractor(
    private val basketRepository: AuthorizedBasketRepository,
    private val addressesRepository: AddressesRepository,
    private val authorizationInteractor: AuthorizationInteractor
) {

    fun getFamilyShopId(): Single<Int> = basketRepository.getFamilyShopId()

    fun getCurrentShippingInfo(): Single<ShippingInfo> = addressesRepository.getCurrentShippingInfo()

    /**
     * Confirmation is required when the order for the current shipping info holds at least one
     * marketplace product; an empty list gives false.
     */
    fun isConfirmationRequired(): Single<Boolean> = getCurrentShippingInfo()
        .flatMap(basketRepository::getOrder)
        .map { it.isNotEmpty() }

    /**
     * Products with a null article are dropped, so the stream completes with no item. For example,
     * count 3 on article 42 puts a body for article 42 with count 3, and count 0 removes article
     * 42. In both cases the same model is emitted after the optional draft update.
     */
    fun changeProductCountByProduct(product: ProductModel): Flowable<ProductModel> = Flowable.just(product)
        .filter { it.article != null }
        .flatMap { scopeProduct ->
            val article: Int = scopeProduct.article!!
            val productCount: Int = scopeProduct.count

            // Zero and negative counts both mean removal, so a count decremented below zero still
            // deletes the product.
            val request: Flowable<BasketResponse> = if (productCount <= PRODUCT_COUNT_ZERO) {
                removeProduct(article).toFlowable()
            } else {
                val articleBody: ArticleBody = BasketFactory.createArticleBody(article, productCount)
                getCurrentShippingInfo()
                    .flatMap { basketRepository.putAndSaveProduct(articleBody, it) }
                    .toFlowable()
            }

            // Both branches yield one basket response. It is turned into a draft request and
            // paired with the original model, so the model survives the authorization check.
            request
                .map(OrderDraftFactory::updateOrderDraftRequest)
                .map { Pair(scopeProduct, it) }
                .flatMapSingle(::updateOrderDraftIfUserAuthorized)
        }

    /**
     * Uses the same zero-or-less removal rule as the product-model path, but returns the raw
     * basket response and never updates the order draft.
     */
    fun changeProductCountByArticleBody(articleBody: ArticleBody): Single<BasketResponse> =
        Single.just(articleBody)
            .flatMap { body ->
                if (body.count <= PRODUCT_COUNT_ZERO)
                    removeProduct(body.article)
                else
                    getCurrentShippingInfo()
                        .flatMap { basketRepository.putAndSaveProduct(body, it) }
            }

    fun fetchAndSaveBasket(): Flowable<Determinate> =
        getCurrentShippingInfo()
            .toFlowable()
            .flatMap(basketRepository::fetchAndSaveBasket)

    fun fetchBasket(): Single<BasketResponse> =
        getCurrentShippingInfo().flatMap(basketRepository::fetchBasket)

    fun fetchLocalBasket(): Maybe<BasketWithProducts> = basketRepository.fetchLocalBasket()

    fun fetchLocalBasketFlowable(): Flowable<BasketWithProducts> = basketRepository.fetchLocalBasketFlowable()

    fun addAndSaveProducts(articlesMap: HashMap<Int, Int>): Completable =
        getCurrentShippingInfo()
            .flatMapCompletable { basketRepository.addAndSaveProducts(articlesMap, it) }

    fun findProductCount(article: Int): Flowable<Int> = basketRepository.getProductCount(article)

    fun findProductCountSingle(article: Int): Single<Int> = basketRepository.getProductCountSingle(article)

    fun isProductExist(article: Int): Single<Boolean> = basketRepository.isProductExist(article)

    /**
     * The stored eshop product id, not the article, identifies the item on the server, and it is
     * sent as a one-element list. If the lookup yields no id, Maybe.flatMapSingle ends the Single
     * with NoSuchElementException.
     */
    fun removeProduct(article: Int): Single<BasketResponse> =
        basketRepository.findEshopProductId(article)
            .unwrapOptional()
            .flatMapSingle {
                val id: EshopProductId = EshopProductId(it)
                val body: EshopProductsIdBody = EshopProductsIdBody(listOf(id))
                basketRepository.removeAndSaveProducts(body)
            }

    fun getOrder(): Single<List<MarketplaceProduct>> =
        getCurrentShippingInfo()
            .flatMap(basketRepository::getOrder)

    fun fetchLocalProducts(): Maybe<List<ProductEntity>> = basketRepository.fetchLocalProducts()

    fun fetchProductsByArticles(article: Int): Single<ProductModel> = basketRepository.fetchProductsByArticles(article)

    fun fetchProductsByArticle(article: Int): Single<Optional<ProductModel>> =
        basketRepository.fetchProductsByArticle(article)

    fun updateBasket(details: AddressDetails): Single<OrderDraft> = basketRepository.updateBasket(details)

    /**
     * Unlike the single-argument overload, this one also passes the contact to the repository.
     */
    fun updateBasket(addressInfo: Pair<AddressDetails, Contact>): Single<OrderDraft> {
        val details: AddressDetails = addressInfo.first
        val contact: Contact = addressInfo.second
        return basketRepository.updateBasket(details, contact)
    }

    /**
     * The repository stream is wrapped with asResource, and the three arguments pass through
     * unchanged.
     */
    fun getBasketMessage(storeId: Int, deliveryMode: String, isB2b: Boolean): Flowable<Resource<BasketMessage>> =
        basketRepository.getBasketMessage(
            storeId = storeId,
            deliveryMode = deliveryMode,
            isB2b = isB2b
        ).asResource()

    fun changeTradeCenter(shippingInfo: ShippingInfo): Single<DeliveryChangeResponse> =
        basketRepository.changeTradeCenter(shippingInfo)

    /**
     * Changes the trade centre, then builds a fresh draft request from the returned basket and the
     * same shipping info and saves it as the order draft. An error in the change step skips the
     * draft update.
     */
    fun changeTradeCenterAndUpdateDraft(shippingInfo: ShippingInfo): Single<OrderDraft> = changeTradeCenter(
        shippingInfo = shippingInfo
    ).map {
        OrderDraftFactory.createOrderDraftRequest(it.basket, shippingInfo)
    }.flatMap(basketRepository::updateOrderDraft)

    /**
     * Guests get the model back without any draft request. For signed-in users, the model is
     * emitted only after the draft update succeeds, so an update error fails the whole count
     * change.
     */
    private fun updateOrderDraftIfUserAuthorized(
        pair: Pair<ProductModel, CreateOrderDraftRequest>
    ): Single<ProductModel> {
        val model: ProductModel = pair.first
        val request: CreateOrderDraftRequest = pair.second
        return authorizationInteractor.isAuthorized()
            .flatMap { isAuthorized ->
                if (isAuthorized) basketRepository.updateOrderDraft(request).map { model } else Single.just(model)
            }
    }

    companion object {
        /**
         * Counts at or below this value mean the product is deleted instead of updated.
         */
        private const val PRODUCT_COUNT_ZERO: Int = 0
    }

}
