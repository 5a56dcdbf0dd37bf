package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource

import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.DatesRow

import www.metro.com.R

/**
 * Composable view for interval selector content.
 *
 * This class is responsible for rendering the UI of the interval selection sheet,
 * including the title and the list of dates.
 *
 * @param onDismiss Callback invoked when sheet dismissal is triggered.
 * @param intervals UI state containing the data for rendering.
 * @param onIntervalSelected Callback invoked when a date or interval is selected.
 * @property nestedScrollConnection [NestedScrollConnection] used for nested scrolling.
 */
internal class IntervalSelectorSheetContent(
    private val nestedScrollConnection: NestedScrollConnection,
    private val onDismiss: () -> Unit,
    private val intervals: IntervalSelectorUiState,
    private val onIntervalSelected: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Reporting every delta as consumed makes the column a scroll source without moving
        // content, so drags still travel through nestedScrollConnection.
        val scrollState = rememberScrollableState { delta -> delta }
        // nestedScroll sits outside scrollable in the chain, so drags on the column are dispatched
        // to nestedScrollConnection first.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.sheetBackground, RectangleShape)
                .nestedScroll(nestedScrollConnection)
                .scrollable(scrollState, Orientation.Vertical)
        ) {
            textWithCloseButton(
                text = stringResource(R.string.checkout_interval_selector_title),
                onClose = onDismiss
            )
            // An empty date list renders no row, leaving only the title and close button.
            intervals.dates.takeIf { it.isNotEmpty() }?.let { dates ->
                DatesRow(
                    dates = dates,
                    onDateSelected = { date -> onIntervalSelected(date.key) }
                )
            }
        }
    }
}
