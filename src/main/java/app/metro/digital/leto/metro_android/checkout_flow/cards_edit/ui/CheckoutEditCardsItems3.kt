/*
 * Renders one row of the card list for a given index. It receives a list scope, the index, a
 * Composer and change flags, then either draws SavedCardRow for items[index] with itemContent as
 * the row's callback or skips drawing.
 */
package app.metro.digital.leto.metro_android.checkout_flow.cards_edit.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import unnamed.CheckoutEditCardsUiState
import unnamed.ListItemScope
import unnamed.QuadFunction
import unnamed.SavedCardRow

class CheckoutEditCardsItems3(
    val items: List<*>,
    val itemContent: (CheckoutEditCardsUiState.CardItem) -> Unit,
) : Lambda<Unit>(4), QuadFunction<ListItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        p1: ListItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        var dirty = p4
        if (p4 and 0x6 == 0) {
            dirty = dirty or if (p3.J(p1)) 0x4 else 0x2
        }
        if (p4 and 0x30 == 0) {
            dirty = dirty or if (p3.c(p2)) 0x20 else 0x10
        }

        if (p3.n(dirty and 0x1, dirty and 0x93 != 0x92)) {
            // Every element must be a CardItem, since any other type throws ClassCastException
            // here; an index past the list's end throws IndexOutOfBoundsException.
            val card = items[p2] as CheckoutEditCardsUiState.CardItem
            p3.K(-989887167)
            SavedCardRow(null, card, itemContent, p3, 0)
            p3.E()
        } else {
            p3.D()
        }
    }
}
