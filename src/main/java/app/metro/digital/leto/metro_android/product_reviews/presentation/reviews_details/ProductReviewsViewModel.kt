package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ProductReviewsState
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewDetailsFormatter
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsCommand
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsDependencies
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsHolder
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsSideEffect

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import unnamed.BasketCommandSelectors
import unnamed.BasketCommandWrappers
import unnamed.BasketEffectSelectors
import unnamed.BasketEffectWrappers
import unnamed.BasketMessageSelectors
import unnamed.BasketMessageWrappers
import unnamed.BasketStateSelectors
import unnamed.BasketStateUpdaters
import unnamed.Bundles
import unnamed.CompositeCommandHandler
import unnamed.InitialCommandsAdapter
import unnamed.InitialStateSource
import unnamed.NumberUtils
import unnamed.ProductAnalyticsHelper
import unnamed.ProductInfoBuilder
import unnamed.ProductReviewsCompositeReducer
import unnamed.ProductReviewsUiState
import unnamed.ResourceUtils
import unnamed.ReviewsDetailsInitialStateProvider
import unnamed.ReviewsInitialCommandsProvider
import unnamed.StateListenerAdapter
import com.metro.tea.core.state_transition.StateTransition
import unnamed.SubFeature
import unnamed.TabState
import unnamed.UiStateMapperAdapter
import unnamed.discountAmount
import unnamed.effectivePrice

class ProductReviewsViewModel(
    productId: Int,
    tabName: TabName,
    dependencies: ReviewsDetailsDependencies,
    formatter: ReviewDetailsFormatter,
    analyticsHolder: ReviewsDetailsHolder,
    val productInfoBuilder: ProductInfoBuilder
) : BaseViewModel<ProductReviewsState, ProductReviewsUiState, ReviewsMessage, ReviewsSideEffect, ReviewsCommand>(
    run {
        // Reports analytics events for state transitions of the reviews screen
        val onStateChanged = { transition: StateTransition<*, *> ->
            val state = transition.state as ProductReviewsState
            val message = transition.message as ReviewsMessage
            if (message is ReviewsMessage.ReviewsUiEvent.OnChangeProductCount) {
                // Read-only baskets never report the add event, even when the count message
                // arrives.
                if (!state.commonBasketState.isReadOnly()) {
                    // Without loaded product data there are no fields to report, so the event is
                    // skipped.
                    val product = ResourceUtils.dataOrNull(state.productInfoResource)
                    if (product != null) {
                        val productName = product.productName
                        val productInfo = message.productInfo
                        // Reports only the first add to the basket: the count must rise and land
                        // on exactly 1. For example, 0→1 reports, while 1→2 and 1→0 do not.
                        if (productInfo.newCount > productInfo.count && productInfo.newCount == 1) {
                            // The event name is the tab value plus a suffix, so a tab value "X"
                            // gives "X_Reviews".
                            val eventName = state.tabName.value + "_Reviews"
                            // The path fills item_category to item_category5. Missing levels
                            // become empty strings, and levels beyond the fifth are not sent.
                            val categories = ProductAnalyticsHelper.buildCategoryPath(product.category, product.categories)
                            // Prices are read only from the first stock. If there is no stock or
                            // no regular price, orZero turns the regular price into 0 for value,
                            // discount and price.
                            analyticsHolder.analytics.eventSubject.onNext(
                                Bundles.of(
                                    "value" to NumberUtils.orZero(product.stocks.firstOrNull()?.prices?.regular),
                                    "currency" to "RUB",
                                    "item_discount" to discountAmount(
                                        product.stocks.firstOrNull()?.prices?.promo,
                                        NumberUtils.orZero(product.stocks.firstOrNull()?.prices?.regular)
                                    ),
                                    "item_screen_type" to "Product",
                                    "item_screen_name" to productName,
                                    "item_functional_type" to "Other",
                                    "item_functional_name" to eventName,
                                    "items" to Bundles.of(
                                        "item_id" to product.article,
                                        "item_name" to ProductAnalyticsHelper.truncateOrEmpty(productName),
                                        // attribute id of the brand
                                        "item_brand" to product.attributes.firstOrNull { it.id == 1710012482 }?.value.orEmpty(),
                                        "item_category" to categories.getOrNull(0)?.name.orEmpty(),
                                        "item_category2" to categories.getOrNull(1)?.name.orEmpty(),
                                        "item_category3" to categories.getOrNull(2)?.name.orEmpty(),
                                        "item_category4" to categories.getOrNull(3)?.name.orEmpty(),
                                        "item_category5" to categories.getOrNull(4)?.name.orEmpty(),
                                        "price" to effectivePrice(
                                            product.stocks.firstOrNull()?.prices?.promo,
                                            NumberUtils.orZero(product.stocks.firstOrNull()?.prices?.regular)
                                        ),
                                        "quantity" to 1,
                                        "item_list_name" to "",
                                        "item_list_id" to "Product"
                                    )
                                )
                            )
                        }
                    }
                }
            } else if (message is ReviewsMessage.BasketSubMessage) {
                // Every basket sub-message is tracked, read-only or not. The read-only flag
                // travels inside TabState instead of filtering here.
                val basketState = state.commonBasketState
                analyticsHolder.basketAnalytics.track(
                    TabState(basketState.storeId(), basketState.basketId(), state.address, basketState.isReadOnly()),
                    message.message
                )
            }
            Unit
        }
        /**
         * productId seeds both the initial state and the initial commands, so both providers see
         * the same product.
         */
        val initialStateProvider = ReviewsDetailsInitialStateProvider(productId, tabName)
        val initialCommandsProvider = ReviewsInitialCommandsProvider(productId)
        // The same basket sub-feature is shared by the reducer and the command handler
        val basketSubFeature = SubFeature(
            dependencies.basketReducer,
            BasketStateSelectors(13),
            BasketStateUpdaters(12),
            BasketMessageSelectors(15),
            dependencies.basketCommandHandler,
            BasketMessageWrappers(15),
            BasketCommandSelectors(7),
            BasketCommandWrappers(18),
            BasketEffectSelectors(18),
            BasketEffectWrappers(14)
        )
        /**
         * onStateChanged uses `as` casts, so this machine must only produce ProductReviewsState
         * and ReviewsMessage; any other type throws ClassCastException. The single
         * basketSubFeature instance is given to both the reducer and the command handler, so
         * basket messages and commands use the same selectors and wrappers.
         */
        StoreImpl(
            StateMachine(
                ProductReviewsCompositeReducer(dependencies.reducer, dependencies.detailsReducer, arrayOf(basketSubFeature)),
                InitialStateSource(initialStateProvider),
                InitialCommandsAdapter(1, initialCommandsProvider),
                StateListenerAdapter(1, onStateChanged)
            ),
            CompositeCommandHandler(dependencies.commandHandler, arrayOf(basketSubFeature))
        )
    },
    UiStateMapperAdapter(1, formatter),
    ProductReviewsUiState()
)
