package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.DatesRow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import www.metro.com.R

/**
 * The interval selector sheet as IntervalSelectorBottomSheetContent lays it out: the title with a
 * close button, the row of dates, the time intervals that [content] adds to the list, and the save
 * button over the bottom of the sheet (enabled while a save is possible, a spinner while loading).
 * Picking another date scrolls the interval list back to its top.
 */
@Composable
fun CheckoutIntervalsContent(
    listState: LazyListState,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    state: IntervalSelectorUiState,
    onDateSelected: (ChipItem) -> Unit,
    onSaveClick: () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    Box(
        roundedBackground().navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The bottom padding keeps the last rows clear of the save button drawn over them.
        Column(modifier = Modifier.padding(bottom = 96.dp)) {
            textWithCloseButton(
                text = stringResource(R.string.checkout_interval_selector_title),
                onClose = onDismiss,
            )
            if (state.dates.isNotEmpty()) {
                DatesRow(
                    dates = state.dates,
                    onDateSelected = { date ->
                        onDateSelected(date)
                        coroutineScope.launch { listState.scrollToItem(0) }
                    },
                )
            }
            LazyColumn(state = listState, content = content)
        }
        Button(
            onClick = onSaveClick,
            enabled = state.isSaveAvailable && !state.isLoading,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
        ) {
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(text = stringResource(R.string.save))
            }
        }
    }
}
