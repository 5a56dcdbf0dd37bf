/*
 * Turns each incoming action into a StateUpdate of new state, effects and commands by dispatching
 * on its type through nested when expressions. Basket results may issue AddToBasket, ResetCounts
 * or LoadBasket commands or show a count error. UI actions either open manual input with
 * quantities scaled by packing size, or change a count unless order top-up is active.
 * Shopping-list taps record a pending expected entry count per article next to the add or remove
 * command, and later results clear those entries; any action that no branch matches yields an
 * update whose three parts are all null.
 */
package unnamed

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate

import app.metro.digital.leto.metro_android.basket_flow.domain.model.OrderDraftErrorCode
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitCommand
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitMessage
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitSideEffect
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListEvent
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListProductCommand
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListSelectionAction
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus

import java.math.BigDecimal

/**
 * The product store's reducer (ProductStoreFactory): basket counts (Event), shopping-list marks
 * (ShoppingListEvent) and the age limit, over ProductState. Its effects are ManualInputEffect,
 * ShoppingListSelectionAction and AgeLimitSideEffect; its commands ProductBasketCommand,
 * ShoppingListProductCommand and AgeLimitCommand (ProductCache hands each to its handler).
 */
class CheckoutIntervalReducer : Reducer<ProductState, Any, Any, Any> {

    /**
     * Outer branches are tested in order: Event, then ShoppingListEvent, then the age-limit
     * messages. A null state slot is passed wherever a branch builds no new state, and null effect
     * or command slots where it emits none.
     */
    override fun reduce(
        state: ProductState,
        action: Any
    ): StateUpdate<ProductState, Any, Any> = when (action) {
        is Event -> when (action) {
            is Event.ResultEvent -> when (action) {
                is Event.ResultEvent.OnProductsCountUpdated -> {
                    val basketInfo = action.basketInfo
                    // Only a successful result whose data is None takes this path. The basket is
                    // then filled from the order draft address, provided the address state is
                    // AddressInBasket and carries one; otherwise nothing is emitted.
                    if (basketInfo is Resource.Success && basketInfo.data is None) {
                        val draftAddress =
                            (state.address as? AddressState.AddressInBasket)?.orderDraftAddress
                        if (draftAddress != null) {
                            StateUpdate(
                                null,
                                null,
                                listOf(
                                    ProductBasketCommand.AddToBasket(draftAddress.toOrderDraft())
                                )
                            )
                        } else {
                            StateUpdate(null, null, null)
                        }
                    } else {
                        // Any other result is unwrapped to its response; if dataOrNull or
                        // toNullable yields null, errors is null and the first branch below emits
                        // nothing.
                        val response = basketInfo.dataOrNull()?.toNullable()
                        val errors = response?.errors
                        when {
                            errors == null -> StateUpdate(null, null, null)
                            // The stock check runs before the count check, so a list holding both
                            // errors resets the counts and shows no count error, while a list with
                            // neither emits nothing.
                            hasStockError(errors) -> {
                                StateUpdate(null, null, listOf(ProductBasketCommand.ResetCounts))
                            }
                            errors.contains(ProductsCountErrors.productsCountError) -> {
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
                    StateUpdate(null, null, listOf(ProductBasketCommand.LoadBasket))

                is Event.ResultEvent.OnAuthorizationStatusChanged ->
                    StateUpdate(state.copy(isAuthorized = action.isAuthorized), null, null)

                is Event.ResultEvent.OrderTopUpStatusUpdated ->
                    StateUpdate(state.copy(isOrderTopActive = action.isOrderTopUpActive), null, null)
            }

            is Event.UiAction -> when (action) {
                is Event.UiAction.OnManualInputClicked -> {
                    // Quantities are computed in BigDecimal and converted to Double only at the
                    // end.
                    val productInfo = action.productInfo
                    val packing = productInfo.product.packing
                    // A missing, zero or negative packing size falls back to 1, so the products
                    // below never collapse to zero.
                    val packingSize = packing?.size?.toBigDecimal()
                        ?.takeIf { it > BigDecimal.ZERO }
                        ?: BigDecimal.ONE
                    // The limit is 999 packs expressed in packing units: a size of 0.5 gives 999 ×
                    // 0.5 = 499.5.
                    val maxWeight = BigDecimal.valueOf(999L)
                        .multiply(packingSize).toDouble()
                    // The current quantity is the pack count times the size: a count of 3 with
                    // size 0.5 gives 1.5.
                    val currentQuantity =
                        BigDecimal.valueOf(productInfo.count.toLong()).multiply(packingSize)
                            .toDouble()
                    val packingType = packing?.type.orEmpty()
                    // Comparison is exact and case-sensitive, so only the four listed spellings
                    // count as a known type and any other value is flagged as unknown.
                    val isUnknownPackingType =
                        packingType != "\u043a\u0433" &&
                                packingType != "\u041a\u0413" &&
                                packingType != "kg" &&
                                packingType != "KG"
                    // The params carry the productInfo as well as its article, so the manual-input
                    // screen receives the whole product alongside the computed quantities.
                    StateUpdate(
                        null,
                        listOf(ManualInputEffect.OpenManualInput(
                            ProductManualInputParams(
                                productInfo.article,
                                currentQuantity,
                                maxWeight,
                                packingType,
                                isUnknownPackingType,
                                productInfo
                            )
                        )),
                        null
                    )
                }
                is Event.UiAction.OnChangeProductCountClicked -> {
                    val productInfo = action.productInfo
                    val isOrderTopActive = state.isOrderTopActive
                    // Only a loaded true top-up status blocks the change with a quantity-limit
                    // effect. False, loading or failure sends ChangeCount with the new count and
                    // the price converted to Float.
                    if (isOrderTopActive is Resource.Success && isOrderTopActive.data) {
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
                                ProductBasketCommand.ChangeCount(
                                    article = productInfo.article,
                                    price = productInfo.price.toFloat(),
                                    count = productInfo.newCount
                                )
                            )
                        )
                    }
                }
            }

            // The listing's messages share the Event type: not the product store's.
            else -> StateUpdate(null, null, null)
        }

        is ShoppingListEvent -> {
            // Pending changes map an article to its expected entry count after a toggle.
            // An error clears one article, while a mapping update clears them all.
            val processingChanges = state.shoppingListProcessingChanges
            // Mapping results arrive as Resource2 and are stored as the matching Resource: Data as
            // Success, Error as Failure, Loading as Loading.
            when (action) {
                is ShoppingListEvent.ShoppingListUiEvent -> when (action) {
                    is ShoppingListEvent.ShoppingListUiEvent.OnShoppingListInteraction -> {
                        val productInfo = action.shoppingListProductInfo
                        // A null authorization status is treated like false, so until a status
                        // arrives every tap asks for authorization and leaves state unchanged.
                        if (state.isAuthorized != true) {
                            StateUpdate(
                                null,
                                listOf(ShoppingListSelectionAction.RequireAuthorization(productInfo)),
                                null
                            )
                        } else {
                            // Both lists start empty, so branches that add nothing still pass
                            // empty lists rather than null.
                            val effects = ArrayList<Any>()
                            val commands = ArrayList<Any>()
                            val article = productInfo.article
                            // A single list is toggled directly; several lists need a selection
                            val entriesCount = when (action.shoppingListStatus) {
                                // For example, an article not yet in any list records the
                                // single-list entry count as pending and is added to the active
                                // list; the reverse records the not-in-list count and removes the
                                // article, passing the tap's source along.
                                ProductShoppingListStatus.NotInShoppingList ->
                                    ProductShoppingListStatus.InSingleShoppingList.entriesCount.also {
                                        commands.add(ShoppingListProductCommand.AddProductToActiveShoppingList(productInfo))
                                    }
                                ProductShoppingListStatus.InSingleShoppingList ->
                                    ProductShoppingListStatus.NotInShoppingList.entriesCount.also {
                                        commands.add(
                                            ShoppingListProductCommand.RemoveProductFromShoppingLists(productInfo, action.source)
                                        )
                                    }
                                is ProductShoppingListStatus.InMultipleShoppingLists -> {
                                    // With several lists no command is sent and no pending change
                                    // is recorded; the selection effect is the only output.
                                    effects.add(ShoppingListSelectionAction.OpenShoppingListSelection(productInfo))
                                    null
                                }
                            }
                            val newState = if (entriesCount != null) {
                                // Adding a pair for an article already pending replaces its
                                // earlier expected count, so only the latest tap's outcome is
                                // kept.
                                state.copy(
                                    shoppingListProcessingChanges = processingChanges + (article to entriesCount),
                                )
                            } else {
                                // No new state, since nothing pending changed.
                                null
                            }
                            // The state is null only in the multiple-lists case; effects and
                            // commands are always non-null lists here, possibly empty.
                            StateUpdate(newState, effects, commands)
                        }
                    }
                }

                is ShoppingListEvent.ShoppingListResult -> when (action) {
                    is ShoppingListEvent.ShoppingListResult.AuthorizationStatusChanged ->
                        StateUpdate(state.copy(isAuthorized = action.isAuthorized), null, null)

                    is ShoppingListEvent.ShoppingListResult.ShoppingListsUpdated ->
                        StateUpdate(
                            state.copy(
                                shoppingListsMapping = when (val mapping = action.shoppingListMapping) {
                                    is Resource2.Data -> Resource.Success(mapping.data)
                                    is Resource2.Error -> Resource.Failure(mapping.error)
                                    is Resource2.Loading -> Resource.Loading()
                                },
                                shoppingListProcessingChanges = emptyMap()
                            ),
                            null,
                            null
                        )

                    is ShoppingListEvent.ShoppingListResult.OnErrorOccurred ->
                        StateUpdate(
                            state.copy(shoppingListProcessingChanges = processingChanges - action.article),
                            null,
                            null
                        )

                    is ShoppingListEvent.ShoppingListResult.ActiveShoppingListReached ->
                        StateUpdate(state.copy(activeShoppingList = action.shoppingList), null, null)
                }
            }
        }

        is OnAgeLimitUpdated ->
            StateUpdate(state.copy(isAgeConfirmed = action.isAgeConfirmed), null, null)

        is AgeLimitMessage.AgeLimitUserAction.AgeLimitClicked ->
            StateUpdate(null, listOf(AgeLimitSideEffect.ShowAgeLimitDialog.INSTANCE), null)

        is AgeLimitMessage.AgeLimitUserAction.AgeLimitVerified ->
            if (action.resultCode == ResultCode.OK) {
                // Only an OK result code sends the confirmation command; isAgeConfirmed in state
                // changes later, when OnAgeLimitUpdated arrives, not here.
                StateUpdate(null, null, listOf(AgeLimitCommand.SetAgeLimitConfirmed.INSTANCE))
            } else StateUpdate(null, null, null)

        // The screens' own messages (the listing's share the Event type) are not the product store's.
        else -> StateUpdate(null, null, null)
    }

    /** A product that the store no longer has: the basket keeps its previous counts. */
    private fun hasStockError(errors: List<app.metro.digital.leto.metro_android.new_basket.domain.model.Error>) =
        errors.any { it.code == OrderDraftErrorCode.NO_PRODUCTS.value }
}
