/*
 * Drives the basket screen for a user who is not signed in by wiring reactive streams once, in
 * onFirstViewAttach, and then feeding them from the view callbacks below. User actions go into
 * subjects, such as count changes, removals, clearing and shipping or delivery-type changes, and
 * each of these starts an interactor call. When those calls succeed they push actionBasketSubject,
 * which reloads the order through getOrder. The order's product names are translated, then
 * combined with the current shipping info, the displayed product count and a remote-config promo
 * flag to build the product, price, warning, loader and recommendation models sent to viewState.
 * Errors from several streams are merged into showMessage. The header progress bar comes from the
 * order plus the shipping info. Events sent to the PublishSubjects before onFirstViewAttach
 * subscribes are lost, while the BehaviorSubjects replay their latest value.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.address.ExpressDeliveryItem
import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.UnauthorizedBasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ProgressBar
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.flatMapResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.firebase.metrica.AbTestParams
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.firebase.translation.interactor.TranslationInteractor
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import unnamed.StateSubject
import java.util.concurrent.TimeUnit
import moxy.InjectViewState

/**
 * Presenter, that is responsible for delivering data to the unauthorized basket screen.
 *
 * @param unauthorizedBasketInteractor interacts with repositories
 * @param galveNorInteractor takes data form GalveNor for recommendations
 * @param shippingInfoInteractor manages shipping info
 */
@InjectViewState
class UnauthorizedBasketPresenter(
    private val unauthorizedBasketInteractor: UnauthorizedBasketInteractor,
    private val shippingInfoInteractor: ShippingInfoInteractor,
    private val basketInteractor: BasketInteractor,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    private val translationInteractor: TranslationInteractor,
    private val authorizationInteractor: AuthorizationInteractor,
    private val userInteractor: UserInteractor,
    owoxService: OwoxService,
    owoxBundleFactory: OwoxBundleFactory,
    galveNorInteractor: GalveNorInteractor,
    yandexMetricaInteractor: YandexMetricaInteractor,
    appsFlyerService: AppsFlyerService,
    basketCountsAnswers: StateSubject<*>,
) :
    BasketPresenter(
        authorizationInteractor,
        basketInteractor,
        userInteractor,
        shippingInfoInteractor,
        owoxService,
        owoxBundleFactory,
        galveNorInteractor,
        yandexMetricaInteractor,
        appsFlyerService,
        basketCountsAnswers
    ) {

    /**
     * Each emission refetches the current shipping info. The startWith(Unit) in onFirstViewAttach
     * makes the first fetch happen on attach without any emission.
     */
    private val updateShippingInfoSubject = PublishSubject.create<Unit>()
    /**
     * Reload trigger for the order. It is pushed after a successful count change, removal, clear,
     * cart fetch or delivery-type change, and also from changeShippingInfo.
     */
    private val actionBasketSubject = PublishSubject.create<Unit>()
    /**
     * Behaviour subject, so a signal sent before subscription is still replayed. Each value
     * fetches the basket, and on success calls updateBasketCount.
     */
    private val actionProductDetailsScreenChangedSubject = BehaviorSubject.create<Unit>()
    /**
     * Article-and-count pair shown at once, before the server confirms it. Only Some values whose
     * count is at least 0 pass into productCountFlowable.
     */
    private val actionShowBasketProductCount = BehaviorSubject.create<Optional<Pair<Long, Int>>>()
    /**
     * Requested article count. It is debounced in onFirstViewAttach, so only the last value of a
     * burst of taps reaches the server.
     */
    private val actionChangeProductCountInBasket = BehaviorSubject.create<Pair<Long, Int>>()
    /**
     * Article to remove. It is converted to Int before removeProduct is called.
     */
    private val actionRemoveProductFromBasket = BehaviorSubject.create<Long>()
    private val actionBasketClearSubject = PublishSubject.create<Unit>()
    /**
     * Number of placeholder rows in the products loader. It is set as a side effect of
     * updateProductsCountAndGetProductsResource and is never below SKELETON_PRODUCT_COUNT.
     */
    private val skeletonProductsCount = BehaviorSubject.create<Int>()
    /**
     * Each emission shows the disclaimer of the latest progress bar.
     */
    private val actionShowProgressBarDisclaimer = PublishSubject.create<Unit>()

    /**
     * All subscriptions are created here once. Later view callbacks only push into the subjects
     * these streams listen to.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Fetches and saves the basket once on attach. Its result is used only through the error
        // branch below.
        val basketFlowable = basketInteractor.fetchAndSaveBasket()
            .asResource()
            .toBehaviorFlowable()
        val basketErrorFlowable = basketFlowable
            .unwrapResourceError()
            .map { ErrorFactory.createErrorMessage(it) }
        // The success handler is empty. This subscription exists to run the fetch; failures still
        // reach the view through basketErrorFlowable.
        basketFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        /**  Handle common errors */
        Flowable.merge(listOf(basketErrorFlowable))
            .unwrapOptional()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.showMessage(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        /** Fetch shipping info */
        val shippingInfoFlowable: Flowable<ShippingInfo> =
            updateShippingInfoSubject.toFlowable(BackpressureStrategy.LATEST)
                .startWith(Unit)
                .flatMapSingle { userInteractor.getCurrentShippingInfo() }
                .toBehaviorFlowable()

        // startWith(Unit) loads the order once on attach. LATEST keeps only the newest pending
        // reload trigger.
        val basketActionFlowable =
            actionBasketSubject.toFlowable(BackpressureStrategy.LATEST).startWith(Unit)
        // Each trigger emission starts a getOrder call. Because flatMap keeps earlier calls
        // running, overlapping reloads each deliver their result.
        val orderFlowable = basketActionFlowable
            .asResource()
            .observeOn(schedulers.computation)
            .flatMap { basketInteractor.getOrder().asResource() }
        // One order resource shared by translation, by the progress-bar header and by every view
        // model built from the order.
        val behaviorOrderFlowable: Flowable<Resource<List<MarketplaceProduct>>> = orderFlowable
            .toBehaviorFlowable()

        // The same order with each product name replaced by its translation; see
        // translateProducts.
        val translatedOrderFlowable = behaviorOrderFlowable
            .flatMapResource(::translateProducts)

        // Opening or changing product details refetches the basket. Only basketString and
        // basketStringToken are kept, wrapped as a resource so errors can be split off.
        val cartState = actionProductDetailsScreenChangedSubject.toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)
            .flatMapSingle { basketInteractor.fetchBasket() }
            .map { it.basketString to it.basketStringToken }
            .asResource()

        // The family shop id is fetched once and passed to getRecommendations.
        basketInteractor.getFamilyShopId()
            .toFlowable()
            .toBehaviorFlowable()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::getRecommendations, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // After a successful cart fetch, the displayed count is reset and the order is reloaded.
        cartState
            .unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { updateBasketCount() },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        val cartStateErrorFlowable = cartState
            .unwrapResourceError()
            .map { ErrorFactory.createErrorMessage(it) }

        // The 700 ms debounce merges rapid taps. For example, three plus taps within 700 ms from
        // count 1 emit (a,2), (a,3) and (a,4), but only ArticleBody(a,4) is sent. The article Long
        // is narrowed with toInt, so values outside the Int range wrap.
        val changeCountFlowable = actionChangeProductCountInBasket
            .toFlowable(BackpressureStrategy.LATEST)
            .debounce(700, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.computation)
            .map { ArticleBody(it.first.toInt(), it.second) }
            .flatMap { body ->
                basketInteractor.changeProductCountByArticleBody(body)
                    .doOnSuccess {
                        // Tells the GalveNor cart subject that the cart changed, before the result
                        // is wrapped as a resource.
                        actionChangeCartGalveNorSubject.onNext(Unit)
                    }
                    .map { it.basketString to it.basketStringToken }
                    .asResource()
            }
            .toBehaviorFlowable()

        // Failed count changes become messages for the merged error subscription.
        val changeCountErrorMessageFlowable = changeCountFlowable
            .unwrapResourceError()
            .map { ErrorFactory.createErrorMessage(it) }

        // A confirmed count change sends the cart-change event and reloads the order, so totals
        // and lists reflect the server state.
        changeCountFlowable
            .unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    sentEventChangeCart()
                    actionBasketSubject.onNext(Unit)
                },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // Unlike count changes, removals are not debounced. Each article is sent to removeProduct
        // in turn.
        val removeProductFlowable = actionRemoveProductFromBasket
            .toFlowable(BackpressureStrategy.LATEST)
            .map { it.toInt() }
            .flatMapSingle { basketInteractor.removeProduct(it) }
            .asResource()
            .toBehaviorFlowable()

        val removeProductErrorFlowable = removeProductFlowable
            .unwrapResourceError()
            .map { ErrorFactory.createErrorMessage(it) }

        // This subscription unwraps the Resource stream, so the handler runs only for a
        // successful removal.
        removeProductFlowable
            .unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    sentEventChangeCart()
                    actionBasketSubject.onNext(Unit)
                },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // Only Some pairs with a count of 0 or more pass. For example, a minus tap at count 0
        // gives (a,-1), which is dropped here but is still sent to the server stream.
        // startWith(None) lets the combineLatest users emit before any tap.
        val productCountFlowable = actionShowBasketProductCount
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it is Some }
            .filter {
                val productCount = it.toNullable()?.second

                productCount.orZero() >= 0
            }
            .startWith(None)

        // switchMap drops the in-flight updateRecommendations call when a newer
        // recommendationSubject value arrives, so only the latest request's result is shown.
        val recommendationsState = recommendationSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { galveNorInteractor.updateRecommendations(it) }
            .asResource()

        val recommendationsFlowable = recommendationsState.toBehaviorFlowable()

        val recommendationsErrorFlowable = recommendationsFlowable
            .unwrapResourceError()
            .map { ErrorFactory.createErrorMessage(it) }

        // Remote-config flag for AbTestParams.DISC_OFF_PARAM. It feeds both the product models and
        // the total container.
        val isPromoSubject = firebaseAnalyticsInteractor
            .getParamsRemoteConfig(AbTestParams.DISC_OFF_PARAM)

        // Recommendations are rebuilt from the latest recommendations, the displayed count and the
        // translated order.
        handleRecommendationProductsState(
            recommendationsFlowable,
            productCountFlowable,
            translatedOrderFlowable
        )

        handleRecommendationProductsLoadingAndErrorState(
            recommendationsFlowable
        )

        // Also keeps skeletonProductsCount updated from the order and the shipping method.
        handleProductsLoader(
            translatedOrderFlowable,
            shippingInfoFlowable
        )

        // combineLatest emits only after all four sources have emitted once. productCountFlowable
        // starts with None, so the order, the shipping info and the promo flag decide when the
        // first list appears.
        val productsFlowable = Flowable.combineLatest(
            translatedOrderFlowable,
            shippingInfoFlowable,
            productCountFlowable,
            isPromoSubject,
            UnauthorizedBasketOrderFactory::createProducts
        )
            .toBehaviorFlowable()

        // Rebuilt whenever the translated order or the shipping info changes.
        val unavailableProductsFlowable = Flowable.combineLatest(
            translatedOrderFlowable,
            shippingInfoFlowable,
            UnauthorizedBasketOrderFactory::createUnavailableProducts
        )
            .toBehaviorFlowable()

        val totalPriceFlowable = Flowable.combineLatest(
            translatedOrderFlowable,
            shippingInfoFlowable,
            UnauthorizedBasketOrderFactory::createTotalPrice
        )
            .toBehaviorFlowable()

        handleProducts(productsFlowable)

        handleBasketIsEmpty(translatedOrderFlowable)

        handleUnavailableProducts(unavailableProductsFlowable)

        handleAlcoholWarning(translatedOrderFlowable, shippingInfoFlowable)

        handleToolbarRightButton(productsFlowable, unavailableProductsFlowable)

        handleShippingInfo(shippingInfoFlowable)

        handlePromoData(isPromoSubject)

        handleTotalPrice(totalPriceFlowable)

        // True only for ShippingMethod.PICKUP; every other method counts as delivery.
        val isPickupFlowable = shippingInfoFlowable
            .map { it.method == ShippingMethod.PICKUP }

        // Pushes a checkout state with no progress bar. The combined subscription below also
        // pushes one with the progress bar, so the view keeps whichever arrives last.
        isPickupFlowable
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { setupButtonCheckout(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        /**  Handle common errors */
        Flowable.merge(
            listOf(
                recommendationsErrorFlowable,
                cartStateErrorFlowable,
                changeCountErrorMessageFlowable,
                removeProductErrorFlowable,
            )
        )
            .unwrapOptional()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.showMessage(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        /** fetch local basket */
        val localBasketFlowable = basketInteractor
            .fetchLocalBasket()
            .toFlowable()

        /** clear basket */
        actionBasketClearSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)
            .flatMap { localBasketFlowable }
            .flatMap { unauthorizedBasketInteractor.basketClearUnauthorized(it) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    // The first and second values returned by basketClearUnauthorized are passed
                    // on as they are.
                    viewState.initEventClearCart(it.first, it.second)

                    // Reloads the order so the now-empty basket is shown.
                    actionBasketSubject.onNext(Unit)
                },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // Entries without a shopId are dropped here, which the !! below relies on. After the
        // update completes, the trade center is changed using shipping info fetched after the
        // update. The order is then reloaded.
        changeDeliveryTypeSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it.shopId != null }
            .flatMap { changeType ->
                return@flatMap shippingInfoInteractor
                    .updateShippingInfo(changeType.shopId!!, changeType.isExpressDelivery)
                    .andThen(userInteractor.getCurrentShippingInfo().map { changeType to it }.toFlowable())
            }
            .flatMapSingle { basketInteractor.changeTradeCenter(it.second) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { actionBasketSubject.onNext(Unit) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // - Header content
        val progressBarFlowable: Flowable<Optional<ProgressBar>> = behaviorOrderFlowable
            .unwrapResource()
            .withLatestFrom(shippingInfoFlowable)
            .flatMapSingle { (order, shippingInfo) ->
                if (order.isEmpty()) {
                    // An empty order never requests a progress bar.
                    Single.just<Optional<ProgressBar>>(None)
                } else {
                    // A failed fetch becomes None, so the header stream keeps running instead of
                    // terminating on the error.
                    unauthorizedBasketInteractor
                        .fetchProgressBar(shippingInfo)
                        .map(ProgressBar::toOptional)
                        .onErrorReturnItem(None)
                }
            }
            .toBehaviorFlowable()

        /** update button checkout state */
        progressBarFlowable
            .combineLatest(isPickupFlowable)
            .map { (progressBar, pickup) ->
                ButtonCheckoutState(
                    isAuthorized = false,
                    isPickup = pickup,
                    selectedIntervals = None,
                    intervalErrorCode = None,
                    isCheckoutEnabled = true,
                    progressBar = progressBar
                )
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::setupButtonCheckout,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // - Update progress bar and delivery type label
        progressBarFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::setProgressBarAndLabel,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // - Show disclaimer
        val disclaimerFlowable: Flowable<String> = progressBarFlowable
            .unwrapOptional()
            .map { it.disclaimer }


        // Taps read the latest disclaimer. withLatestFrom drops taps made before any non-empty
        // progress bar has emitted.
        actionShowProgressBarDisclaimer
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(disclaimerFlowable)
            { _, disclaimer -> disclaimer }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.showDisclaimer(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    /**
     * Favourites are not supported for this basket, so the call does nothing.
     */
    override fun addToFavorite(product: ProductModel) {}

    /**
     * For example, count 2 shows (article, 3) at once and queues 3 for the debounced server
     * update.
     */
    override fun onPlusButtonClicked(article: Long, productCount: Int) {
        val pair = article to (productCount + 1)
        actionShowBasketProductCount.onNext(pair.toOptional())
        actionChangeProductCountInBasket.onNext(pair)
    }

    /**
     * At count 1 this sends (article, 0). At count 0 the pair (article, -1) is hidden by the
     * display filter but still reaches the change stream.
     */
    override fun onMinusButtonClicked(article: Long, productCount: Int) {
        val pair = article to (productCount - 1)
        actionShowBasketProductCount.onNext(pair.toOptional())
        actionChangeProductCountInBasket.onNext(pair)
    }

    /**
     * Products without an article are ignored. Otherwise the add event is reported, and the new
     * count is shown and queued like a plus tap.
     */
    override fun onAddProductToBasket(product: ProductModel) {
        if (product.article != null) {
            val pair = Pair(product.article.toLong(), product.count + 1)
            appsFlyerService.sendEventAddToCart(product)
            actionShowBasketProductCount.onNext(pair.toOptional())
            actionChangeProductCountInBasket.onNext(pair)
        }
    }

    /**
     * Mirrors onAddProductToBasket with count minus one and the remove-from-cart event.
     */
    override fun onDeleteProductFromBasket(product: ProductModel) {
        if (product.article != null) {
            val pair = Pair(product.article.toLong(), product.count - 1)
            appsFlyerService.sendEventRemoveFromCart(product)
            actionShowBasketProductCount.onNext(pair.toOptional())
            actionChangeProductCountInBasket.onNext(pair)
        }
    }

    override fun basketClear() {
        actionBasketClearSubject.onNext(Unit)
    }

    /**
     * Refetches shipping info and reloads the order. Both are needed because prices and
     * availability depend on the shipping method.
     */
    override fun changeShippingInfo() {
        updateShippingInfoSubject.onNext(Unit)

        actionBasketSubject.onNext(Unit)
    }

    override fun onProductDetailScreenChanged() {
        actionProductDetailsScreenChangedSubject.onNext(Unit)
    }

    /**
     * Shows count 0 for the article at once, then requests its removal.
     */
    override fun onDeleteImageBehavior(article: Long) {
        actionShowBasketProductCount.onNext(
            Pair(article, EMPTY_COUNT).toOptional()
        )
        actionRemoveProductFromBasket.onNext(article)
    }

    override fun onOpenProductDetailsClicked() {
        actionShowBasketProductCount.onNext(None)
    }

    /**
     * Starts the shipping update and trade-centre change through changeDeliveryTypeSubject, and
     * separately refetches shipping info at once.
     */
    override fun onDeliveryTypeChanged(deliveryItem: Selectable<ExpressDeliveryItem>) {
        changeDeliveryTypeSubject.onNext(deliveryItem.data)

        updateShippingInfoSubject.onNext(Unit)
    }

    override fun showProgressBarDisclaimer() {
        actionShowProgressBarDisclaimer.onNext(Unit)
    }

    // - Private

    private fun setProgressBarAndLabel(progressBar: Optional<ProgressBar>) =
        viewState.apply {
            showProgressBar(progressBar)
            setTextDeliveryType(progressBar is Some, true)
        }

    /**
     * Checkout state for a user who is not signed in: enabled, no delivery intervals, no interval
     * error and no progress bar.
     */
    private fun setupButtonCheckout(pickup: Boolean) {
        viewState.setupButtonCheckout(
            ButtonCheckoutState(
                isAuthorized = false,
                isPickup = pickup,
                selectedIntervals = None,
                intervalErrorCode = None,
                isCheckoutEnabled = true,
                progressBar = None
            )
        )
    }

    /**
     * An empty list returns Data(empty) directly, because zipping an empty list of sources would
     * complete without emitting and the basket-empty state would never appear.
     */
    private fun translateProducts(
        orders: List<MarketplaceProduct>,
    ): Flowable<Resource<List<MarketplaceProduct>>> =
        if (orders.isEmpty()) {
            Flowable.just(Resource.Data(orders))
        } else {
            // Each product becomes a Flowable of a copy whose name is replaced by its translation.
            val translatedProducts = orders.map { product ->
                translationInteractor.translate(product.name.toOptional())
                    .map { translate -> product.copy(name = translate) }
            }
            // zip emits the translated products in the original order
            Flowable.zip(translatedProducts) { it.asList() as List<MarketplaceProduct> }
                .asResource()
        }

    /**
     * Unavailable products are handed to the view every time the order or the shipping info
     * changes.
     */
    private fun handleUnavailableProducts(
        unavailableProductsFlowable: Flowable<List<OrderDraftModel.UnavailableProductModel>>,
    ) {
        unavailableProductsFlowable
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.onUnavailableProductModelUpdated(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    /**
     * The map runs after observeOn, so the empty-basket models are built on the main thread.
     */
    private fun handleBasketIsEmpty(
        flowable: Flowable<Resource<List<MarketplaceProduct>>>
    ) {
        flowable.toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .map { UnauthorizedBasketOrderFactory.getBasketIsEmptyModels(it) }
            .subscribe(
                { viewState.onBasketIsEmpty(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    /**
     * The icon is shown when either list is non-empty. For example, no available products but one
     * unavailable gives true.
     */
    private fun handleToolbarRightButton(
        productsFlowable: Flowable<List<OrderDraftModel.ProductsModel>>,
        unavailableProductsFlowable: Flowable<List<OrderDraftModel.UnavailableProductModel>>,
    ) {
        productsFlowable.combineLatest(unavailableProductsFlowable)
            .map { (products, unavailableProducts) ->
                return@map products.isNotEmpty() || unavailableProducts.isNotEmpty()
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.setRightToolbarIcon(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    private fun handleProducts(
        productsFlowable: Flowable<List<OrderDraftModel.ProductsModel>>,
    ) {
        productsFlowable
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.onProductsModelUpdated(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    /**
     * The warning is recomputed from each new order or shipping-info value.
     */
    private fun handleAlcoholWarning(
        productFlowable: Flowable<Resource<List<MarketplaceProduct>>>,
        shippingInfoFlowable: Flowable<ShippingInfo>,
    ) {
        Flowable.combineLatest(
            productFlowable,
            shippingInfoFlowable,
            UnauthorizedBasketOrderFactory::createAlcoholWarning
        )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.onWarningInfoReceived(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    private fun handleShippingInfo(
        shippingInfoFlowable: Flowable<ShippingInfo>,
    ) {
        // Each shipping info is wrapped as a single ShippingModel in a list.
        shippingInfoFlowable
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.onShippingModelUpdated(listOf(OrderDraftModel.ShippingModel(it))) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    /**
     * The promo flag is mapped into three values that are passed to initTotalContainer.
     */
    private fun handlePromoData(
        isPromoDateVisibleFlowable: Flowable<Boolean>,
    ) = isPromoDateVisibleFlowable
        .map(UnauthorizedBasketOrderFactory::createTotalContainerInfo)
        .toBehaviorFlowable()
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.mainThread)
        .subscribe(
            { (firstFlag, secondFlag, amount) ->
                viewState.initTotalContainer(firstFlag, secondFlag, amount)
            },
            RxThrowable.printStackTrace(logger)
        )
        .autoDisposable()

    private fun handleTotalPrice(
        totalPriceFlowable: Flowable<Double>,
    ) {
        totalPriceFlowable
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.setTotalPrice(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    /**
     * Pairs the order with the shipping info and updates the skeleton count as a side effect. It
     * then joins each resource with the latest skeleton count to build the loader model; the map
     * runs on the io scheduler.
     */
    private fun handleProductsLoader(
        productFlowable: Flowable<Resource<List<MarketplaceProduct>>>,
        shippingInfoFlowable: Flowable<ShippingInfo>,
    ) {
        Flowable.combineLatest(
            productFlowable,
            shippingInfoFlowable,
            UnauthorizedBasketOrderFactory::zipProductsAndShippingInfo
        )
            .toBehaviorFlowable()
            .flatMap(::updateProductsCountAndGetProductsResource)
            .let { productResourceFlowable ->
                productResourceFlowable
                    .combineLatest(skeletonProductsCount.toFlowable(BackpressureStrategy.LATEST))
            }
            .subscribeOn(schedulers.io)
            .map(UnauthorizedBasketOrderFactory::createProductLoader)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.onProductLoader(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    /**
     * Only Data resources change the skeleton count. For courier shipping it counts products whose
     * eshop product has pickUp set to false; otherwise it counts those with a non-null price. For
     * example, 2 matches give 2 and 0 matches give 1. Loading or error resources pass through with
     * the count unchanged.
     */
    private fun updateProductsCountAndGetProductsResource(
        productsAndShippingInfo: Pair<Resource<List<MarketplaceProduct>>, ShippingInfo>,
    ): Flowable<Resource<List<MarketplaceProduct>>> {
        val (resourceProducts, shippingInfo) = productsAndShippingInfo

        if (resourceProducts is Resource.Data && shippingInfo.method == ShippingMethod.BY_COURIER) {
            resourceProducts.value.filter { it.eshop?.product?.pickUp == false }
                .let {
                    if (it.size == 0) {
                        skeletonProductsCount.onNext(SKELETON_PRODUCT_COUNT)
                    } else {
                        skeletonProductsCount.onNext(it.size)
                    }
                }
        } else if (resourceProducts is Resource.Data) {
            resourceProducts.value
                .filter { it.eshop?.product?.price != null }
                .let {
                    if (it.size == 0) {
                        skeletonProductsCount.onNext(SKELETON_PRODUCT_COUNT)
                    } else {
                        skeletonProductsCount.onNext(it.size)
                    }
                }
        }

        return Flowable.just(resourceProducts)
    }

    /**
     * Shows one RecommendationsLoader item while recommendations are loading, and an empty list
     * once data or an error arrives.
     */
    private fun handleRecommendationProductsLoadingAndErrorState(
        recommendationsFlowable: Flowable<Resource<List<ProductModel>>>,
    ) {
        recommendationsFlowable
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .map {
                if (it is Resource.Loading) {
                    listOf(OrderDraftModel.RecommendationsLoader)
                } else {
                    emptyList()
                }
            }
            .subscribe(
                { viewState.onRecommendationsLoader(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    // - Обработчики для рекомендуемых продуктов на экране корзины

    private fun handleRecommendationProductsState(
        recommendationsFlowable: Flowable<Resource<List<ProductModel>>>,
        actionShowBasketProductCountFlowable: Flowable<Optional<Pair<Long, Int>>>,
        flowable: Flowable<Resource<List<MarketplaceProduct>>>,
    ) {
        // The 700 ms debounce turns a burst of count taps or reloads into one model update.
        Flowable
            .combineLatest(
                recommendationsFlowable,
                actionShowBasketProductCountFlowable,
                flowable,
                UnauthorizedBasketOrderFactory::createRecommendationsModel
            )
            .toBehaviorFlowable()
            .debounce(
                700,
                TimeUnit.MILLISECONDS
            )
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.onRecommendationsModelReceived(it) },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    /**
     * Sends the pair (0L, 0), which passes the count filter because 0 is not negative, and then
     * reloads the order.
     */
    private fun updateBasketCount() {
        actionShowBasketProductCount.onNext((EMPTY_ARTICLE to EMPTY_COUNT).toOptional())
        actionBasketSubject.onNext(Unit)
    }

    private companion object {
        const val DEFAULT_CLICK_PRODUCT_COUNT = 0
        const val EMPTY_ARTICLE = 0L
        const val EMPTY_COUNT = 0
        /**
         * Minimum number of placeholder rows used when no product matches the skeleton filter.
         */
        const val SKELETON_PRODUCT_COUNT = 1
    }
}
