/*
 * Runs three grid side effects for a recommendation list. It asks for more items when the grid can
 * no longer scroll forward, reports the visible item indexes together with the list title, and
 * signals scrolling when the first visible index changes. Each effect turns grid state into a flow
 * with snapshotFlow and waits 300 ms without change before reacting. When the resource holds no
 * data, the title falls back to empty text and loading more stays off.
 */
package app.metro.digital.leto.metro_android.components.recommendations.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext

import app.metro.digital.leto.metro_android.components.recommendations.state.RecommendationListUi
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.helpers.orFalse

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

import unnamed.RecommendationEvents
import unnamed.Resource

@OptIn(FlowPreview::class)
@Composable
fun HandleRecommendationEffects(
    recommendations: Resource<RecommendationListUi>,
    gridState: LazyGridState,
    events: RecommendationEvents
) {
    val ui = recommendations.dataOrNull()
    val text = ui?.title ?: Text.Empty
    val title = text.getAsString(LocalContext.current)
    val loadMoreEnabled = ui?.loadMoreEnabled.orFalse()

    // Requests more items once the grid has settled, if the list allows it
    LaunchedEffect(gridState, loadMoreEnabled) {
        // Because loadMoreEnabled is a key, this effect restarts whenever it flips; while it is
        // false the block returns without collecting.
        if (ui?.loadMoreEnabled.orFalse()) {
            snapshotFlow { gridState.canScrollForward }
                .distinctUntilChanged()
                .debounce(300.milliseconds)
                .collect { canScrollForward ->
                    if (!canScrollForward) {
                        // This also fires on the first value when the loaded items do not fill the
                        // grid, because canScrollForward is then false from the start.
                        events.onLoadMore()
                    }
                }
        }
    }

    LaunchedEffect(gridState, title) {
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.map { it.index } }
            .debounce(300.milliseconds)
            .distinctUntilChanged()
            .collect { visibleIndexes -> events.onItemsVisible(title, visibleIndexes) }
    }

    LaunchedEffect(gridState, title) {
        snapshotFlow { gridState.firstVisibleItemIndex }
            .debounce(300.milliseconds)
            .distinctUntilChanged()
            .collect { events.onScroll() }
    }
}
