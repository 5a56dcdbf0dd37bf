/*
 * Places the bubble horizontally once the container has been measured. On the first call it snaps
 * to the collapsed position. On later calls it snaps to whichever side the bubble's centre is on
 * and keeps the scale within its bounds.
 */
package app.metro.digital.leto.metro_android.game_web_view.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class GameBubbleOffsetCoroutine(
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val collapsedOffset: Float,
    private val targetScale: Float,
    private val bubbleSize: Float,
    private val expandedOffset: Float,
    private val minScale: Float,
    private val widthState: MutableFloatState,
    private val heightState: MutableFloatState,
    private val visibleState: MutableState<Boolean>,
    private val scaleState: MutableFloatState,
) {
    suspend operator fun invoke() {
        // Does nothing until both dimensions are positive, that is, before layout has given real
        // sizes.
        if (!(widthState.value > 0f && heightState.value > 0f)) return

        // On first appearance, visibleState becomes true only after the offset and scale are set.
        if (!visibleState.value) {
            offsetAnimatable.snapTo(collapsedOffset)
            scaleState.value = targetScale
            visibleState.value = true
        } else {
            val currentOffset = offsetAnimatable.value
            // The bubble centre is compared with the container midpoint. With width 1000 and
            // bubble 100, offset 500 gives a centre of 550, which is at least 500, so the bubble
            // goes collapsed. Offset 300 gives a centre of 350, so it goes expanded.
            val isNearCollapsed = (currentOffset + bubbleSize / 2f) >= widthState.value / 2f
            val targetPos = if (isNearCollapsed) collapsedOffset else expandedOffset
            offsetAnimatable.snapTo(targetPos)
            // Clamps the existing scale without animating it. This requires minScale <=
            // targetScale, or coerceIn throws.
            scaleState.value = scaleState.value.coerceIn(minScale, targetScale)
        }
    }
}
