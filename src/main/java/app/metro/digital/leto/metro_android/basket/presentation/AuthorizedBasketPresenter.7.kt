package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.address.ExpressDeliveryItem
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalTime
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalsByDate
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.OptionalFunctions
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.firebase.translation.interactor.TranslationInteractor
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.text.ParseException
import java.util.concurrent.TimeUnit

internal class AuthorizedBasketPresenter(
    private val userInteractor: UserInteractor,
    private val owoxService: OwoxService,
    private val owoxBundleFactory: OwoxBundleFactory,
    private val translationInteractor: TranslationInteractor,
) : BasketPresenter() {

    private val actionSelectAvailableIntervalSubject = PublishSubject.create<Optional<String>>()
    private val actionSelectDateSubject = PublishSubject.create<Optional<String>>()
    private val actionChangeReplacementOptionSubject = PublishSubject.create<ReplacementOption>()
    /**
     * Behavior subjects replay their latest value to new subscribers. Publish subjects deliver
     * only values sent after subscription.
     */
    private val actionSaveOrderDraftFromPayment = BehaviorSubject.create<OrderDraft>()
    private val actionStartPayment = BehaviorSubject.create<Unit>()
    private val actionOnPaymentInProgressSubject = PublishSubject.create<Boolean>()
    private val actionRemoveProductFromBasket = BehaviorSubject.create<Int>()
    private val actionShowProgressBarDisclaimerSubject = PublishSubject.create<Unit>()
    private val actionUpdateBasketSubject = BehaviorSubject.create<Pair<String, String>>()
    /**
     * Starts with an empty Optional, so subscribers get "no count" until a value is pushed.
     */
    private val actionShowBasketProductCount =
        BehaviorSubject.createDefault(Optional<Pair<Long, Int>>(null))

    private val unavailableProductsDialogHasShownSubject = PublishSubject.create<Boolean>()

    private val updateShippingInfo = PublishSubject.create<Unit>()
    private val actionBasketClearSubject = PublishSubject.create<Unit>()
    private val actionProductButtonClickSubject = PublishSubject.create<Pair<Long, Int>>()
    private val actionChangeProductCountToBasketSubject = PublishSubject.create<ProductModel>()
    private val actionProductDetailsScreenChangedSubject = BehaviorSubject.create<Unit>()
    private val actionB2bCheckedSubject = BehaviorSubject.create<Boolean>()
    private val actionUpdateB2bCheckedSubject = BehaviorSubject.create<Unit>()
    private val actionLegalEntityClickedSubject = PublishSubject.create<Unit>()
    private val actionUpdateCashedAddressSubject = BehaviorSubject.create<Unit>()
    private val addToFavoriteSubject = BehaviorSubject.create<ProductModel>()

    private fun openPayment(orderDraft: OrderDraft) {
        viewState.openPayment(orderDraft)
        // The view is opened first, then the payment-in-progress state is pushed.
        actionOnPaymentInProgressSubject.onNext(true)
    }

    private fun handleProductsLoadingState(orderDraftResourceFlowable: Flowable<Resource<OrderDraft>>) {
        orderDraftResourceFlowable.toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .map {
                if (it is Resource.Loading) {
                    // Four identical placeholder rows are shown while the draft loads. Any other
                    // resource state removes them.
                    listOf(
                        OrderDraftModel.ProductLoader,
                        OrderDraftModel.ProductLoader,
                        OrderDraftModel.ProductLoader,
                        OrderDraftModel.ProductLoader,
                    )
                } else {
                    emptyList()
                }
            }
            .debounce {
                if (it.isEmpty()) {
                    // A non-empty placeholder list passes at once, but an empty one only after 200
                    // ms. If another Loading arrives in that window, the pending empty list is
                    // dropped, so the loaders stay on screen instead of flickering off and on.
                    Flowable.timer(200, TimeUnit.MILLISECONDS).map { emptyList<OrderDraftModel.ProductLoader>() }
                } else {
                    Flowable.just(it)
                }
            }
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::onProductLoader, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    private fun handleShowErrorMessage(
        initialOrderDraftErrorFlowable: Flowable<Int>,
        logisticsErrorFlowable: Flowable<Int>,
        deliveryTypeErrorFlowable: Flowable<Int>,
    ) {
        Flowable.merge(
            initialOrderDraftErrorFlowable,
            logisticsErrorFlowable,
            deliveryTypeErrorFlowable,
        )
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showMessage, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    private fun translateOrderDraft(orderDraft: OrderDraft): Flowable<Resource<OrderDraft>> {
        val products = orderDraft.products.orEmpty()

        return when {
            // zip over an empty list of sources completes without emitting, so a draft with no
            // products is wrapped directly. Otherwise the screen would never receive it.
            products.isEmpty() -> Flowable.just(
                Resource.Data(orderDraft),
            )

            else -> {
                // The zip emits only after every product's translation has emitted once. Products
                // stay in their original order, so item i of the result is the translated copy of
                // products[i].
                Flowable.zip(
                    products.map { marketplaceProduct ->
                        translationInteractor.translate(OptionalFunctions.toOptional(marketplaceProduct.name)).map {
                            marketplaceProduct.copy(name = it)
                        }
                    },
                ) { list ->
                    list.asList() as List<MarketplaceProduct>
                }.map {
                    orderDraft.copy(products = it)
                }.asResource()
            }
        }
    }

    /**
     * @return checking b2b availability. If b2b availability is NOT_DETERMINED - method will start anew user availability check
     * otherwise returns current isB2bAvailableFlowable
     */
    private fun changeIsB2bAvailable(
        b2BAvailability: B2bAvailability?,
        isB2bAvailableFlowable: Flowable<Boolean>,
    ): Flowable<Boolean> {
        return if (b2BAvailability == B2bAvailability.NOT_DETERMINED) {
            userInteractor.checkingB2bAvailability()
        } else {
            isB2bAvailableFlowable
        }
    }

    @Throws(ParseException::class)
    private fun sendDateDeliveryOwoxEvent(orderInfo: Pair<Optional<String>, OrderDraft>, isEnabled: Boolean) {
        val deliveryDateId = orderInfo.first
        val orderDraftData = orderInfo.second
        // A matching entry in availableIntervals is preferred over the draft's own interval. If
        // the selected id is empty or matches nothing, the draft interval is used. If both are
        // null, no event is sent.
        val availableIntervals = orderDraftData.availableIntervals?.find { deliveryDateId.toNullable() == it.intervalId }
        val marketplaceIntervals = orderDraftData.interval

        when {
            availableIntervals != null ->
                owoxService.sendEvent(
                    name = OWOX_EVENT_DELIVERY_DATE,
                    owoxBundle = owoxBundleFactory.createParamsForDateDelivery(availableIntervals),
                    isEnabled = isEnabled,
                )

            marketplaceIntervals != null ->
                owoxService.sendEvent(
                    name = OWOX_EVENT_DELIVERY_DATE,
                    owoxBundle = owoxBundleFactory.createParamsForDateDelivery(marketplaceIntervals),
                    isEnabled = isEnabled,
                )
        }
    }

    private fun sendChooseAndAddressDeliveryOwoxEvent(
        orderInfo: Pair<ShippingInfo, OrderDraft>,
        isEnabled: Boolean,
    ) {
        val shippingInfo = orderInfo.first
        val orderDraftData = orderInfo.second
        val address = orderDraftData.address
        val addressInfo =
            when (orderDraftData.orderType) {
                // For "delivery" orders the address comes from the draft. For any other order type
                // it comes from the user's shipping info. A null address is sent as an empty
                // string.
                DELIVERY_TYPE_DELIVERY -> address?.fullAddress.orEmpty()
                else -> shippingInfo.fullAddress.orEmpty()
            }

        // Both events go out on every call and share one isEnabled flag.
        owoxService.sendEvent(
            name = OWOX_EVENT_ADD_SHIPPING_INFO,
            owoxBundle = owoxBundleFactory.createParamsForChooseDelivery(orderDraftData),
            isEnabled = isEnabled,
        )
        owoxService.sendEvent(
            name = OWOX_EVENT_DELIVERY_ADDRESS,
            owoxBundle = owoxBundleFactory.createParamsForAddressDelivery(addressInfo),
            isEnabled = isEnabled,
        )
    }

    private fun sendReplacementMethodOwoxEvent(orderInfo: Pair<OrderDraft, Boolean>) {
        val orderDraft = orderInfo.first
        val isEnabled = orderInfo.second
        owoxService.sendEvent(
            name = OWOX_EVENT_REPLACEMENT_METHOD,
            owoxBundle = owoxBundleFactory.createParamsForReplacementMethod(orderDraft),
            isEnabled = isEnabled,
        )
    }

    private fun sendCreateOrderOwoxEvent(orderInfo: Pair<OrderDraft, Boolean>) {
        val orderDraft = orderInfo.first
        val isEnabled = orderInfo.second
        owoxService.sendEvent(
            name = OWOX_EVENT_BEGIN_CHECKOUT,
            owoxBundle = owoxBundleFactory.createParamsForCreateOrder(orderDraft),
            isEnabled = isEnabled,
        )
    }

    fun selectDate(availableIntervalsByDate: AvailableIntervalsByDate) {
        actionSelectDateSubject.onNext(OptionalFunctions.toOptional(availableIntervalsByDate.date))
    }

    fun selectInterval(interval: AvailableIntervalTime) {
        actionSelectAvailableIntervalSubject.onNext(OptionalFunctions.toOptional(interval.intervalId))
    }

    fun selectInterval(intervalId: String?) {
        actionSelectAvailableIntervalSubject.onNext(OptionalFunctions.toOptional(intervalId))
    }

    fun onReplaceOptionChange(option: ReplacementOption) {
        actionChangeReplacementOptionSubject.onNext(option)
    }

    fun updateOrderDraft(newOrderDraft: OrderDraft) {
        actionSaveOrderDraftFromPayment.onNext(newOrderDraft)
    }

    fun openPayment() {
        actionStartPayment.onNext(Unit)
    }

    fun onLegalEntityClicked() {
        actionLegalEntityClickedSubject.onNext(Unit)
    }

    override fun onPlusButtonClicked(article: Long, productCount: Int) {
        // The target count is sent, not a delta. For example, count 3 sends (article, 4) and the
        // minus button sends (article, 2).
        actionProductButtonClickSubject.onNext(article to productCount + 1)
    }

    override fun onMinusButtonClicked(article: Long, productCount: Int) {
        actionProductButtonClickSubject.onNext(article to productCount - 1)
    }

    override fun onAddProductToBasket(product: ProductModel) {
        // The add-to-cart event carries the already incremented count, for example 2 becomes 3.
        // Removing a product sends no such event.
        val productWithChangedCount = product.copy(count = product.count + 1)
        appsFlyerService.sendEventAddToCart(productWithChangedCount)
        actionChangeProductCountToBasketSubject.onNext(productWithChangedCount)
    }

    override fun onDeleteProductFromBasket(product: ProductModel) {
        val productWithChangedCount = product.copy(count = product.count - 1)
        actionChangeProductCountToBasketSubject.onNext(productWithChangedCount)
    }

    override fun onDeliveryTypeChanged(deliveryItem: Selectable<ExpressDeliveryItem>) {
        changeDeliveryTypeSubject.onNext(deliveryItem.data)
    }

    override fun showProgressBarDisclaimer() {
        actionShowProgressBarDisclaimerSubject.onNext(Unit)
    }

    override fun basketClear() {
        // The cached-address refresh is signalled before the clear itself.
        actionUpdateCashedAddressSubject.onNext(Unit)
        actionBasketClearSubject.onNext(Unit)
    }

    override fun changeShippingInfo() {
        updateShippingInfo.onNext(Unit)
    }

    override fun onProductDetailScreenChanged() {
        actionProductDetailsScreenChangedSubject.onNext(Unit)
    }

    override fun onDeleteImageBehavior(article: Long) {
        actionRemoveProductFromBasket.onNext(article.toInt())
    }

    override fun onOpenProductDetailsClicked() {
        // None clears the remembered product count, so new subscribers of this behavior subject
        // see nothing until a count is set again.
        actionShowBasketProductCount.onNext(None)
    }

    override fun addToFavorite(product: ProductModel) {
        addToFavoriteSubject.onNext(product)
    }

    fun onUnavailableProductsDialogHasShown() {
        unavailableProductsDialogHasShownSubject.onNext(true)
    }

    fun onCheckedLegalEntity(isChecked: Boolean) {
        actionB2bCheckedSubject.onNext(isChecked)
    }

    fun updateDefaultLegalEntity() {
        // This has the same effect as the user checking the legal-entity box.
        actionB2bCheckedSubject.onNext(true)
    }

    fun updateB2bChecked() {
        actionUpdateB2bCheckedSubject.onNext(Unit)
    }

    private fun changeDeliveryTypeSubscribe(orderDraftData: OrderDraft) {
        // The draft is stored in a behavior subject before the shipping-info refresh is triggered,
        // so the latest draft is held when the refresh runs.
        actionSaveOrderDraftFromPayment.onNext(orderDraftData)
        updateShippingInfo.onNext(Unit)
    }

    private fun updateBasketCount(product: Pair<String, String>) {
        // The count is reset to (0, 0) before the update is pushed. Subscribers therefore see the
        // reset first.
        actionShowBasketProductCount.onNext(OptionalFunctions.toOptional(0L to 0))
        actionUpdateBasketSubject.onNext(product)
    }

    private companion object {
        /**
         * Event names sent through OwoxService.
         */
        const val OWOX_EVENT_DELIVERY_DATE = "delivery_date"
        const val OWOX_EVENT_ADD_SHIPPING_INFO = "add_shipping_info"
        const val OWOX_EVENT_DELIVERY_ADDRESS = "delivery_address"
        const val OWOX_EVENT_REPLACEMENT_METHOD = "replacement_method"
        const val OWOX_EVENT_BEGIN_CHECKOUT = "begin_checkout"
        /**
         * Compared against OrderDraft.orderType to pick the address source.
         */
        const val DELIVERY_TYPE_DELIVERY = "delivery"
    }
}
