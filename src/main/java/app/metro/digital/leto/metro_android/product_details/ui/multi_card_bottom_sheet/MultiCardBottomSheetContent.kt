/*
 * Builds the variants sheet in Compose from a ready list of rows and keeps no state of its own. A
 * header row holds the title and a close button, and a lazy list below it holds the rows. Each row
 * is either a characteristic's title or a wrapping group of chips for that characteristic's
 * values. Taps go straight to the caller's callbacks.
 */
package app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.MultiCardUiCharacteristic
import www.metro.com.R

/**
 * The variants sheet: its title and close button over the rows, a characteristic's title and
 * then its values; the selected value is marked, an unavailable one can't be chosen.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun multiCardContent(items: List<MultiCardUiItem>, onClose: () -> Unit, onSelect: (MultiCardUiCharacteristic) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // The title takes weight(1f), so it fills the space left in the row and pushes the close
        // button to the right end.
        Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.product_variants), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
        }
        LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // Each row is drawn by its kind. A title gets top padding that sets it apart from the
            // chips above it. A characteristics row is a FlowRow, so its chips wrap onto new lines
            // when they don't fit the width.
            items(items) { item ->
                when (item) {
                    is MultiCardUiItem.MultiCardUiTitle -> Text(item.title, Modifier.padding(top = 12.dp), style = MaterialTheme.typography.titleSmall)
                    is MultiCardUiItem.MultiCardUiCharacteristics -> FlowRow {
                        // A tap on the chip that is already selected never reaches onSelect, so
                        // picking the current variant again does nothing. A chip whose value has
                        // isAvailable false is disabled and takes no taps at all.
                        item.items.forEach { value ->
                            FilterChip(
                                selected = value.isSelected,
                                onClick = { if (!value.isSelected) onSelect(value) },
                                label = { Text(value.name) },
                                modifier = Modifier.padding(end = 8.dp),
                                enabled = value.isAvailable,
                            )
                        }
                    }
                }
            }
        }
    }
}
