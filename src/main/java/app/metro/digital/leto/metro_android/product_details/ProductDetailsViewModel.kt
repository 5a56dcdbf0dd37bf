/*
 * Wires the product details screen into a loop of messages and commands. A screen callback
 * dispatches a message, and ProductDetailsFeaturesReducer picks a reducer by the message's type
 * and returns a StateUpdate. Each command in that update goes to
 * ProductDetailsFeaturesCommandHandler.dispatch, which unwraps it for the matching feature. Every
 * feature's events are merged in events() and come back as ProductDetailsMessage values, so the
 * loop starts again. All four features share one ProductDetailsState, and each reused feature owns
 * its own slice of it (commonBasketState, commonShoppingListState, commonAgeLimitState).
 */
package app.metro.digital.leto.metro_android.product_details

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitCommand
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitMessage.AgeLimitUserAction
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitSideEffect
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2.BasketUserAction
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListEvent.ShoppingListUiEvent
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCertificate
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationSource
import app.metro.digital.leto.metro_android.product_details.domain.model.SingleValueAttribute
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommand
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsFeatures
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage.ProductDetailsAction
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import app.metro.digital.leto.metro_android.product_details.tea.ProductDetailsSideEffect
import app.metro.digital.leto.metro_android.product_details.ui.components.TabType
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import com.metro.tea.core.event_source.EventSource
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.Observable
import java.util.concurrent.Callable
import unnamed.AgeLimitState
import unnamed.PagingState
import unnamed.ProductDetailsState
import unnamed.ProductDetailsStateMapper
import unnamed.ProductInfoBuilder
import unnamed.ProductUi
import unnamed.Resource2
import unnamed.ShoppingListInfoMapper
import unnamed.ShoppingListState
import unnamed.TabState

/**
 * The product details screen's view model. Its store joins the screen's own feature (the action
 * and result reducers, and the commands of ProductDetailsFeature) with the reused basket,
 * shopping list and age limit features: their messages, side effects and commands travel
 * wrapped in the screen's own types. Each screen callback dispatches the message it stands for;
 * a click is throttled, a visibility change is not.
 */
class ProductDetailsViewModel(
    arguments: ProductDetailsArguments,
    tabName: TabName,
    features: ProductDetailsFeatures,
    stateMapper: ProductDetailsStateMapper,
    private val productInfoBuilder: ProductInfoBuilder,
) : BaseViewModel<ProductDetailsState, ProductDetailsUiState, ProductDetailsMessage, ProductDetailsSideEffect, ProductDetailsCommand>(
    StoreImpl(
        StateMachine(
            ProductDetailsFeaturesReducer(features),
            Callable { initialState(arguments, tabName) },
            { INITIAL_COMMANDS },
            null,
        ),
        ProductDetailsFeaturesCommandHandler(features),
    ),
    stateMapper,
    stateMapper.apply(initialState(arguments, tabName)),
) {

    fun onBackClick() = dispatch(ProductDetailsAction.ActionBack, true)

    fun onShareClick() = dispatch(ProductDetailsAction.OnShareProductClicked, true)

    /** The nav bar's heart: the product joins or leaves the shopping lists. */
    fun onHeartClick(article: Number, price: Number, status: ProductShoppingListStatus) {
        // Number.toInt truncates, so an article of 42.7 becomes 42. That whole number is used both
        // in the throttle key and in ShoppingListProductInfo.
        val articleValue = article.toInt()
        // The key is the nested class's simple name plus the article, e.g.
        // "OnShoppingListInteraction42". Different products get different keys, but
        // onFavoriteClick builds its key the same way, so the heart and a shelf product with the
        // same article share one key. The screen action is passed before the shopping-list
        // sub-message.
        onThrottleMessages(
            ProductDetailsAction.OnShoppingListInteraction::class.simpleName.toString() + articleValue,
            ProductDetailsAction.OnShoppingListInteraction(status),
            ProductDetailsMessage.ShoppingListsSubMessage(
                ShoppingListUiEvent.OnShoppingListInteraction(
                    ShoppingListProductInfo(articleValue, price.toDouble()),
                    status,
                ),
            ),
        )
    }

    // The index arrives as a Number and is truncated to Int before it goes into the action.
    fun onOpenImagesSliderClick(imageIndex: Number) =
        dispatch(ProductDetailsAction.OpenImagesSliderClick(imageIndex.toInt()), true)

    fun setImagePosition(position: Int) = dispatch(ProductDetailsAction.SetProductsImagePosition(position), false)

    fun onNotifyArrivalClick() = dispatch(ProductDetailsAction.OnNotifyArrivalClick, true)

    fun onMultiCardClick() = dispatch(ProductDetailsAction.OnMultiCardClicked, true)

    fun onMultiCardSelected(selectedSlug: String) = dispatch(ProductDetailsAction.OnMultiCardSelected(selectedSlug), false)

    fun onVideoStarted(actionName: String) = dispatch(ProductDetailsAction.OnVideoStarted(actionName), false)

    fun onVideoError() = dispatch(ProductDetailsAction.OnVideoError, false)

    // The attribute is not passed as an object; its id, slug, name and value are copied into the
    // action one by one.
    fun onAttributeFilterClick(attribute: SingleValueAttribute) = dispatch(
        ProductDetailsAction.OnAttributeClicked(attribute.id, attribute.slug, attribute.name, attribute.value),
        true,
    )

    fun onCertificatesClick(certificates: List<ProductCertificate>) =
        dispatch(ProductDetailsAction.OnCertificatesClick(certificates), true)

    fun onSwitcherTabSelected(selectedTab: TabType, selectedTabName: String) =
        dispatch(ProductDetailsAction.OnSwitcherTabSelected(selectedTab, selectedTabName), false)

    fun onOpenProductReviewsClick(buttonText: String) = dispatch(ProductDetailsAction.OpenProductReviewsClick(buttonText), true)

    fun onCreateReviewClick(buttonText: String) = dispatch(ProductDetailsAction.OnCreateReviewClicked(buttonText), true)

    fun onOpenReviewImagesClick() = dispatch(ProductDetailsAction.OnReviewImagesClicked, true)

    fun onReviewsVisibilityChanged(isVisible: Boolean) = dispatch(ProductDetailsAction.OnReviewsVisibilityChanged(isVisible), false)

    fun onSeeMoreRecommendationsClick() = dispatch(ProductDetailsAction.OnSeeMoreRecommendationsClick, true)

    fun onLoadMoreRecommendations() = dispatch(ProductDetailsAction.OnLoadMoreRecommendations, true)

    fun onRecommendedProductsViewed(promoName: String, isVisible: Boolean) =
        dispatch(ProductDetailsAction.OnRecommendedProductsVisibilityChanged(promoName, isVisible), false)

    fun onRecommendedProductVisibilityChanged(isVisible: Boolean, article: String) =
        dispatch(ProductDetailsAction.OnRecommendedProductVisibilityChanged(isVisible, article), false)

    fun onRecentlyViewedVisibilityChanged(promoName: String, isVisible: Boolean) =
        dispatch(ProductDetailsAction.OnRecentlyViewedProductsVisibilityChanged(promoName, isVisible), false)

    fun onRRProductsShelfVisibilityChanged(isVisible: Boolean) =
        dispatch(ProductDetailsAction.OnRRProductsShelfVisibilityChanged(isVisible), false)

    fun onRRProductVisibilityChanged(isVisible: Boolean, contentId: String) =
        dispatch(ProductDetailsAction.OnRRProductVisibilityChanged(isVisible, contentId), false)

    fun onSingleBannerClicked(banner: Banner) = dispatch(ProductDetailsAction.OnSingleBannerClicked(banner), false)

    fun onBannerRknBadgeClick(rknInfo: RknInfo) = dispatch(ProductDetailsAction.OnBannerRknBadgeClick(rknInfo), false)

    fun onBannerVisibilityChanged(banner: Banner, isVisible: Boolean) =
        dispatch(ProductDetailsAction.OnBannerVisibilityChanged(banner, isVisible), false)

    fun onExpandAttributeListClick(buttonText: String) = dispatch(ProductDetailsAction.OnExpandAttributeListClick(buttonText), true)

    fun onExpandDescriptionClick(buttonText: String) = dispatch(ProductDetailsAction.OnExpandDescriptionClick(buttonText), false)

    fun onProductInfoVisibilityChanged(isVisible: Boolean) =
        dispatch(ProductDetailsAction.OnProductInfoVisibilityChanged(isVisible), false)

    fun onSeeSimilarClick() = dispatch(ProductDetailsAction.OnSeeSimilarClick, true)

    /** Leaves the mode of adding products to an order. */
    fun onTopUpExitClick() = dispatch(ProductDetailsMessage.BasketSubMessage(BasketUserAction.DisableOrderTopUpModeClicked), true)

    fun onAvailabilityInTCClick() = dispatch(ProductDetailsAction.OnAvailabilityInTCClick, true)

    fun onMnPromoTooltipClicked() = dispatch(ProductDetailsAction.OnMnPromoTooltipClicked, true)

    /** The footer's first tap puts one of the product in the basket. */
    fun onProductDetailAddToBasketClick(info: ProductInfo) {
        // newCount is set to 1 whatever count the product has now. The throttle key below holds no
        // article, so every footer add-to-basket tap shares one key.
        val productInfo = info.copy(newCount = 1)
        // Here the basket sub-message comes first and the screen action second, the reverse of
        // onHeartClick.
        onThrottleMessages(
            ProductDetailsAction.OnChangeDetailsProductCount::class.simpleName.toString(),
            ProductDetailsMessage.BasketSubMessage(BasketUserAction.ChangeProductCountClicked(productInfo, null)),
            ProductDetailsAction.OnChangeDetailsProductCount(productInfo),
        )
    }

    // The new quantity is the current count plus one: a count of 2.0 asks the builder for 3.0. The
    // false flag differs from onManualInputApplyClick, which passes true.
    fun onProductDetailIncrementClick(productInfo: ProductInfo) =
        changeDetailsProductCount(productInfoBuilder.withQuantity(productInfo, productInfo.count + 1, false))

    // A count of 1.0 asks the builder for 0.0. This code sets no lower bound, so whatever quantity
    // comes back is dispatched as it is.
    fun onProductDetailsDecrementClick(productInfo: ProductInfo) =
        changeDetailsProductCount(productInfoBuilder.withQuantity(productInfo, productInfo.count - 1, false))

    /** A quantity typed in by hand. */
    fun onManualInputApplyClick(quantity: Number, productInfo: ProductInfo) =
        changeDetailsProductCount(productInfoBuilder.withQuantity(productInfo, quantity.toDouble(), true))

    // Unlike the add-to-basket tap, the step buttons and manual input go through dispatchAll, with
    // no throttle key. The basket sub-message and the screen action are still passed in that
    // order.
    private fun changeDetailsProductCount(productInfo: ProductInfo) = dispatchAll(
        ProductDetailsMessage.BasketSubMessage(BasketUserAction.ChangeProductCountClicked(productInfo, null)),
        ProductDetailsAction.OnChangeDetailsProductCount(productInfo),
    )

    /** A product of a shelf (promoName: the shelf's name for analytics) is opened. */
    fun onProductClick(product: ProductUi, promoName: String, source: RecommendationSource) =
        dispatch(ProductDetailsAction.OnRecommendedProductClicked(product, promoName, source), true)

    /** One more of a shelf's product goes in the basket; itemListName names the shelf. */
    fun onIncrementBasketCountClick(product: ProductUi, itemListName: String, source: RecommendationSource) {
        // When the builder returns null for this product, the method returns early and no message
        // is dispatched. The true flag here is the only difference from the decrement path's
        // builder call.
        val productInfo = productInfoBuilder.buildProductInfo(product, true) ?: return
        // The key uses product.article as it is, with no Int conversion. itemListName goes into
        // both the basket message and the screen action, so both know the shelf.
        onThrottleMessages(
            ProductDetailsAction.OnChangeProductCount::class.simpleName.toString() + product.article,
            ProductDetailsMessage.BasketSubMessage(BasketUserAction.ChangeProductCountClicked(productInfo, itemListName)),
            ProductDetailsAction.OnChangeProductCount(productInfo, itemListName, source),
        )
    }

    // The decrement path has no throttle key, and it leaves out the shelf name and the source: the
    // basket message gets null and the action gets only the product info.
    fun onDecrementBasketCountClick(product: ProductUi) {
        val productInfo = productInfoBuilder.buildProductInfo(product, false) ?: return
        dispatchAll(
            ProductDetailsMessage.BasketSubMessage(BasketUserAction.ChangeProductCountClicked(productInfo, null)),
            ProductDetailsAction.OnChangeProductCount(productInfo),
        )
    }

    /** A shelf's product joins or leaves the shopping lists. */
    fun onFavoriteClick(product: ProductUi, promoName: String, source: RecommendationSource) = onThrottleMessages(
        ProductDetailsAction.OnShoppingListInteraction::class.simpleName.toString() + product.article,
        ProductDetailsAction.OnRecommendedProductShoppingListInteraction(product, promoName, source),
        ProductDetailsMessage.ShoppingListsSubMessage(
            ShoppingListUiEvent.OnShoppingListInteraction(
                ShoppingListInfoMapper.fromCartItem(product),
                product.shoppingListStatus,
            ),
        ),
    )

    /** A product of a shelf came into view. */
    fun onProductVisible(product: ProductUi, source: RecommendationSource) {
        // The article is turned into a String because both visibility actions take it as text.
        val article = product.article.toString()
        // Only RR_RECOMMENDATIONS maps to the Retail Rocket action. RECOMMENDATIONS and
        // RECENTLY_VIEWED both report as a recommended product. The visibility flag is always true
        // here; this method never reports a product leaving the view.
        if (source == RecommendationSource.RR_RECOMMENDATIONS) {
            dispatch(ProductDetailsAction.OnRRProductVisibilityChanged(true, article), false)
        } else {
            dispatch(ProductDetailsAction.OnRecommendedProductVisibilityChanged(true, article), false)
        }
    }

    /** A shelf product with an age limit was tapped: the age limit feature asks for confirmation. */
    fun onAgeLimitClicked(product: ProductUi) =
        dispatch(ProductDetailsMessage.AgeLimitSubMessage(AgeLimitUserAction.AgeLimitClicked), true)

    /** The answer of the age limit screen; notifyUser when the screen was opened for this product. */
    fun onAgeLimitResult(isConfirmed: Boolean, notifyUser: Boolean) = dispatch(
        ProductDetailsAction.OnAgeLimitVerified(if (isConfirmed) ResultCode.OK else ResultCode.CANCELLED, notifyUser),
        false,
    )

    // The constructor calls initialState twice. One call happens lazily, through the Callable
    // given to the StateMachine. The other happens eagerly, to map the first UI state. Both calls
    // read only the arguments and the tab name and build fresh default values, so they produce
    // equal states. INITIAL_COMMANDS is one list, handed to the state machine through a lambda.
    companion object {

        /** What the screen asks for at start; the product itself is fetched once the address is known. */
        private val INITIAL_COMMANDS: List<ProductDetailsCommand> = listOf(
            ProductDetailsCommand.SubscribeToAddressUpdates,
            ProductDetailsCommand.SimpleCommand,
            ProductDetailsCommand.GetRecommendationAbVariant,
            ProductDetailsCommand.GetSessionId,
        )

        /** Everything loading, nothing shown yet, the first image selected. */
        internal fun initialState(arguments: ProductDetailsArguments, tabName: TabName) = ProductDetailsState(
            isUserExist = Resource2.Loading(),
            isRecommendationsListingVariant = Resource2.Loading(),
            recommendations = PagingState(),
            productDetails = Resource2.Loading(),
            disclaimer = Resource2.Loading(),
            productReviewsData = Resource2.Loading(),
            tabName = tabName,
            sessionId = Resource2.Loading(),
            address = null,
            isScreenActive = false,
            arguments = arguments,
            retailRocketPlacementBanner = Resource2.Loading(),
            retailRocketPlacementProducts = Resource2.Loading(),
            recentlyViewedProductArticles = emptyList(),
            recentlyViewedProducts = Resource2.Loading(),
            selectedSwitcherTab = Resource2.Loading(),
            isAttributeListExpanded = false,
            selectedProductImagePosition = 0,
            isRecommendationSliderShown = false,
            isRecentlyViewedSliderShown = false,
            shownRecommendedProductArticles = emptySet(),
            labels2in1Url = null,
            isVideoError = false,
            commonBasketState = TabState(tabName),
            commonShoppingListState = ShoppingListState(),
            commonAgeLimitState = AgeLimitState(),
        )
    }
}

/**
 * The screen's reducer: its own actions and results go to the screen's reducers, a reused
 * feature's message to that feature's reducer over its part of the state, whose side effects and
 * commands come back wrapped.
 */
private class ProductDetailsFeaturesReducer(
    private val features: ProductDetailsFeatures,
) : Reducer<ProductDetailsState, ProductDetailsMessage, ProductDetailsSideEffect, ProductDetailsCommand> {

    /**
     * The unchecked cast covers results: features.reducer's StateUpdate is treated as the screen's
     * own type. Each reused feature's reducer sees only its own slice of the state. If it returns
     * a null state, the outer state stays null too, meaning no change. Its effects and commands
     * are wrapped one by one, so a basket update with two commands yields two
     * BasketReusableCommand values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun reduce(
        state: ProductDetailsState,
        message: ProductDetailsMessage,
    ): StateUpdate<ProductDetailsState, ProductDetailsSideEffect, ProductDetailsCommand> = when (message) {
        is ProductDetailsAction -> features.store.reduce(state, message)
        is ProductDetailsMessage.ProductDetailsResult ->
            features.reducer.reduce(state, message) as StateUpdate<ProductDetailsState, ProductDetailsSideEffect, ProductDetailsCommand>
        is ProductDetailsMessage.BasketSubMessage -> {
            // The basket slice starts as TabState(tabName) in initialState. Only the new slice is
            // copied into the state; every other field carries over from the incoming state.
            val update = features.basketEffects.reduce(state.commonBasketState, message.message)
            StateUpdate(
                update.state?.let { state.copy(commonBasketState = it) },
                update.effects?.map { ProductDetailsSideEffect.BasketSubSideEffect(it) },
                update.commands?.map { ProductDetailsCommand.BasketReusableCommand(it) },
            )
        }
        is ProductDetailsMessage.ShoppingListsSubMessage -> {
            // onHeartClick and onFavoriteClick both feed this slice through
            // ShoppingListsSubMessage.
            val update = features.shoppingListsEffects.reduce(state.commonShoppingListState, message.message)
            StateUpdate(
                update.state?.let { state.copy(commonShoppingListState = it) },
                update.effects?.map { ProductDetailsSideEffect.ShoppingListsSubSideEffect(it) },
                update.commands?.map { ProductDetailsCommand.ShoppingListsReusableCommand(it) },
            )
        }
        is ProductDetailsMessage.AgeLimitSubMessage -> {
            // ProductDetailsReducer reads the confirmation status from the slice updated here. It
            // uses that status to decide whether a loaded product shows the blocking age-limit
            // dialog.
            val update = features.ageLimitEffects.reduce(state.commonAgeLimitState, message.message)
            StateUpdate(
                update.state?.let { state.copy(commonAgeLimitState = it) },
                update.effects?.map { ProductDetailsSideEffect.AgeLimitSubSideEffect(it) },
                update.commands?.map { ProductDetailsCommand.AgeLimitReusableCommand(it) },
            )
        }
    }
}

/**
 * The screen's command handler: a reused feature's command goes to that feature's handler, every
 * other command to ProductDetailsFeature; the events of all four come back as the screen's
 * messages.
 */
private class ProductDetailsFeaturesCommandHandler(
    private val features: ProductDetailsFeatures,
) : EventSource<ProductDetailsMessage, ProductDetailsCommand> {

    /**
     * Events from features.effects are cast, so they enter as screen messages unchanged. Events
     * from the other three sources are wrapped in their sub-message types, which sends them back
     * to the matching branch of ProductDetailsFeaturesReducer.
     */
    override fun events(): Observable<out ProductDetailsMessage> = Observable.merge(
        features.effects.events().cast(ProductDetailsMessage::class.java),
        features.basketReducer.events().map { ProductDetailsMessage.BasketSubMessage(it) },
        features.shoppingListsReducer.events().map { ProductDetailsMessage.ShoppingListsSubMessage(it) },
        features.ageLimitReducer.events().map { ProductDetailsMessage.AgeLimitSubMessage(it) },
    )

    /**
     * A wrapped command is unwrapped before it reaches its feature. The else branch catches every
     * command that is not wrapped, including all of INITIAL_COMMANDS, and sends it to
     * features.effects.
     */
    override fun dispatch(command: ProductDetailsCommand) = when (command) {
        is ProductDetailsCommand.BasketReusableCommand -> features.basketReducer.dispatch(command.command)
        is ProductDetailsCommand.ShoppingListsReusableCommand -> features.shoppingListsReducer.dispatch(command.command)
        is ProductDetailsCommand.AgeLimitReusableCommand -> features.ageLimitReducer.dispatch(command.command)
        else -> features.effects.dispatch(command)
    }
}
