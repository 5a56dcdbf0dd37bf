/*
 * Base presenter for the basket screen that sends analytics events to Owox, AppsFlyer, Yandex
 * Metrica and GalveNor, then passes each basket change to abstract handlers that subclasses
 * implement. Some view actions are pushed into private subjects, and onFirstViewAttach subscribes
 * each subject to an Rx chain that checks authorization, express delivery or login before it
 * updates the view on the main thread. GalveNor recommendations arrive through callbacks and are
 * published on recommendationSubject. Values sent to the PublishSubjects before onFirstViewAttach
 * are lost, while the BehaviorSubjects replay their latest value to the chain that subscribes
 * later.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.address.ExpressDeliveryItem
import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.BasketMessage
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.galvenor.model.Recommendation
import app.metro.digital.leto.metro_android.galvenor.model.Recommendations
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor

import cloud.galvenor.mobile_sdk.models.GalvenorError

import io.reactivex.BackpressureStrategy.LATEST
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import unnamed.StateSubject

/**
 * The only use of basketCountsAnswers here is to check whether it already holds a value and
 * whether each emission is Resource.Data, so its type parameter does not matter.
 */
abstract class BasketPresenter(
    private val authorizationInteractor: AuthorizationInteractor,
    private val basketInteractor: BasketInteractor,
    private val userInteractor: UserInteractor,
    private val shippingInfoInteractor: ShippingInfoInteractor,
    private val owoxService: OwoxService,
    private val owoxBundleFactory: OwoxBundleFactory,
    protected val galveNorInteractor: GalveNorInteractor,
    private val yandexMetricaInteractor: YandexMetricaInteractor,
    protected val appsFlyerService: AppsFlyerService,
    private val basketCountsAnswers: StateSubject<*>
) : BaseMvpPresenter<BasketView>() {

    /**
     * Holds the latest recommendation list, so a subscriber that arrives later still gets the
     * current list, including the empty list set after an error.
     */
    protected val recommendationSubject: BehaviorSubject<List<Recommendation>> = BehaviorSubject.create()
    /**
     * Carries only a notice that the cart changed, and the order itself is fetched in
     * onFirstViewAttach.
     */
    protected val actionChangeCartGalveNorSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    /**
     * Replays the last delivery item to any later subscriber.
     */
    protected val changeDeliveryTypeSubject: BehaviorSubject<ExpressDeliveryItem> = BehaviorSubject.create()

    /**
     * Holds the product, its position and a third Int, which is passed unchanged to
     * viewState.openProductDetailsScreen. As a PublishSubject, a tap sent before onFirstViewAttach
     * is dropped.
     */
    private val actionInfoProductSubject: PublishSubject<Triple<ProductModel, Int, Int>> = PublishSubject.create()
    /**
     * As a BehaviorSubject, a favorite click sent before the chain subscribes is still handled.
     */
    private val actionCheckAddToFavoriteSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
    /**
     * Carries the authorization state the caller last knew, which is compared with the current
     * state.
     */
    private val actionRestartBasketSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The abstract handlers below perform the actual basket changes, and the public overloads
     * further down call them after sending analytics events.
     */
    abstract fun onPlusButtonClicked(article: Long, productCount: Int)
    abstract fun onMinusButtonClicked(article: Long, productCount: Int)
    abstract fun onAddProductToBasket(product: ProductModel)
    abstract fun onDeleteImageBehavior(article: Long)
    abstract fun onDeliveryTypeChanged(deliveryItem: Selectable<ExpressDeliveryItem>)
    abstract fun onDeleteProductFromBasket(product: ProductModel)
    abstract fun changeShippingInfo()
    abstract fun basketClear()
    abstract fun showProgressBarDisclaimer()
    abstract fun onOpenProductDetailsClicked()
    abstract fun onProductDetailScreenChanged()
    abstract fun addToFavorite(product: ProductModel)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Restart the basket only when the authorization state differs from the given one
        actionRestartBasketSubject.toFlowable(LATEST)
            .flatMapSingle { oldState ->
                authorizationInteractor.isAuthorized()
                    .map { oldState != it }
            }
            .filter { it }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.restartBasket() },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
        // withLatestFrom pairs each favorite click with the latest value from isUserExists. A
        // click that comes before that source has emitted is dropped.
        userInteractor
            .isUserExists()
            .let { isUserAuthorized ->
                actionCheckAddToFavoriteSubject.toFlowable(LATEST)
                    .withLatestFrom(isUserAuthorized)
                    .subscribeOn(schedulers.computation)
                    .observeOn(schedulers.mainThread)
                    .subscribe(
                        { checkAddToFavorite(it) },
                        RxThrowable.printStackTrace(logger)
                    )
                    .autoDisposable()
            }
        // The counts that other screens change (a listing, the card, an order repeated, a recipe's
        // ingredients) reach the server about 1 s after the last change (ProductsCountInteractor):
        // each later answer of the server loads the basket again (one from before is already in it).
        basketCountsAnswers.skip(if (basketCountsAnswers.hasValue()) 1L else 0L)
            .filter { it is Resource.Data<*> }
            .toFlowable(LATEST)
            .observeOn(schedulers.mainThread)
            .subscribe({ onProductDetailScreenChanged() }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
        // Sends the Owox screen_view event once for each first attach of a view.
        sendEventOpenScreen()
        // Product details are opened only for non-express delivery
        actionInfoProductSubject
            .toFlowable(LATEST)
            .flatMapSingle { productInfo -> shippingInfoInteractor.isExpressDelivery().map { productInfo to it } }
            .filter { !it.second }
            .map { it.first }
            .filter { it.first.article != null }
            .flatMapMaybe { productInfo ->
                fetchProductsByArticles(productInfo)
                    .toMaybe()
                    .observeOn(schedulers.mainThread)
                    .doOnError {
                        // On a failed fetch, the spinner that fetchProductsByArticles turned on is
                        // turned off here. onErrorComplete then swallows the error, so the outer
                        // chain keeps handling later taps.
                        it.printStackTrace()
                        viewState.disableSpinner()
                    }
                    .onErrorComplete()
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::openProductDetailsScreen, Throwable::printStackTrace)
            .autoDisposable()
        // Each change notice triggers a fresh order fetch, so GalveNor gets the current order
        // rather than data from the caller. As a BehaviorSubject, a notice emitted before this
        // subscription is still delivered.
        actionChangeCartGalveNorSubject
            .toFlowable(LATEST)
            .flatMapSingle { basketInteractor.getOrder() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { galveNorInteractor.sendSetCartEvent(it) },
                RxThrowable.printStackTrace(logger)
            )
            .addTo(globalCompositeDisposable)
    }

    protected fun showBasketMessage(data: BasketMessage) {
        viewState.changeBasketMessage(data)
    }

    /**
     * Any GalveNor error yields an empty list, the same as a response without recommendations.
     */
    protected fun getRecommendations(shopId: Int) {
        // The shop id is sent as a string, and the two callbacks fill recommendationSubject on
        // success and on error.
        galveNorInteractor.getRecommendations(
            true,
            shopId.toString(),
            ::setRecommendations,
            ::hideGalveNorProducts
        )
    }

    private fun setRecommendations(response: Recommendations) {
        // A response whose recommendations are null is published as an empty list.
        recommendationSubject.onNext(response.recommendations.orEmpty())
    }

    /**
     * The error content is ignored, and the view gets the same empty list as for a response with
     * no recommendations.
     */
    private fun hideGalveNorProducts(error: GalvenorError) {
        recommendationSubject.onNext(emptyList())
    }

    private fun sendEventOpenScreen() {
        owoxService.sendEvent(
            "screen_view",
            owoxBundleFactory.createParamsScreenView(OwoxScreenName.Cart)
        )
    }

    private fun openProductDetailsScreen(productInfo: Triple<ProductModel, Int, Int>) {
        val (product, indexProduct, screenName) = productInfo
        // Turns off the spinner that fetchProductsByArticles turned on before the fetch, and only
        // then opens the screen.
        viewState.disableSpinner()
        viewState.openProductDetailsScreen(product, indexProduct, screenName)
    }

    /**
     * Pass the authorization state the screen was built with. The basket restarts only if the
     * current state differs from it.
     */
    fun restartBasket(isAuthorized: Boolean) {
        actionRestartBasketSubject.onNext(isAuthorized)
    }

    /**
     * Has effect only after onFirstViewAttach, and the tap is ignored for express delivery or when
     * the product has no article.
     */
    fun initProductDetailsScreen(model: ProductModel, position: Int, quantity: Int) {
        actionInfoProductSubject.onNext(Triple(model, position, quantity))
    }

    fun onFavoriteIconClick(product: ProductModel) {
        actionCheckAddToFavoriteSubject.onNext(product)
    }

    /**
     * Favorites are added only for a user that exists, and every other user is shown the login
     * prompt.
     */
    private fun checkAddToFavorite(dataInfo: Pair<ProductModel, Boolean>) {
        val (product, isUserAuthorized) = dataInfo

        if (isUserAuthorized) {
            addToFavorite(product)
        } else {
            viewState.showNeedLogin()
        }
    }

    /**
     * Reports the clear to Yandex Metrica and GalveNor, then sends one AppsFlyer removal for each
     * article that has a product. Articles whose product is null are skipped.
     */
    fun sentEventClearCart(clearCartParameters: String, basket: BasketResponse) {
        yandexMetricaInteractor.reportEvent(
            "ClearCart",
            clearCartParameters
        )
        galveNorInteractor.sendClearCartEvent()

        basket.articles.mapNotNull { it.product }.forEach {
            appsFlyerService.sendEventRemoveFromCart(it)
        }
    }

    /**
     * GalveNor is not called here directly, because the notice makes onFirstViewAttach fetch the
     * current order and send that.
     */
    fun sentEventChangeCart() {
        yandexMetricaInteractor.sendEvent("ChangeCart")
        actionChangeCartGalveNorSubject.onNext(Unit)
    }

    fun sendOpenedProductOwoxEvent(
        screenName: String,
        product: ProductModel,
        quantity: Int,
        indexProduct: Int,
        listProductName: String,
        listProductId: String
    ) {
        // The position is sent counted from one, so indexProduct 0 is reported as 1.
        owoxService.sendEvent(
            "select_item",
            owoxBundleFactory.createParamsForClickProduct(
                screenName,
                product,
                quantity,
                indexProduct + 1,
                listProductName,
                listProductId)
        )
    }

    /**
     * Analytics get the count after the click (productCount 2 is reported as 3), while the
     * abstract handler gets the original productCount.
     */
    fun onPlusButtonClicked(product: ProductModel, article: Long, productCount: Int) {
        sendAddToBasketOwoxEvent(product = product, screenCount = productCount + 1)
        // Sends a copy of the product with its count set to the new value, not the product as
        // passed in.
        appsFlyerService.sendEventAddToCart(product.copy(count = productCount + 1))
        onPlusButtonClicked(article = article, productCount = productCount)
    }

    private fun sendAddToBasketOwoxEvent(product: ProductModel, indexProduct: Int? = null, screenCount: Int) {
        owoxService.sendEvent(
            "add_to_cart",
            owoxBundleFactory.createParamsForAddCartItem(
                product,
                screenCount,
                indexProduct,
                OwoxScreenName.Cart.name)
        )
    }

    /**
     * productCount is the count before the click, and sendRemoveToBasketOwoxEvent subtracts one,
     * so 3 is reported as 2.
     */
    fun onMinusButtonClicked(product: ProductModel, article: Long, productCount: Int) {
        sendRemoveToBasketOwoxEvent(product = product, screenCount = productCount)
        appsFlyerService.sendEventRemoveFromCart(product)
        onMinusButtonClicked(article = article, productCount = productCount)
    }

    /**
     * Reports the count that remains after one unit is removed.
     */
    private fun sendRemoveToBasketOwoxEvent(product: ProductModel, screenCount: Int) {
        owoxService.sendEvent(
            "remove_from_cart",
            owoxBundleFactory.createParamsForDeleteCartItem(
                product,
                screenCount - 1)
        )
    }

    /**
     * The basket handler runs first. The Owox event then reports product.count + 1 with the
     * position, so a product with count 0 is reported as 1.
     */
    fun onAddProductToBasket(product: ProductModel, position: Int) {
        onAddProductToBasket(product = product)
        sendAddToBasketOwoxEvent(product = product, indexProduct = position, screenCount = product.count + 1)
    }

    /**
     * Uses the overload that takes no product. A count of 4 is reported as 4 before the removal
     * and 3 after it.
     */
    fun onDeleteProductBasket(productModel: ProductModel) {
        sendRemoveToBasketOwoxEvent(screenCount = productModel.count)
        appsFlyerService.sendEventRemoveFromCart(productModel)
        onDeleteProductFromBasket(product = productModel)
    }

    /**
     * Unlike the overload above, this one sends the Cart screen name and both the old and new
     * counts, but no product.
     */
    private fun sendRemoveToBasketOwoxEvent(screenCount: Int) {
        owoxService.sendEvent(
            "remove_from_cart",
            owoxBundleFactory.createParamsForDeleteCartItem(
                OwoxScreenName.Cart,
                screenCount,
                screenCount - 1
            )
        )
    }

    /**
     * Removing through the delete icon takes the whole line, so the event is built as a clear of
     * this single product.
     */
    fun onDeleteImageClicked(product: ProductModel, article: Long, productCount: Int) {
        sendRemoveIconToBasketOwoxEvent(product = product, screenCount = productCount)
        appsFlyerService.sendEventRemoveFromCart(product)
        onDeleteImageBehavior(article = article)
    }

    /**
     * The total is the unit price times the count, with a missing price counted as zero. For
     * example, price 150 and count 2 give 300.
     */
    private fun sendRemoveIconToBasketOwoxEvent(product: ProductModel, screenCount: Int) {
        owoxService.sendEvent(
            "remove_from_cart",
            owoxBundleFactory.createParamsForClearCart(
                listOf(product),
                screenCount,
                product.price?.price.orZero() * screenCount
            )
        )
    }

    /**
     * Turns on the spinner before the request, and openProductDetailsScreen or the error handler
     * turns it off. The upstream filter has already dropped products whose article is null, so the
     * non-null assertion holds in this chain. The fetched product replaces the tapped one, while
     * the position and the third Int are kept.
     */
    private fun fetchProductsByArticles(
        productInfo: Triple<ProductModel, Int, Int>
    ): Single<Triple<ProductModel, Int, Int>> {
        viewState.enableSpinner()
        val (product, indexProduct, screenName) = productInfo
        return basketInteractor.fetchProductsByArticles(product.article!!)
            .map { Triple(it, indexProduct, screenName) }
    }
}
