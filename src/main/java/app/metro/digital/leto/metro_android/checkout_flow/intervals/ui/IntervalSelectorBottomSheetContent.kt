/*
 * Renders the content of a checkout bottom sheet that offers a horizontal row of date chips and a
 * list of time intervals. Selection lives in the data, as each chip's isSelected flag or each
 * interval's Selected state, and clicks only forward the tapped item to the caller's callbacks.
 * Each composable remembers its own LazyListState and, on entering composition, scrolls once to
 * the selected entry.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.model.TimeIntervalItem

import unnamed.ChipItem
import unnamed.CheckoutIntervalsContent
import unnamed.IntervalSelectorUiState
import unnamed.TimeIntervalItemContent

import app.metro.ds.chips.ChipRow

/**
 * Keeps no selection state of its own, so a tapped chip appears selected only after the caller
 * passes a new list with updated flags.
 */
@Composable
public fun DatesRow(dates: List<ChipItem>, onDateSelected: (ChipItem) -> Unit) {


    val listState = rememberLazyListState()

    // Bring the selected date into view, falling back to the first one
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit and runs once, so later selection changes do not scroll
        // again; with chips [A, B selected, C] the index is 1.
        val selectedIndex =
            dates.indexOfFirst { it.isSelected }
        listState.animateScrollToItem(selectedIndex.takeIf { it >= 0 } ?: 0)
    }

    ChipRow(
        chips = dates,
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        onChipClick = onDateSelected,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        state = listState
    )


}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IntervalSelectorBottomSheetContent(
    state: IntervalSelectorUiState,
    onDismiss: () -> Unit,
    onDateSelected: (ChipItem) -> Unit,
    onTimeIntervalSelected: (TimeIntervalItem) -> Unit,
    onSaveClick: () -> Unit
) {

    // Scope tied to this composition, handed on for CheckoutIntervalsContent to launch work in;
    // its jobs are cancelled when the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val listState = rememberLazyListState()

    // Bring the selected time interval into view, falling back to the first one
    LaunchedEffect(Unit) {
        // The same listState is passed to CheckoutIntervalsContent below, which is what lets this
        // scroll act on the rendered interval list.
        val selectedIndex =
            state.timeIntervals.indexOfFirst { it.state == TimeIntervalItem.State.Selected }
        listState.animateScrollToItem(selectedIndex.takeIf { it >= 0 } ?: 0)
    }

    // A null configuration turns off the overscroll effect for every scrollable inside the sheet
    // content.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null,
    ) {
        CheckoutIntervalsContent(
            listState = listState,
            coroutineScope = coroutineScope,
            onDismiss = onDismiss,
            state = state,
            onDateSelected = onDateSelected,
            onSaveClick = onSaveClick,
        ) {
            // One lazy item per interval, with the whole item passed back on click.
            items(state.timeIntervals) { item ->
                TimeIntervalItemContent(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    item = item,
                    onClick = { onTimeIntervalSelected(item) },
                )
            }
        }
    }

}
