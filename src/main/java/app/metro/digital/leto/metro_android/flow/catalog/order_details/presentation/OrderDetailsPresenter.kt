/*
 * Runs the order details screen: a state machine seeded from the order and a startup command list
 * feeds UI states and side effects to the Moxy view on the UI scheduler. Separate Rx subjects
 * carry view events for expanding and collapsing nested products, opening product details by
 * article, and loading product images for a fulfillment order. The expand and collapse paths keep
 * the shown product list in a BehaviorSubject, so each step starts from the latest list.
 * Everything subscribed here is added through addDisposable.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceFulfillmentOrder
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderStatus
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation.tea.EditDeliveryTimeCommand
import app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation.tea.OrderDetailsSideEffect
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import errors.ErrorMessageMapper
import extensions.ifNotNull
import id.AnalyticsInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import orderdetails.Analytics
import orderdetails.OrderDetailsState
import orderdetails.OrderDetailsUiState
import orderdetails.OrderDetailsUiStateConverter
import orderdetails.StoreFactory
import orderhistory.OrderHistoryInteractor
import ordermapper.OrderProductViewModels
import orderproducts.OrderProduct
import orderview.OrderDetailsView
import owox.HitIdGenerator
import rxresult.failures
import rxresult.successValues
import shipping.ShippingInfoInteractor

/**
 * Each instance is bound to one order, which fixes the initial state and startup commands; Factory
 * builds it.
 */
@InjectViewState
class OrderDetailsPresenter(
    private val analyticsInteractor: AnalyticsInteractor,
    private val owoxBundleFactory: HitIdGenerator,
    private val orderHistoryInteractor: OrderHistoryInteractor,
    private val shippingInfoInteractor: ShippingInfoInteractor,
    storeFactory: StoreFactory,
    analytics: Analytics,
    private val productsRepository: ProductsRepository,
    orderDetailsUiStateConverter: OrderDetailsUiStateConverter,
    private val order: OrderStart,
) : BaseMvpPresenter<OrderDetailsView>() {

    /**
     * The initial state and commands are passed as lambdas over getters, so each read rebuilds
     * them from order; each state transition is also reported to analytics.
     */
    private val stateMachine = StateMachine(
        storeFactory.stateUpdater,
        { initialState },
        { initialCommands },
        analytics::stateTransition,
    )

    /**
     * The store pairs the state machine with the command handler from the factory; nothing runs
     * until bind() below.
     */
    private val store = StoreImpl(stateMachine, storeFactory.commandHandler)

    /**
     * Initializers and init blocks run in declaration order, so the subjects declared below are
     * still unset here; this block must not use them.
     */
    init {
        addDisposable(
            stateMachine.states
                .map(orderDetailsUiStateConverter::createUiState)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeBy(onError = ::handleUnknownError, onNext = ::handleState)
        )
        addDisposable(
            stateMachine.sideEffects
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeBy(onError = ::handleUnknownError, onNext = ::handleSideEffects)
        )
        // Bound after the two view subscriptions above, so they are already attached when the
        // store starts.
        addDisposable(
            store.bind()
        )
    }

    /**
     * A PublishSubject keeps nothing, so an article emitted before onFirstViewAttach subscribes is
     * lost.
     */
    private val articleSubject = PublishSubject.create<Int>()
    /**
     * Holds the product list currently shown; hideProduct and openProduct push each new list back
     * here.
     */
    private val orderProductsSubject = BehaviorSubject.create<List<OrderProduct>>()
    private val quantitySubject = BehaviorSubject.create<Int>()
    private val selectedArticleSubject = BehaviorSubject.create<Int>()
    /**
     * Holds the full product list, including nested products; openProduct takes the children it
     * inserts from here.
     */
    private val currentOrderProductsSubject = BehaviorSubject.create<List<OrderProduct>>()
    private val fulfillmentOrderSubject = BehaviorSubject.create<MarketplaceFulfillmentOrder>()
    private val productOpenSubject = PublishSubject.create<Triple<ProductModel, Int, Int>>()

    private val initialState get() = OrderDetailsState(order = order)

    /**
     * Loading, Refresh and Init are always sent, in that order; Cancel is added only for a CREATED
     * order, and Track only while delivery is neither CANCELED nor DELIVERED.
     */
    private val initialCommands
        get() = buildList {
            add(EditDeliveryTimeCommand.Loading)
            add(EditDeliveryTimeCommand.Refresh)
            add(EditDeliveryTimeCommand.Init)
            if (order.orderState.status == MarketplaceOrderStatus.CREATED) {
                add(
                    EditDeliveryTimeCommand.Cancel(
                        orderId = order.orderId,
                        storeId = order.storeId,
                    )
                )
            }
            if (order.orderState.deliveryStatus !in listOf(MarketplaceDeliveryStatus.CANCELED, MarketplaceDeliveryStatus.DELIVERED)) {
                add(EditDeliveryTimeCommand.Track(orderId = order.orderId))
            }
        }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Loaded products and load failures are delivered separately
        val productResults = articleSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { productsRepository.getProduct(it) }

        addDisposable(
            productResults.successValues()
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(viewState::openProductDetailsScreen, Throwable::printStackTrace)
        )

        addDisposable(
            productResults.failures()
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe({ handleUnknownError(it) }, RxThrowable.handle(errorLogger))
        )

        val orderProducts = orderProductsSubject.toFlowable(BackpressureStrategy.LATEST)

        // The emitted Int is used by hideProduct as the parent product id; withLatestFrom drops
        // values sent before orderProductsSubject has any list.
        addDisposable(
            quantitySubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(orderProducts)
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(::hideProduct, RxThrowable.handle(errorLogger))
        )

        // Fires only after both the full list and the shown list have a value; a selection sent
        // earlier is dropped.
        addDisposable(
            selectedArticleSubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(
                    currentOrderProductsSubject.toFlowable(BackpressureStrategy.LATEST),
                    orderProducts,
                )
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(::openProduct, RxThrowable.handle(errorLogger))
        )

        val searchOrderProductImage = fulfillmentOrderSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMap(orderHistoryInteractor::fetchOrderProductsImage)
            .share()

        // combineLatest emits only once both the order and its images are present; a new order is
        // paired with the previous images until its own fetch emits.
        addDisposable(
            fulfillmentOrderSubject.toFlowable(BackpressureStrategy.LATEST)
                .combineLatest(searchOrderProductImage)
                .map(OrderProductViewModels::createOrderProductsWithImages)
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(viewState::setFulfillmentProducts, RxThrowable.handle(errorLogger))
        )

        // A product opens only when delivery is available and it has an article; quantity and
        // position are carried through to the details screen.
        addDisposable(
            productOpenSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMapSingle { data -> shippingInfoInteractor.isDeliveryAvailable().map { data to it } }
                .filter { it.second }
                .map(Pair<Triple<ProductModel, Int, Int>, Boolean>::first)
                .filter { it.first.article != null }
                .flatMap(::fetchProductsByArticles)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(viewState::openProductDetailsScreen, Throwable::printStackTrace)
        )
    }

    /**
     * Each UI state updates loading, delivery time and the empty-products flag together.
     */
    private fun handleState(state: OrderDetailsUiState) {
        viewState.showLoading(state.isLoading)
        viewState.setDeliveryTime(state.deliveryTime)
        viewState.showEmptyProducts(state.isProductsEmpty)
    }

    private fun handleSideEffects(sideEffect: OrderDetailsSideEffect) {
        when (sideEffect) {
            is OrderDetailsSideEffect.CloseScreen -> viewState.closeScreen()
            is OrderDetailsSideEffect.ShowCancelDialog -> viewState.showCancelDialog()
            is OrderDetailsSideEffect.ShowTimeoutError -> viewState.showMessage(R.string.general_error_time_out)
            is OrderDetailsSideEffect.ShowError -> viewState.showMessage(sideEffect.messageRes ?: R.string.general_error)
            is OrderDetailsSideEffect.OpenLogin -> viewState.openLogin()
            is OrderDetailsSideEffect.OrderCancelled -> viewState.showOrderCancelled()
            is OrderDetailsSideEffect.OpenSupport -> viewState.openSupport()
            is OrderDetailsSideEffect.OpenEditDeliveryTime -> viewState.openEditDeliveryTime(
                sideEffect.deliveryDate,
                sideEffect.deliveryInterval,
                sideEffect.orderId,
            )
        }
    }

    /**
     * The error is always reported; a message is shown only if the mapper finds one for it.
     */
    private fun handleUnknownError(throwable: Throwable) {
        RxThrowable.handle(errorReporter).invoke(throwable)
        ifNotNull(ErrorMessageMapper.getMessageRes(throwable), viewState::showMessage)
    }

    // Removes the products nested under the given one from the shown list
    private fun hideProduct(data: Pair<Int, List<OrderProduct>>) {
        // For example, with id 1 shown as [A(1), C(parent 1), B(2), E(parent 2)] the result is [A,
        // B, E]; only direct children of that id are removed.
        val (productId, orderDetails) = data
        val products = orderDetails.filterNot { it.parentId == productId }
        orderProductsSubject.onNext(products)
        viewState.setOrderProducts(products)
    }

    // Inserts the products nested under the given one right after it in the shown list
    private fun openProduct(data: Triple<Int, List<OrderProduct>, List<OrderProduct>>) {
        val (productId, orderDetails, orderDetailsCurrent) = data
        val products = orderDetailsCurrent.toMutableList()
        // first throws if no shown product has that id, and the error reaches the logger handler,
        // ending this subscription; indexOf returns the first equal element.
        var index = orderDetailsCurrent.indexOf(orderDetailsCurrent.first { it.id == productId })
        // Children are inserted in their order in the full list: with shown [A(1), B(2)] and
        // children C, D of 1, the index moves 0→1→2, giving [A, C, D, B].
        for (product in orderDetails) {
            if (product.parentId == productId) {
                index++
                products.add(index, product)
            }
        }
        val result = products.toList()
        orderProductsSubject.onNext(result)
        viewState.setOrderProducts(result)
    }

    /**
     * The non-null assertion relies on the filter above that drops products without an article.
     */
    private fun fetchProductsByArticles(data: Triple<ProductModel, Int, Int>): Flowable<Triple<ProductModel, Int, Int>> {
        val (product, quantity, position) = data
        return productsRepository.getProduct(product.article!!)
            .map { Triple(it, quantity, position) }
    }

    /**
     * Builds a presenter for the given order.
     */
    interface Factory {
        fun create(order: OrderStart): OrderDetailsPresenter
    }
}
