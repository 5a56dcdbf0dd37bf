/*
 * Draws one 8dp dot per pager page, filled for the current page and outlined for the rest, and
 * overlays a canvas bar that stretches from the last settled page to the live scroll position, so
 * the highlight grows and shrinks during a swipe.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun PagerIndicator(
    modifier: Modifier,
    state: PagerState
) {

    val currentPageIndex = state.currentPage

    val numPages = state.pageCount

    // Combines page and offset into one fractional position; page 2 with offset 0.3 gives 2.3, and
    // with offset -0.3 gives 1.7.
    val pagePosition = remember { derivedStateOf { state.currentPage + state.currentPageOffsetFraction } }

    // Границы активного индикатора: от последней остановленной страницы до текущей позиции
    val indicatorBounds = remember {
        // A plain variable captured by the derived lambda, not state; it starts from the truncated
        // initial position.
        var settledPage = pagePosition.value.toInt()
        derivedStateOf {
            val position = pagePosition.value
            // Only a whole-number position counts as settled. With settled page 1, position 1.4
            // gives bounds 1 to 1.4; reaching 2.0 moves the settled page to 2 and shrinks the
            // bounds to 2 to 2.
            if (position == position.toInt().toFloat()) settledPage = position.toInt()
            // Min and max keep start at or below end when scrolling backwards, for example 1.7 to
            // 2.
            minOf(settledPage.toFloat(), position) to maxOf(settledPage.toFloat(), position)
        }
    }

    val density = LocalDensity.current
    // Pixel sizes are needed because the canvas draws in pixels; the spacing must match the row's
    // spacedBy(8.dp).
    val dotSizePx = with(density) { 8.dp.toPx() }
    val spacingPx = with(density) { 8.dp.toPx() }
    val activeColor = AppColors.current.primary

    Box(modifier) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            for (index in 0 until numPages) {
                if (index == currentPageIndex) {
                    Box(
                        Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(activeColor)
                    )
                } else {
                    Box(
                        Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(AppColors.current.surface)
                            .border(1.dp, AppColors.current.border, CircleShape)
                    )
                }
            }
        }

        // Width equals the row of dots: for 3 pages, 2 gaps of 8dp plus 3 dots of 8dp is 40dp.
        Canvas(Modifier.width(8.dp * (numPages - 1) + 8.dp * numPages).height(8.dp)) {
            val (start, end) = indicatorBounds.value
            // Each page step is one dot plus one gap (16dp). Bounds 1 to 1.5 place the bar at 16dp
            // with width 8dp plus 8dp; at rest its rounded corners turn it into a circle over the
            // current dot.
            drawRoundRect(
                color = activeColor,
                topLeft = Offset(start * (dotSizePx + spacingPx), 0f),
                size = Size((end - start) * (dotSizePx + spacingPx) + dotSizePx, dotSizePx),
                cornerRadius = CornerRadius(dotSizePx / 2)
            )
        }
    }
}
