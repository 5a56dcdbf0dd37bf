package ai.valdalix.gravity_sdk.ui

import ai.valdalix.gravity_sdk.GravitySDK
import ai.valdalix.gravity_sdk.models.GravityAction
import ai.valdalix.gravity_sdk.models.OnClickModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.Item
import unnamed.ItemRender
import unnamed.LocalScrollPositionHolder
import unnamed.ScrollPosition
import unnamed.clickComposable

/**
 * Displays the items of an `ItemsRow` action as a horizontally scrollable row.
 *
 * `action.style` controls the row container: `size` (height), `margin` (applied only if
 * Gravity returned it), `padding` (inner spacing around items — default 0 all around) and
 * `gap` (spacing between items — default 0).
 *
 * Nothing is rendered when the action has no network config. When a
 * [LocalScrollPositionHolder] is provided, the row starts at its saved position and
 * stores the position again whenever scrolling stops.
 *
 * @param action ItemsRow action model.
 * @param items Available items.
 * @param onClick Click handler passed on to each item.
 */
@Composable
fun ItemsRow(
    action: GravityAction,
    items: List<Item>,
    onClick: (OnClickModel) -> Unit,
) {
    val style = action.style
    val height = style.size?.height
    val margin = style.margin
    val padding = style.padding
    // contentPadding lies inside the scrollable area, so items scroll through it rather than being
    // inset by it.
    val contentPadding = if (padding != null) {
        PaddingValues(
            start = padding.left.dp,
            top = padding.top.dp,
            end = padding.right.dp,
            bottom = padding.bottom.dp,
        )
    } else {
        PaddingValues()
    }
    // A missing gap lays items edge to edge.
    val gap = style.gap?.dp ?: 0.dp

    val config = action.networkConfig ?: return

    val scrollHolder = LocalScrollPositionHolder.current
    // Initial index and offset are read only when the state is first remembered; later holder
    // changes do not move the row.
    val rowState = rememberLazyListState(
        initialFirstVisibleItemIndex = scrollHolder?.position?.index ?: 0,
        initialFirstVisibleItemScrollOffset = scrollHolder?.position?.offset ?: 0,
    )

    // Save the scroll position each time scrolling stops.
    LaunchedEffect(rowState) {
        // The first emission is false, so the starting position is stored once before any scroll
        // happens.
        snapshotFlow { rowState.isScrollInProgress }
            .distinctUntilChanged()
            .collect { isScrolling ->
                if (!isScrolling) {
                    // Index and offset are read together so they describe the same stop position.
                    val firstVisibleItemIndex = rowState.firstVisibleItemIndex
                    val firstVisibleItemScrollOffset = rowState.firstVisibleItemScrollOffset
                    if (scrollHolder != null) {
                        scrollHolder.position = ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)
                    }
                }
            }
    }

    // A fixed height needs an initialized GravitySDK; composing without one throws here.
    val hasHeight = if (height != null) {
        if (GravitySDK.instance == null) {
            throw Exception("GravitySDK has not been initialized")
        }
        true
    } else {
        false
    }
    Box(
        modifier = Modifier.fillMaxWidth().clickComposable(margin != null) {
            it.padding(
                start = margin!!.left.dp,
                top = margin.top.dp,
                end = margin.right.dp,
                bottom = margin.bottom.dp,
            )
        }.clickComposable(hasHeight) {
            it.height(height!!.dp)
        },
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth().clickComposable(style.background != null) { it.background(style) },
            state = rowState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(gap),
        ) {
            // Items have no keys, so a restored index points at whatever item now sits there.
            items(items.size) { index -> ItemRender(items[index], config, onClick) }
        }
    }
}
