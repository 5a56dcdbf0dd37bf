/*
 * Drives the order top-up dialog: a store built on a state machine holds OrderTopUpState, and each
 * new state becomes an OrderTopUpUiState for the view. The store is assembled once, during
 * construction, from the reducer in the dependencies, an initial state and a list of start
 * commands. Its state and side-effect streams are subscribed before the store is bound. User input
 * reaches the store only as messages sent by the public methods at the bottom. createUiState picks
 * one screen from the product details and the merge result, and a transition lambda pushes merged
 * product counts to the gravity interactor when AddToBasket is chosen.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.model.RequestRetryTarget
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpCommand
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.Resource
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.getData
import app.metro.digital.leto.metro_android.helpers.orZero
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import unnamed.GravityInteractorHolder
import unnamed.OnFailureAction
import unnamed.Determinate
import unnamed.LoadState2
import unnamed.OrderItem
import unnamed.OrderTopUpDialogDependencies
import unnamed.OrderTopUpMapper
import unnamed.OrderTopUpState
import unnamed.OrderTopUpUiState
import unnamed.OrderTopUpView
import unnamed.TopUpAction
import unnamed.Decrement
import unnamed.Increment
import unnamed.OnConfirm
import www.metro.com.R

/**
 * productArticle decides both the start commands and, while no merge result exists, whether the
 * add-product screen or a plain loading screen is shown.
 */
class OrderTopUpPresenter(
    orderTopUpMapper: OrderTopUpMapper,
    productArticle: String?,
    isAddingToBasketAvailable: Boolean,
    orderTopUpDialogDependencies: OrderTopUpDialogDependencies,
    gravityInteractorHolder: GravityInteractorHolder
) : BaseMvpPresenter<OrderTopUpView>() {

    @JvmField
    val store = run {
        // The counter starts at 1 with a maximum of 1, both Resources start as Empty(0), and every
        // result field starts as null, which createUiState reads as no merge result yet.
        val initialState = OrderTopUpState(
            isAddingToBasketAvailable = isAddingToBasketAvailable,
            productArticleForPreview = productArticle,
            maxProductQuantity = 1,
            currentProductQuantity = 1,
            orderTopUpStatus = Resource.Empty(0),
            productDetails = Resource.Empty(0),
            orderMergeResult = null,
            updateBasketProductsResult = null,
            disableOrderTopUpMode = null,
            selectedOrderTopUpResultAction = null,
            address = null
        )
        // The top-up status and the basket's store are always followed. With an article, product
        // details are loaded first; without one, the last merge's result is shown.
        val initialCommands = buildList<OrderTopUpCommand> {
            add(OrderTopUpCommand.ObserveOrderTopUpStatus)
            add(OrderTopUpCommand.SubscribeToAddresses)
            if (productArticle != null) {
                add(OrderTopUpCommand.LoadProductDetails(productArticle))
            } else {
                add(OrderTopUpCommand.LoadOrderTopUpResultData)
            }
        }
        // Arguments are the reducer from the dependencies, the initial-state supplier, the
        // start-command supplier and a lambda that receives each transition.
        val stateMachine = StateMachine(
            orderTopUpDialogDependencies.reducerStore,
            { initialState },
            { initialCommands },
            { transition ->
                val message = transition.message
                // Only a result-screen action wrapped by resultAction arrives as OnFailureAction;
                // every other message passes this lambda without effect.
                if (message is OnFailureAction) {
                    val state = transition.state
                    if (message.type is TopUpAction.AddToBasket) {
                        // Products are taken only from a merge result whose data is
                        // OrderMergeResult.Success and only if they are OrderItems; any other
                        // state gives an empty list, and then no count is updated.
                        val productsToAddToBasket = (state.orderMergeResult
                            ?.getData() as? OrderMergeResult.Success)
                            ?.products?.filterIsInstance<OrderItem>()
                            ?: emptyList()
                        // A single packing size from the previewed product is applied to every
                        // item; with no details or no packing, orZero makes it 0, so each count
                        // gets 0f.
                        val packagingSize =
                            state.productDetails.getData()?.packing?.size
                                .orZero()
                                .toFloat()
                        val productsCountToAdd = productsToAddToBasket.map {
                            ProductCountInfo(it.productId, it.quantity, packagingSize)
                        }
                        // The interactor is read from the holder once per matching transition,
                        // then updateCount is called once per item with null as its second
                        // argument.
                        val gravityInteractor = gravityInteractorHolder.interactor
                        productsCountToAdd.onEach {
                            gravityInteractor.updateCount(it, null)
                        }
                    }
                }
            }
        )
        val orderTopUpStore = StoreImpl(stateMachine, orderTopUpDialogDependencies.effectsFlow)

        // distinctUntilChanged drops a state equal to the previous one, so the Spannable building
        // and the view update run only on real changes; mapping runs on the io scheduler and
        // results reach the view on ui.
        disposables.add(
            stateMachine.states
                .distinctUntilChanged()
                .map { createUiState(orderTopUpMapper, it) }
                .subscribeOn(alertService.io())
                .observeOn(alertService.ui())
                .subscribeBy(
                    onError = RxThrowable.errorHandler(logger),
                    onNext = viewState::onStateChanged
                )
        )

        // Side effects are not deduplicated: each one is forwarded to the view, even if it equals
        // the previous one.
        disposables.add(
            stateMachine.sideEffects
                .subscribeOn(alertService.io())
                .observeOn(alertService.ui())
                .subscribeBy(
                    onError = RxThrowable.errorHandler(logger),
                    onNext = viewState::onSideEffect
                )
        )

        // bind() is called after both subscriptions, so both observers are registered by the time
        // it runs; its disposable is kept with the others so all are released together.
        disposables.add(orderTopUpStore.bind())

        orderTopUpStore
    }

    /**
     * Picks exactly one screen in a fixed priority: a product-details error wins over everything,
     * then the merge result decides. For example, details in Error together with a Success merge
     * still gives the PRODUCT_DETAILS retry screen.
     */
    private fun createUiState(orderTopUpMapper: OrderTopUpMapper, state: OrderTopUpState): OrderTopUpUiState {
        val productDetails = state.productDetails
        val orderTopUpStatus = state.orderTopUpStatus
        if (productDetails is Resource.Error) {
            return orderTopUpMapper.mapRetryFailureState(RequestRetryTarget.PRODUCT_DETAILS)
        }
        return when (val orderMergeResult = state.orderMergeResult) {
            is Resource.Data -> {
                val context = orderTopUpMapper.context
                when (val result = orderMergeResult.data) {
                    is OrderMergeResult.Success -> {
                        val totalPriceBuilder = SpannableStringBuilder()
                        totalPriceBuilder.append(context.getString(R.string.order_top_up_result_success_new_total_price))
                        totalPriceBuilder.append(' ')
                        val priceSpan = ForegroundColorSpan(context.getColor(R.color.designBlackBlack))
                        val priceStart = totalPriceBuilder.length
                        // totalPrice is divided by 100 before formatting, e.g. 12345 becomes
                        // 123.45.
                        totalPriceBuilder.append(AmountFormat.AmountFormatFactory(context).format((result.totalPrice / 100.0).toFloat(), true))
                        // Because the span starts at priceStart, only the appended amount is
                        // coloured and the label before it keeps its default colour.
                        totalPriceBuilder.setSpan(
                            priceSpan,
                            priceStart,
                            totalPriceBuilder.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // SpannedString takes a copy, so later changes to the builder cannot alter
                        // the UI state.
                        val totalPriceText = SpannedString(totalPriceBuilder)
                        // More than one merged product selects the plural title; one or zero
                        // products select the single-product title.
                        val title = if (result.products.size > 1) {
                            context.getString(R.string.order_top_up_result_success_title_multiple_product)
                        } else {
                            context.getString(R.string.order_top_up_result_success_title_single_product)
                        }
                        // The success screen offers Good and ViewOrder, with its final flag fixed
                        // to false; the failure screens derive that flag from a pending request.
                        OrderTopUpUiState.Result(
                            title,
                            R.drawable.ic_check_circle_72,
                            totalPriceText,
                            context.getString(R.string.order_top_up_result_success_action_good),
                            TopUpAction.Good.INSTANCE,
                            context.getString(R.string.order_top_up_result_success_action_see_order),
                            TopUpAction.ViewOrder.INSTANCE,
                            false
                        )
                    }
                    is OrderMergeResult.Failed -> {
                        val items = result.products
                        when (val error = result.error) {
                            is OrderMergeResult.Failed.Error.Network,
                            is OrderMergeResult.Failed.Error.Server,
                            is OrderMergeResult.Failed.Error.Unknown -> {
                                // Network, server and unknown failures show the generic
                                // ORDER_MERGE retry screen instead of a server message.
                                orderTopUpMapper.mapRetryFailureState(RequestRetryTarget.ORDER_MERGE)
                            }
                            is OrderMergeResult.Failed.Error.OrderNotExist,
                            is OrderMergeResult.Failed.Error.BadRequest,
                            is OrderMergeResult.Failed.Error.ProductNotFound,
                            is OrderMergeResult.Failed.Error.Other,
                            is OrderMergeResult.Failed.Error.MergeError -> {
                                // The server's message is the title, its detail the message; a
                                // missing title becomes an empty string.
                                val (errorTitle, errorMessage) = when (error) {
                                    is OrderMergeResult.Failed.Error.MergeError -> error.message to error.detail
                                    is OrderMergeResult.Failed.Error.BadRequest -> error.message to error.detail
                                    is OrderMergeResult.Failed.Error.Other -> error.message to error.detail
                                    is OrderMergeResult.Failed.Error.OrderNotExist -> error.message to null
                                    is OrderMergeResult.Failed.Error.ProductNotFound -> error.message to null
                                    else -> null to null
                                }
                                val title = errorTitle ?: ""
                                // When adding to the basket is allowed, the screen gets a second
                                // AddToBasket button, and its final flag is true while the basket
                                // update is Loading.
                                if (state.isAddingToBasketAvailable) {
                                    // A server detail wins; otherwise only exactly one item
                                    // selects the single-product text, so zero items get the
                                    // multiple-product text.
                                    val message = errorMessage ?: if (items.size == 1) {
                                        context.getString(R.string.order_top_up_result_failed_message_add_to_basket_single_product)
                                    } else {
                                        context.getString(R.string.order_top_up_result_failed_message_add_to_basket_multiple_product)
                                    }
                                    OrderTopUpUiState.Result(
                                        title,
                                        R.drawable.ic_status_72,
                                        message,
                                        context.getString(R.string.order_top_up_result_failed_action_ok),
                                        TopUpAction.Ok.INSTANCE,
                                        context.getString(R.string.order_top_up_result_failed_action_add_to_basket),
                                        TopUpAction.AddToBasket.INSTANCE,
                                        state.updateBasketProductsResult is Resource.Loading
                                    )
                                } else {
                                    // Without basket access only Ok is offered, and the fallback
                                    // text is the new-order message.
                                    val message = errorMessage
                                        ?: context.getString(R.string.order_top_up_result_failed_message_new_order)
                                    OrderTopUpUiState.Result(
                                        title,
                                        R.drawable.ic_status_72,
                                        message,
                                        context.getString(R.string.order_top_up_result_failed_action_ok),
                                        TopUpAction.Ok.INSTANCE,
                                        null,
                                        null,
                                        false
                                    )
                                }
                            }
                            is OrderMergeResult.Failed.Error.IncorrectStore -> {
                                // The status data supplies the current order's type; missing data
                                // leaves orderType null, which later gives an empty message.
                                val status = orderTopUpStatus.getData()
                                val productsCount = items.size
                                val orderType = status?.data?.order?.orderType
                                // Both plural forms follow the item count: the nominative form
                                // goes into the title and the genitive form into the message.
                                val nominativeProducts = context.resources
                                    .getQuantityString(R.plurals.products_nominative_case, productsCount)
                                val genitiveProducts = context.resources
                                    .getQuantityString(R.plurals.products_genitive_case, productsCount)
                                val title = context.getString(
                                    R.string.order_top_up_result_failed_incorrect_store_title,
                                    nominativeProducts
                                )
                                // Only Delivery and Pickup have a message; any other or unknown
                                // type leaves it empty.
                                val message = when (orderType) {
                                    OrderType.Delivery -> context.getString(
                                        R.string.order_top_up_result_failed_incorrect_store_message_delivery,
                                        genitiveProducts
                                    )
                                    OrderType.Pickup -> context.getString(
                                        R.string.order_top_up_result_failed_incorrect_store_message_pickup,
                                        genitiveProducts
                                    )
                                    else -> ""
                                }
                                // An empty message turns the primary action into Ok, but its label
                                // stays the my-addresses text in both cases.
                                val primaryAction = if (message.isEmpty()) TopUpAction.Ok.INSTANCE else TopUpAction.MyAddresses.INSTANCE
                                val primaryText = context.getString(
                                    R.string.order_top_up_result_failed_incorrect_store_action_my_addresses
                                )
                                // Leaving the top-up mode is only offered while that mode is active
                                val (secondaryAction, secondaryText) =
                                    if (orderTopUpStatus.getData() is LoadState2.Active) {
                                        TopUpAction.CancelOrderTopUpMode.INSTANCE to context.getString(
                                            R.string.order_top_up_result_failed_incorrect_store_action_exit_from_mode
                                        )
                                    } else {
                                        null to null
                                    }
                                // The final flag is true while disabling the top-up mode is in its
                                // ClearEvent state.
                                OrderTopUpUiState.Result(
                                    title,
                                    R.drawable.ic_status_72,
                                    message,
                                    primaryText,
                                    primaryAction,
                                    secondaryText,
                                    secondaryAction,
                                    state.disableOrderTopUpMode is Determinate.ClearEvent
                                )
                            }
                        }
                    }
                }
            }
            is Resource.Error -> {
                // A merge request that failed as a Resource error also leads to the ORDER_MERGE
                // retry screen.
                orderTopUpMapper.mapRetryFailureState(RequestRetryTarget.ORDER_MERGE)
            }
            is Resource.Empty, is Resource.Loading -> {
                // While the merge has not started or is still running, the add-product screen
                // stays visible and is built from the whole state.
                orderTopUpMapper.mapAddProductState(state)
            }
            null -> {
                // With no merge result, an article gives the add-product screen, and without one
                // only the loading screen is shown.
                if (state.productArticleForPreview != null) {
                    orderTopUpMapper.mapAddProductState(state)
                } else {
                    OrderTopUpUiState.Loading
                }
            }
        }
    }

    /** The dialog's controls: the add button, the counter, and a result's action buttons. */
    fun topUpProductToOrder() = store.dispatch(OnConfirm)

    /**
     * Only sends Increment; this presenter does not check the count against maxProductQuantity
     * itself.
     */
    fun incrementProduct() = store.dispatch(Increment)

    fun decrementProduct() = store.dispatch(Decrement)

    /**
     * Every result-screen action is wrapped in OnFailureAction, including Good and ViewOrder from
     * the success screen; the transition lambda above acts only on AddToBasket.
     */
    fun resultAction(action: TopUpAction) = store.dispatch(OnFailureAction(action))

    /**
     * create takes only the per-dialog arguments, so an implementation must supply the
     * dependencies and the interactor holder itself.
     */
    interface Factory {
        fun create(
            productArticle: String?,
            isAddingToBasketAvailable: Boolean,
            orderTopUpMapper: OrderTopUpMapper
        ): OrderTopUpPresenter
    }
}
