/*
 * Maps each UI event of the replace-product screen to a StateUpdate that carries new state,
 * one-shot effects and commands, and does no work itself. Navigation and product clicks only emit
 * effects. A count change swaps the product being replaced for one chosen replacement and back
 * again, recording that choice in state and sending a ChangeProductCount command. A load-more
 * request emits a LoadProducts command only when the paging guards allow it. OnScreenActiveChanged
 * writes isScreenActive, which each count change checks first, so count changes are dropped until
 * the screen is marked active.
 */
package app.metro.digital.leto.metro_android.replace_product.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import com.metro.tea.core.reducer.Reducer
import unnamed.ReplaceProductState
import com.metro.tea.core.reducer.StateUpdate

internal class ReplaceProductUpdate : Reducer<ReplaceProductState, ReplaceProductEvent.UiEvent, ReplaceProductEffect, ReplaceProductCommand> {

    override fun reduce(
        state: ReplaceProductState,
        event: ReplaceProductEvent.UiEvent,
    ): StateUpdate<ReplaceProductState, ReplaceProductEffect, ReplaceProductCommand> {

        return when (event) {

            is ReplaceProductEvent.UiEvent.OnBackClick,
            is ReplaceProductEvent.UiEvent.OnBackToBasketClick -> StateUpdate(
                effects = listOf(
                    ReplaceProductEffect.NavigateBack
                )
            )

            is ReplaceProductEvent.UiEvent.OnProductClicked -> StateUpdate(
                effects = listOf(
                    ReplaceProductEffect.OpenProductDetails(
                        event.product.article,
                        AnalyticsProductSource(
                            functionalType = "ReplaceItems",
                            functionalName = "Cart_Замена товара",
                        )
                    )
                )
            )

            is ReplaceProductEvent.UiEvent.OnChangeProductCount -> {
                val productInfo = event.product
                val isScreenActive = state.isScreenActive
                val replacement = state.replacement

                // While the screen is inactive, the count change is dropped entirely, with no
                // state change and no command.
                if (isScreenActive.not()) return StateUpdate()

                // This matches only a first add when no replacement is chosen yet. For example,
                // count 0 and newCount 1 with a null replacement matches, while another product
                // added afterwards falls through to the empty update at the end.
                if (
                    productInfo.newCount > productInfo.count &&
                    productInfo.newCount == 1 &&
                    replacement == null
                ) {

                    val newReplacement = ProductCountInfo(
                        article = productInfo.article,
                        count = productInfo.newCount,
                        price = productInfo.price.toFloat(),
                    )

                    // The command zeroes the replaced product's count. state.productToReplace
                    // itself keeps its original count, which the removal branch below sends back.
                    val productToReplace = state.productToReplace.copy(count = 0)

                    return StateUpdate(
                        state = state.copy(
                            replacement = newReplacement,
                        ),
                        commands = ReplaceProductCommand.ChangeProductCount(
                            productToReplace
                        ).let { listOf(it) }
                    )
                }

                // Removing the chosen replacement, matched by article, clears it and resends
                // productToReplace with its untouched count, restoring the original item. A zero
                // count for any other article is ignored.
                if (
                    productInfo.newCount == 0 &&
                    replacement != null &&
                    productInfo.article == replacement.article
                ) {
                    return StateUpdate(
                        state = state.copy(
                            replacement = null,
                        ),
                        commands = ReplaceProductCommand.ChangeProductCount(
                            state.productToReplace
                        ).let { listOf(it) }
                    )
                }

                // Any other count change, such as 1 to 2 on the replacement, leaves state
                // unchanged and sends no command.
                StateUpdate()
            }

            is ReplaceProductEvent.UiEvent.OnProductShoppingListInteraction -> {
                StateUpdate()
            }

            is ReplaceProductEvent.UiEvent.OnLoadMoreProducts -> {
                // A page is requested only while the list is expanded, no page is loading and the
                // end isn't reached; the next page starts at state.offset.
                if (
                    state.isExpanded &&
                    state.isLoadingNextPage.not() &&
                    state.isPaginationEnded.not()
                ) {
                    StateUpdate(
                        commands = listOf(
                            ReplaceProductCommand.LoadProducts(
                                categorySlug = state.categorySlug,
                                offset = state.offset,
                            )
                        )
                    )
                } else {
                    StateUpdate()
                }
            }

            is ReplaceProductEvent.UiEvent.OnSeeMoreProductsClicked -> {
                // This only rewinds offset to 0; no LoadProducts command is issued here.
                StateUpdate(
                    state = state.copy(
                        offset = 0,
                    )
                )
            }

            is ReplaceProductEvent.UiEvent.OnScreenActiveChanged -> {
                StateUpdate(
                    state = state.copy(
                        isScreenActive = event.isActive,
                    )
                )
            }
        }
    }
}
