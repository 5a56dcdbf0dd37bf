/*
 * Rebuilds a card list as Selectable items, marking as selected those whose card field matches the
 * chosen item's.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card

object SelectCardFactory {

    fun updateSelection(
        cards: List<Card>,
        selectedItem: Selectable<Card>
    ): List<Selectable<Card>> = cards.map { item -> updateSelectionCard(item, selectedItem) }

    /**
     * An item is selected only when its card field equals the chosen one's and the chosen item is
     * itself selected; e.g. a deselected choice clears every item.
     */
    private fun updateSelectionCard(item: Card, selectedItem: Selectable<Card>): Selectable<Card> =
        Selectable(
            data = item,
            isSelected = item.card == selectedItem.data.card && selectedItem.isSelected
        )
}
