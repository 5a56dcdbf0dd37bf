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
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import unnamed.GravityInteractorHolder
import unnamed.OnFailureAction
import unnamed.OperationState
import unnamed.OrderTopUpDialogDependencies
import unnamed.OrderTopUpMapper
import unnamed.OrderTopUpState
import unnamed.OrderTopUpStatus
import unnamed.OrderTopUpUiState
import unnamed.OrderTopUpView
import unnamed.Resource
import unnamed.TopUpAction
import unnamed.getData
import unnamed.orZero
import unnamed.startStore
import www.metro.com.R

class OrderTopUpPresenter(
    orderTopUpMapper: OrderTopUpMapper,
    productArticle: String?,
    isAddingToBasketAvailable: Boolean,
    orderTopUpDialogDependencies: OrderTopUpDialogDependencies,
    gravityInteractorHolder: GravityInteractorHolder
) : BaseMvpPresenter<OrderTopUpView>() {

    @JvmField
    val store = run {
        val initialState = OrderTopUpState(
            isAddingToBasketAvailable,
            productArticle,
            1,
            1,
            Resource.Empty(0),
            Resource.Empty(0),
            null,
            null,
            null,
            null,
            null
        )
        // Limits and top-up status are always requested. With an article, product details are
        // loaded first; without one, the merge starts immediately.
        val initialCommands = buildList<OrderTopUpCommand> {
            add(OrderTopUpCommand.OrderLimits)
            add(OrderTopUpCommand.LoadOrderTopUpStatus)
            if (productArticle != null) {
                add(OrderTopUpCommand.LoadProductDetails(productArticle))
            } else {
                add(OrderTopUpCommand.OrderMerge)
            }
        }
        val stateMachine = StateMachine(
            orderTopUpDialogDependencies.reducer,
            { initialState },
            { initialCommands },
            { transition ->
                val message = transition.message
                // Runs on every transition. Tracking calls are made only when a failure message
                // carries the AddToBasket action type.
                if (message is OnFailureAction) {
                    val state = transition.state
                    if (message.type is TopUpAction.AddToBasket) {
                        // When the merge result is absent or not yet loaded, the list is empty and
                        // no tracking call is made.
                        val productsToAddToBasket = state.orderMergeResult
                            ?.getData()
                            ?.items
                            ?: emptyList()
                        // Every tracked product gets the size of the first packaging option of the
                        // loaded product details, or 0 when details or options are missing.
                        val packagingSize =
                            state.productDetails.getData()?.packagingOptions?.firstOrNull()?.size
                                .orZero()
                                .toFloat()
                        val productsCountToAdd = productsToAddToBasket.map {
                            ProductCountInfo(it.productId, it.quantity, packagingSize)
                        }
                        val gravityInteractor = gravityInteractorHolder.gravityInteractor
                        productsCountToAdd.onEach {
                            gravityInteractor.trackAddToBasket(it, null)
                        }
                    }
                }
            }
        )
        val orderTopUpStore = StoreImpl(stateMachine, orderTopUpDialogDependencies.effectHandler)

        // Equal consecutive states are not re-rendered. The mapping runs on the io scheduler and
        // the result is delivered to the view on the ui scheduler.
        disposables.add(
            stateMachine.states
                .distinctUntilChanged()
                .map { createUiState(orderTopUpMapper, it) }
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().ui())
                .subscribeBy(
                    onError = RxThrowable.errorHandler(errorLogger()),
                    onNext = viewState::onStateChanged
                )
        )

        disposables.add(
            stateMachine.sideEffects
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().ui())
                .subscribeBy(
                    onError = RxThrowable.errorHandler(errorLogger()),
                    onNext = viewState::onSideEffect
                )
        )

        // The store's own subscription goes into the same disposables as the view subscriptions
        // above.
        disposables.add(startStore(orderTopUpStore))

        orderTopUpStore
    }

    private fun createUiState(orderTopUpMapper: OrderTopUpMapper, state: OrderTopUpState): OrderTopUpUiState {
        val productDetails = state.productDetails
        val orderTopUpStatus = state.orderTopUpStatus
        // A product details error overrides any merge result and always leads to the product
        // details retry screen.
        if (productDetails is Resource.Error) {
            return orderTopUpMapper.mapRetryFailureState(RequestRetryTarget.PRODUCT_DETAILS)
        }
        // Resource.Empty always shows the add-product screen. A null result shows it only when an
        // article was given, otherwise the empty state.
        return when (val orderMergeResult = state.orderMergeResult) {
            is Resource.Data -> {
                val context = orderTopUpMapper.context
                when (val result = orderMergeResult.data) {
                    is OrderMergeResult.Success -> {
                        val totalPriceBuilder = SpannableStringBuilder()
                        totalPriceBuilder.append(context.getString(R.string.order_top_up_result_success_new_total_price))
                        totalPriceBuilder.append(' ')
                        val priceSpan = ForegroundColorSpan(context.getColor(R.color.designBlackBlack))
                        // The start offset is taken after the label and space are appended, so the
                        // colour span covers only the amount. INCLUSIVE_EXCLUSIVE grows the span
                        // only for text inserted at its start.
                        val priceStart = totalPriceBuilder.length
                        // totalPrice is divided by 100 before formatting, so a value of 12345 is
                        // shown as the currency amount 123.45.
                        totalPriceBuilder.append(AmountFormat.currencyFormat.format(result.totalPrice / 100.0))
                        totalPriceBuilder.setSpan(
                            priceSpan,
                            priceStart,
                            totalPriceBuilder.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        val totalPriceText = SpannedString(totalPriceBuilder)
                        // More than one item selects the multiple-product title; zero or one
                        // selects the single-product title.
                        val title = if (result.items.size > 1) {
                            context.getString(R.string.order_top_up_result_success_title_multiple_product)
                        } else {
                            context.getString(R.string.order_top_up_result_success_title_single_product)
                        }
                        OrderTopUpUiState.Result(
                            title,
                            R.drawable.ic_check_circle_72,
                            totalPriceText,
                            context.getString(R.string.order_top_up_result_success_action_good),
                            TopUpAction.Done,
                            context.getString(R.string.order_top_up_result_success_action_see_order),
                            TopUpAction.OpenOrder,
                            false
                        )
                    }
                    is OrderMergeResult.Failed -> {
                        val items = result.items
                        // Network, server and unknown errors offer a retry of the merge. The other
                        // errors show their own title and message.
                        when (val error = result.error) {
                            is OrderMergeResult.Failed.Error.NetworkError,
                            is OrderMergeResult.Failed.Error.ServerError,
                            is OrderMergeResult.Failed.Error.UnknownError -> {
                                orderTopUpMapper.mapRetryFailureState(RequestRetryTarget.ORDER_MERGE)
                            }
                            is OrderMergeResult.Failed.Error.BusinessError,
                            is OrderMergeResult.Failed.Error.ValidationError,
                            is OrderMergeResult.Failed.Error.MergeError -> {
                                // A missing error title becomes an empty string.
                                val title = error.title ?: ""
                                if (state.isAddingToBasketAvailable) {
                                    // The built-in text is used only when the error has no
                                    // message. Exactly one item selects the single form; zero or
                                    // several select the multiple form.
                                    val message = error.message ?: if (items.size == 1) {
                                        context.getString(R.string.order_top_up_result_failed_message_add_to_basket_single_product)
                                    } else {
                                        context.getString(R.string.order_top_up_result_failed_message_add_to_basket_multiple_product)
                                    }
                                    OrderTopUpUiState.Result(
                                        title,
                                        R.drawable.ic_status_72,
                                        message,
                                        context.getString(R.string.order_top_up_result_failed_action_ok),
                                        TopUpAction.Dismiss,
                                        context.getString(R.string.order_top_up_result_failed_action_add_to_basket),
                                        TopUpAction.AddToBasket,
                                        state.addToBasketRequest is Resource.Empty
                                    )
                                } else {
                                    val message = error.message
                                        ?: context.getString(R.string.order_top_up_result_failed_message_new_order)
                                    OrderTopUpUiState.Result(
                                        title,
                                        R.drawable.ic_status_72,
                                        message,
                                        context.getString(R.string.order_top_up_result_failed_action_ok),
                                        TopUpAction.Dismiss,
                                        null,
                                        null,
                                        false
                                    )
                                }
                            }
                            is OrderMergeResult.Failed.Error.IncorrectStore -> {
                                val status = orderTopUpStatus.getData()
                                val productsCount = items.size
                                val orderType = status?.orderInfo?.order?.type
                                // Both plural forms are picked by the item count, so the wording
                                // agrees with the number of products.
                                val nominativeProducts = context.resources
                                    .getQuantityString(R.plurals.products_nominative_case, productsCount)
                                val genitiveProducts = context.resources
                                    .getQuantityString(R.plurals.products_genitive_case, productsCount)
                                val title = context.getString(
                                    R.string.order_top_up_result_failed_incorrect_store_title,
                                    nominativeProducts
                                )
                                // Only delivery and pickup orders get a message. A missing status
                                // or any other type yields an empty message.
                                val message = when (orderType) {
                                    OrderType.DELIVERY -> context.getString(
                                        R.string.order_top_up_result_failed_incorrect_store_message_delivery,
                                        genitiveProducts
                                    )
                                    OrderType.PICKUP -> context.getString(
                                        R.string.order_top_up_result_failed_incorrect_store_message_pickup,
                                        genitiveProducts
                                    )
                                    else -> ""
                                }
                                // With an empty message the primary button dismisses, while its
                                // label still reads "my addresses".
                                val primaryAction = if (message.isEmpty()) TopUpAction.Dismiss else TopUpAction.OpenAddresses
                                val primaryText = context.getString(
                                    R.string.order_top_up_result_failed_incorrect_store_action_my_addresses
                                )
                                // Leaving the top-up mode is only offered while that mode is active
                                val (secondaryAction, secondaryText) =
                                    if (orderTopUpStatus.getData() is OrderTopUpStatus.TopUpMode) {
                                        TopUpAction.ExitFromMode to context.getString(
                                            R.string.order_top_up_result_failed_incorrect_store_action_exit_from_mode
                                        )
                                    } else {
                                        null to null
                                    }
                                OrderTopUpUiState.Result(
                                    title,
                                    R.drawable.ic_status_72,
                                    message,
                                    primaryText,
                                    primaryAction,
                                    secondaryText,
                                    secondaryAction,
                                    state.exitFromModeState is OperationState.InProgress
                                )
                            }
                        }
                    }
                }
            }
            is Resource.Error -> {
                orderTopUpMapper.mapRetryFailureState(RequestRetryTarget.ORDER_MERGE)
            }
            is Resource.Empty -> {
                orderTopUpMapper.mapAddProductState(state)
            }
            null -> {
                if (state.productArticleForPreview != null) {
                    orderTopUpMapper.mapAddProductState(state)
                } else {
                    OrderTopUpUiState.Empty
                }
            }
        }
    }

    /**
     * A null productArticle creates a presenter that starts the merge at once instead of loading
     * product details.
     */
    interface Factory {
        fun create(
            productArticle: String?,
            isAddingToBasketAvailable: Boolean,
            orderTopUpMapper: OrderTopUpMapper
        ): OrderTopUpPresenter
    }
}
