package unnamed

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate

import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus

import java.math.BigDecimal

class CheckoutIntervalReducer(
    private val dependencies: ProductEventDependencies,
    private val shoppingListDelegate: ShoppingListDelegate,
    private val resultHandler: ResultHandler
) : Reducer<ProductState, Action, Effect, Command> {

    override fun reduce(
        state: ProductState,
        action: Action
    ): StateUpdate<ProductState, Effect, Command> = when (action) {
        is Event -> when (action) {
            is Event.ResultEvent -> when (action) {
                is Event.ResultEvent.OnProductsCountUpdated -> {
                    val basketErrorMapper = dependencies.basketErrorMapper
                    val basketInfo = action.basketInfo
                    // When the basket info holds NoneOption data, errors are never inspected. An
                    // order draft opens only when the address is an in-basket one with a draft
                    // address.
                    if (basketInfo is Resource.Data<*> && basketInfo.data is NoneOption) {
                        val draftAddress =
                            (state.address as? AddressState.AddressInBasket)?.orderDraftAddress
                        if (draftAddress != null) {
                            StateUpdate(
                                null,
                                null,
                                listOf(
                                    ProductCommand.OpenOrderDraft(draftAddress.toOrderDraft())
                                )
                            )
                        } else {
                            // With no draft address this event changes nothing and emits nothing.
                            StateUpdate(null, null, null)
                        }
                    } else {
                        val response = basketInfo.dataOrNull() as BasketResponse?
                        val errors = response?.errors
                        // Stock errors are checked first, so a response carrying both kinds of
                        // error shows only ShowError. Null data and null errors both end with no
                        // update.
                        when {
                            errors == null -> StateUpdate(null, null, null)
                            basketErrorMapper.hasStockError(errors) -> {
                                StateUpdate(null, null, listOf(ProductCommand.ShowError))
                            }
                            errors.contains(ProductsCountError) -> {
                                StateUpdate(
                                    null,
                                    listOf(ManualInputEffect.ShowProductsCountError),
                                    null
                                )
                            }
                            else -> StateUpdate(null, null, null)
                        }
                    }
                }
                is Event.ResultEvent.AddressUpdated ->
                    StateUpdate(state.copy(address = action.address), null, null)

                is Event.ResultEvent.OnBasketCreated,
                is Event.ResultEvent.OnBasketMergeResultReached ->
                    StateUpdate(null, null, listOf(ProductCommand.Dismiss))

                is Event.ResultEvent.OnAuthorizationStatusChanged ->
                    StateUpdate(state.copy(isAuthorized = action.isAuthorized), null, null)

                is Event.ResultEvent.OrderTopUpStatusUpdated ->
                    StateUpdate(state.copy(isOrderTopActive = action.isOrderTopUpActive), null, null)
            }

            is Event.UiAction -> when (action) {
                is Event.UiAction.OnManualInputClicked -> {
                    val productInfo = action.productInfo
                    val packing = productInfo.product.packing
                    // A missing, zero or negative packing size falls back to 1, so the products
                    // below never collapse to zero or flip sign.
                    val packingSize = packing?.size?.toBigDecimal()
                        ?.takeIf { it > BigDecimal.ZERO }
                        ?: BigDecimal.ONE
                    // With size 0.5 the cap is 999 × 0.5 = 499.5; without a usable size it is 999.
                    val maxWeight = BigDecimal.valueOf(999L)
                        .multiply(packingSize).toDouble()
                    // Count 3 with size 0.5 gives 1.5, which is the basket amount in packing units
                    // rather than pieces.
                    val currentQuantity =
                        BigDecimal.valueOf(productInfo.count.toLong()).multiply(packingSize)
                            .toDouble()
                    val packingType = packing?.type.orEmpty()
                    // Only these four exact spellings count as weight, and the match is
                    // case-sensitive. An empty type, from missing packing, is treated as not
                    // measured by weight.
                    val isUnknownPackingType =
                        packingType != "\u043a\u0433" &&
                                packingType != "\u041a\u0413" &&
                                packingType != "kg" &&
                                packingType != "KG"
                    StateUpdate(
                        null,
                        listOf(ManualInputEffect.OpenManualInput(
                            ProductManualInputParams(
                                productArticle = productInfo.article,
                                currentBasketQuantity = currentQuantity,
                                maxWeight = maxWeight,
                                packingType = packingType,
                                isNotMeasuredByWeight = isUnknownPackingType,
                                adjustmentMode = productInfo
                            )
                        )),
                        null
                    )
                }
                is Event.UiAction.OnChangeProductCountClicked -> {
                    val productInfo = action.productInfo
                    val isOrderTopActive = state.isOrderTopActive
                    // The quantity-limit notice shows only when the resource has loaded and holds
                    // true. Loading or failed states fall through to changing the count.
                    if (isOrderTopActive is Resource.Data && isOrderTopActive.data) {
                        StateUpdate(
                            null,
                            listOf(
                                ManualInputEffect.ShowQuantityLimit(productArticle = productInfo.article)
                            ),
                            null
                        )
                    } else {
                        StateUpdate(
                            null,
                            null,
                            listOf(
                                ProductCommand.ChangeCount(
                                    articleId = productInfo.article,
                                    price = productInfo.product.productPrice,
                                    quantity = productInfo.newCount
                                )
                            )
                        )
                    }
                }
            }
        }

        is ShoppingListIntent -> {
            // Pending changes map an article to its expected entry count after a toggle.
            // ProcessingFinished clears one article, while a statuses update clears them all.
            val processingChanges = state.shoppingListProcessingChanges
            when (action) {
                is ShoppingListIntent.UiAction -> when (action) {
                    is ShoppingListIntent.UiAction.OnShoppingListClicked -> {
                        val productInfo = action.productInfo
                        if (!state.isAuthorized.orFalse()) {
                            StateUpdate(
                                null,
                                listOf(ShoppingListEffect.ShowAuthorization(productInfo)),
                                null
                            )
                        } else {
                            val effects = ArrayList<Effect>()
                            val commands = ArrayList<Command>()
                            val article = productInfo.article
                            // A single list is toggled directly; several lists need a selection
                            val entriesCount = when (action.status) {
                                ProductShoppingListStatus.NotInShoppingList ->
                                    ProductShoppingListStatus.InSingleShoppingList.entriesCount.also {
                                        commands.add(ShoppingListCommand.AddToShoppingList(productInfo))
                                    }
                                ProductShoppingListStatus.InSingleShoppingList ->
                                    ProductShoppingListStatus.NotInShoppingList.entriesCount.also {
                                        commands.add(
                                            ShoppingListCommand.RemoveFromShoppingList(productInfo, action.source)
                                        )
                                    }
                                is ProductShoppingListStatus.InMultipleShoppingLists -> {
                                    effects.add(ShoppingListEffect.OpenShoppingListSelection(productInfo))
                                    null
                                }
                            }
                            // Several lists leave the state untouched because the count is unknown
                            // until a list is picked on the selection screen.
                            val newState = if (entriesCount != null) {
                                state.copy(
                                    shoppingListProcessingChanges = processingChanges + (article to entriesCount),
                                )
                            } else {
                                null
                            }
                            // effects and commands may be empty lists here rather than null.
                            StateUpdate(newState, effects, commands)
                        }
                    }
                }

                is ShoppingListIntent.Result -> when (action) {
                    is ShoppingListIntent.Result.AuthorizationStatusChanged ->
                        StateUpdate(state.copy(isAuthorized = action.isAuthorized), null, null)

                    is ShoppingListIntent.Result.ShoppingListStatusesUpdated ->
                        StateUpdate(
                            state.copy(
                                shoppingListStatuses = action.statuses,
                                shoppingListProcessingChanges = emptyMap()
                            ),
                            null,
                            null
                        )

                    is ShoppingListIntent.Result.ProcessingFinished ->
                        StateUpdate(
                            state.copy(shoppingListProcessingChanges = processingChanges - action.article),
                            null,
                            null
                        )

                    is ShoppingListIntent.Result.ShoppingListsUpdated ->
                        StateUpdate(state.copy(shoppingLists = action.shoppingLists), null, null)
                }
            }
        }

        is ResultAction -> when (action) {
            is ResourceAgeLimitUpdate ->
                StateUpdate(state.copy(isAgeConfirmed = action.isAgeConfirmed), null, null)

            is ProductStatusAction ->
                StateUpdate(null, listOf(AgeLimitEvent.ShowAgeLimitDialog), null)

            is ResultEvent ->
                if (action.resultCode == ResultCode.OK) {
                    // Only an OK result confirms the age. Any other code is ignored without
                    // changing state.
                    StateUpdate(null, null, listOf(AgeLimitCommand.SetAgeLimitConfirmed))
                } else StateUpdate(null, null, null)
        }
    }
}
