/*
 * Turns shopping-list events into a StateUpdate made of an optional new state, a list of UI
 * actions and a list of product commands. Result events replace the list mapping, set the
 * authorization flag, drop one pending article or store the active list. A UI interaction either
 * asks for authorization, or queues an add or remove command and records the entries count the
 * article is expected to reach. Those pending counts stay in shoppingListProcessingChanges until a
 * ShoppingListsUpdated event clears them all or an error removes that article.
 */
package app.metro.digital.leto.metro_android.general_store.shopping_lists.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import com.metro.tea.core.reducer.Reducer
import unnamed.ShoppingListState
import com.metro.tea.core.reducer.StateUpdate

class ShoppingListStatusReducer : Reducer<ShoppingListState, ShoppingListEvent, ShoppingListSelectionAction, ShoppingListProductCommand> {
    override fun reduce(
        state: ShoppingListState,
        event: ShoppingListEvent
    ): StateUpdate<ShoppingListState, ShoppingListSelectionAction, ShoppingListProductCommand> {
        // Read once before the branching, so every branch derives its new map from the same
        // incoming pending map.
        val shoppingListChanges = state.shoppingListProcessingChanges
        return when (event) {
            is ShoppingListEvent.ShoppingListResult -> when (event) {
                is ShoppingListEvent.ShoppingListResult.ShoppingListsUpdated -> {
                    // A full mapping update drops every pending article count at once, not just
                    // the ones the update covers.
                    val newState =
                        state.copy(
                            shoppingListProcessingChanges = emptyMap(),
                            shoppingListsMapping = event.shoppingListMapping
                        )
                    StateUpdate(newState, null, null)
                }

                is ShoppingListEvent.ShoppingListResult.AuthorizationStatusChanged -> {
                    val newState =
                        state.copy(isActive = event.isAuthorized)
                    StateUpdate(newState, null, null)
                }

                is ShoppingListEvent.ShoppingListResult.OnErrorOccurred -> {
                    // Only the failed article's pending count is removed; Map.minus leaves the map
                    // unchanged if the article had no entry.
                    val newShoppingListProcessingChanges =
                        shoppingListChanges.minus(event.article)
                    StateUpdate(
                        state.copy(shoppingListProcessingChanges = newShoppingListProcessingChanges),
                        null,
                        null
                    )
                }

                is ShoppingListEvent.ShoppingListResult.ActiveShoppingListReached -> StateUpdate(
                    state.copy(activeShoppingList = event.shoppingList),
                    null,
                    null
                )
            }

            is ShoppingListEvent.ShoppingListUiEvent -> when (event) {
                is ShoppingListEvent.ShoppingListUiEvent.OnShoppingListInteraction -> {
                    val shoppingListProductInfo = event.shoppingListProductInfo
                    // The check is against true, so a null flag counts as not authorized; the
                    // action carries the product info, and no command is issued and no state is
                    // produced.
                    if (state.isActive != true) {
                        StateUpdate(
                            null,
                            listOf(
                                ShoppingListSelectionAction.RequireAuthorization(
                                    shoppingListProductInfo
                                )
                            ),
                            null
                        )
                    } else {
                        val sideEffects = ArrayList<ShoppingListSelectionAction>()
                        val commands = ArrayList<ShoppingListProductCommand>()
                        val article = shoppingListProductInfo.article
                        // Entries count the product is expected to have once the command is processed
                        val newEntriesCount: Int? = when (event.shoppingListStatus) {
                            // The expected count is the target status's count, so each tap
                            // toggles: a product not in a list is added to the active list and
                            // expected at InSingleShoppingList's count.
                            ProductShoppingListStatus.NotInShoppingList -> {
                                val entriesCount = ProductShoppingListStatus.InSingleShoppingList.entriesCount
                                commands.add(
                                    ShoppingListProductCommand.AddProductToActiveShoppingList(
                                        shoppingListProductInfo
                                    )
                                )
                                entriesCount
                            }

                            // The reverse toggle: a single-list product is removed, passing the
                            // event source along, and is expected at NotInShoppingList's count.
                            ProductShoppingListStatus.InSingleShoppingList -> {
                                val entriesCount = ProductShoppingListStatus.NotInShoppingList.entriesCount
                                commands.add(
                                    ShoppingListProductCommand.RemoveProductFromShoppingLists(
                                        shoppingListProductInfo,
                                        event.source
                                    )
                                )
                                entriesCount
                            }

                            is ProductShoppingListStatus.InMultipleShoppingLists -> {
                                // With several lists involved the choice goes to the selection UI,
                                // so no command is queued and the null count leaves the state
                                // untouched.
                                sideEffects.add(
                                    ShoppingListSelectionAction.OpenShoppingListSelection(
                                        shoppingListProductInfo
                                    )
                                )
                                null
                            }
                        }
                        // Map.plus overwrites an existing entry, so a repeated tap on the same
                        // article replaces its pending count instead of adding a second one.
                        val newState = newEntriesCount?.let {
                            state.copy(
                                shoppingListProcessingChanges = shoppingListChanges.plus(
                                    Pair(article, it)
                                )
                            )
                        }
                        // In this branch the action and command lists are always non-null, even
                        // when empty.
                        StateUpdate(newState, sideEffects, commands)
                    }
                }
            }
        }
    }
}
