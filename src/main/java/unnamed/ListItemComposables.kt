/*
 * Reusable list-row composables: a padded text row, a clickable text row with an indented and
 * emphasized large variant, and a list built from three slots. These are a header action row, one
 * clickable row per item and an empty bottom slot. Every row fills the available width.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListItemComposables {
    @Composable
    fun PaddedText(modifier: Modifier = Modifier, text: String) {
        // Padding is chained after fillMaxWidth, so the text is inset within a box that still
        // spans the full width.
        val newModifier = modifier.fillMaxWidth(1f)
        Box(
            modifier = newModifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp
            ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = text,
                color = AppColors.current().headerText,
                fontWeight = TextWeights.regular,
                softWrap = true,
                style = AppTypography.current().body
            )
        }
    }

    @Composable
    fun ClickableText(modifier: Modifier = Modifier, text: String, onClick: () -> Unit, large: Boolean) {
        // The clickable modifier comes before padding, so the padded area around the text is also
        // part of the touch target.
        val newModifier = modifier.fillMaxWidth(1f).clickable(onClick = onClick)
        // A large row indents its start by 32dp instead of 16dp. For example, large = true gives
        // 32dp at the start and 16dp at the end, with its text weight switched to emphasized.
        val start = if (large) 32f else 16f
        Box(
            modifier = newModifier.padding(start = start.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = text,
                color = AppColors.current().itemText,
                fontWeight = if (large) TextWeights.emphasized else TextWeights.regular,
                softWrap = true,
                style = AppTypography.current().body
            )
        }
    }

    @Composable
    fun ItemList(
        list: List<Any?>,
        itemContent: (Int, Any?) -> Unit,
        bottomContent: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val newModifier = modifier.fillMaxWidth(1f)
        ContentLayouts.threeSlotColumn(
            newModifier,
            {
                // bottomContent is the close handler: the header row's close button calls it.
                ContentLayouts.actionRow(bottomContent) {}
            },
            {
                // Each item is shown through its toString, so a null item is rendered as the text
                // "null". Clicking a row passes that row's index and item back to itemContent.
                list.forEachIndexed { index, item ->
                    ClickableText(text = item.toString(), onClick = { itemContent(index, item) }, large = false)
                }
            },
            FlexibleHelper.emptySlot
        )
    }
}
