package app.metro.ds.chips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import unnamed.ChipItem

// Content of a chip row item: shows the chip at the index and passes it to onRemoveChip when clicked
@Composable
public fun LazyItemScope.ChipRowItem(
    items: List<ChipItem>,
    index: Int,
    onRemoveChip: (ChipItem) -> Unit,
) {
  val item = items[index]
  // The click passes the item read at composition, not a fresh lookup by index.
  Chip(
    text = item.text,
    style = item.style,
    enabled = item.isEnabled,
    selected = item.isSelected,
    onClick = { onRemoveChip.invoke(item) },
  )
}
