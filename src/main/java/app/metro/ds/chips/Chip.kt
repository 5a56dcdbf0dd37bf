/*
 * Provides a single selectable chip and a LazyRow of chips built from ChipItem models. The chip's
 * colours depend on enabled first, then selected. The row renders each position through
 * ChipRowItem, which is handed the full list, the index and the click callback.
 */
package app.metro.ds.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.metro.ds.theme.DsColors
import unnamed.ChipItem

/**
 * Holds the chip styles; Primary is the only one.
 */
object Chip {
    enum class Style { Primary }
}

/** A selectable chip: filled with the accent when selected, outlined otherwise, grey when disabled. */
@Composable
fun Chip(
    modifier: Modifier = Modifier,
    text: String,
    style: Chip.Style = Chip.Style.Primary,
    enabled: Boolean = true,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(16.dp)
    // Disabled wins over selected: a disabled selected chip is grey.
    val (container, content) = when {
        !enabled -> DsColors.disabled to DsColors.onDisabled
        selected -> DsColors.accent to DsColors.onAccent
        else -> DsColors.surface to DsColors.textPrimary
    }
    // Only an enabled, unselected chip gets the grey border; the others rely on their fill.
    Text(
        text = text,
        color = content,
        fontSize = 14.sp,
        modifier = modifier
            .clip(shape)
            .background(container)
            .then(if (enabled && !selected) Modifier.border(BorderStroke(1.dp, DsColors.disabled), shape) else Modifier)
            .clickable(enabled = enabled, role = Role.Tab, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/** A horizontally scrolling row of [chips]; a click hands the clicked chip to [onChipClick]. */
@Composable
fun ChipRow(
    chips: List<ChipItem>,
    onChipClick: (ChipItem) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    state: LazyListState = rememberLazyListState(),
) {
    // Chips are 8dp apart, with contentPadding around the whole row.
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keys and content types are built from chips by helpers given each ChipItem's key and
        // style, so Compose can match items by key across updates.
        items(
            count = chips.size,
            key = chipRowItemKey(chips) { it.key },
            contentType = chipRowItemContentType(chips) { it.style },
        ) { index ->
            ChipRowItem(chips, index, onChipClick)
        }
    }
}
