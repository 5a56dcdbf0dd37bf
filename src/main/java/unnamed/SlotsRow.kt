package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SlotsRow(
    onClick: ClickHandler?,
    primaryAction: ai.valdalix.gravity_sdk.models.GravityAction?,
    actions: ai.valdalix.gravity_sdk.a?,
    slotActions: List<ai.valdalix.gravity_sdk.models.GravityAction>?,
    contentAction: ai.valdalix.gravity_sdk.models.GravityAction?
) {
    // Keyed on onClick, so the modifier lambda is rebuilt only when the handler instance changes.
    val clickModifier = remember(onClick) {
        { modifier: Modifier -> modifier.clickable { onClick?.invoke() } }
    }
    // Lays out one row: an optional primary action on the left, then a column with up to two slot
    // items and an optional content block below them. Only the first two entries of slotActions
    // are ever shown. A null or empty list shows none, and anything past index 1 is ignored.
    Row(
        modifier = Modifier.thenIf(onClick != null, clickModifier)
    ) {
        // The 12 dp spacer follows only when a primary action exists, so without one the column
        // starts at the row's left edge.
        primaryAction?.let {
            GravityPrimaryAction(primaryAction, actions)
            Spacer(Modifier.width(12.dp))
        }
        // Weight 1 lets the column take all the width left after the primary action.
        Column(Modifier.weight(1f)) {
            slotActions?.getOrNull(0)?.let {
                GravityItem(it, actions)
            }
            // The 4 dp gap appears only before the second item, so a single item has no gap under
            // it.
            slotActions?.getOrNull(1)?.let {
                Spacer(Modifier.height(4.dp))
                GravityItem(it, actions)
            }
            contentAction?.let {
                Spacer(Modifier.height(12.dp))
                GravityContent(it, actions)
            }
        }
    }
}
