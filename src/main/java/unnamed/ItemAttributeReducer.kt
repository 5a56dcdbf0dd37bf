/*
 * Reduces attribute-filter messages into a state holding the full attribute list, the search text
 * and the list shown after filtering, and emits actions for dismiss, apply and reset. Each change
 * to the full list or the search text recomputes the shown list through filterByText, so the two
 * lists stay in step. Deselecting all is the one case that maps the shown list directly instead of
 * filtering again.
 */
package unnamed

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute

class ItemAttributeReducer : Reducer<AttributeFilterSelectionState, AttributeFilterSelectionMessage, AttributeFilterAction, Nothing> {
    override fun reduce(
        state: AttributeFilterSelectionState,
        message: AttributeFilterSelectionMessage,
    ): StateUpdate<AttributeFilterSelectionState, AttributeFilterAction, Nothing> =
        when (message) {
            is SetupAttributes -> StateUpdate(
                state.copy(
                    searchText = "",
                    attributes = message.attributes,
                    filteredAttributes = message.attributes,
                )
            )
            is SelectAttributeClicked -> {
                val selectedAttribute = message.selectable
                // Each item whose data equals the clicked item's data is swapped for
                // message.selectable, so the selection flag comes from the message; the shown list
                // is then rebuilt with the current search text.
                val newList = state.attributes.map { item ->
                    if (item.data == selectedAttribute.data) {
                        selectedAttribute
                    } else {
                        item
                    }
                }
                StateUpdate(
                    state.copy(
                        attributes = newList,
                        filteredAttributes = filterByText(
                            text = state.searchText,
                            items = newList
                        ),
                    )
                )
            }

            is SearchChanged -> StateUpdate(
                state.copy(
                    searchText = message.text,
                    filteredAttributes = filterByText(
                        text = message.text,
                        items = state.attributes
                    ),
                )
            )

            is SearchCleared -> StateUpdate(
                state = state.copy(
                    searchText = "",
                    filteredAttributes = state.attributes,
                ),
                effects = listOf(AttributeFilterAction.Dismiss),
            )

            is DeselectAll -> {
                // Both lists are cleared separately; the shown list is mapped rather than
                // refiltered, so it keeps its current subset and order.
                StateUpdate(
                    state.copy(
                        attributes = state.attributes.map { item ->
                            item.copy(isSelected = false)
                        },
                        filteredAttributes = state.filteredAttributes.map { item ->
                            item.copy(isSelected = false)
                        },
                    )
                )
            }

            is ApplyClicked -> StateUpdate(
                effects = listOf(
                    AttributeFilterAction.CloseWithResult(state.attributes)
                )
            )

            is ResetClicked -> StateUpdate(
                effects = listOf(AttributeFilterAction.Reset)
            )

            // A message of another kind (the interface is open to the Java message classes)
            // changes nothing.
            else -> StateUpdate()
        }

    /**
     * Keeps, in input order, the items whose text contains the search text when both are
     * lowercased. Items with null text are always dropped, and an empty search keeps every item
     * that has text.
     */
    private fun filterByText(
        text: String,
        items: List<Selectable<ItemAttribute>>
    ) = mutableListOf<Selectable<ItemAttribute>>().apply {
        // Example: the search "Mi" becomes "mi", so an item with the text "Milk" (lowercased
        // "milk") is kept and "Tea" is not.
        val searchText = text.lowercase()
        items.mapNotNullTo(this) { ingredient ->
            ingredient.takeIf { item ->
                item.data.text?.lowercase()?.contains(searchText) == true
            }
        }
    }
}
