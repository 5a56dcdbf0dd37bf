/*
 * Lays out the checkout interval picker as a rounded bottom panel. A scrolling list of interval
 * options built by IntervalSelectorContent fills the panel, and a full-width save button is pinned
 * over its bottom edge. The caller owns all state and passes it in as intervalsState,
 * intervalState and lazyListState. Every user choice goes back out through the callbacks, so this
 * composable keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.IntervalSelectorContent
import www.metro.com.R

@Composable
internal fun CheckoutIntervalsContent(
    lazyListState: LazyListState,
    intervalState: IntervalState,
    onDismiss: () -> Unit,
    intervalsState: IntervalSelectorUiState,
    onIntervalChange: (IntervalState?) -> Unit,
    onIntervalSelected: (IntervalDate?) -> Unit,
    onSaveClick: () -> Unit,
) {
    Box(
        roundedBackground()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {

        LazyColumn(
            state = lazyListState,
            modifier = Modifier.padding(bottom = 96.dp),
            content = remember(intervalState, onDismiss, intervalsState, onIntervalChange, onIntervalSelected) {
                IntervalSelectorContent(
                    intervalsState,
                    intervalState,
                    onDismiss,
                    onIntervalChange,
                    onIntervalSelected
                )
            }
        )
        // The button is declared after the list, so it is drawn on top of it. It takes
        // isSaveAvailable as hasMotive and isLoading as inProgress.
        LabeledButton(
            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            hasMotive = intervalsState.isSaveAvailable,
            inProgress = intervalsState.isLoading,
            onClick = onSaveClick,
            text = stringResource(R.string.save),
        )
    }
}
