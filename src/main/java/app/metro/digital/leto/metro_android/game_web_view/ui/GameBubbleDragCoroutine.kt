/*
 * Moves the bubble's horizontal offset by the x value stored in the high 32 bits of
 * offsetHolder.a, then snaps to the result without animating. The result is clamped so the bubble
 * may overhang either container edge by at most edgeOverlap.
 */
package app.metro.digital.leto.metro_android.game_web_view.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import unnamed.o57

internal class GameBubbleDragCoroutine(
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val offsetHolder: o57,
    private val edgeOverlap: Float,
    private val bubbleSize: Float,
    private val containerSize: MutableFloatState,
) {
    suspend operator fun invoke() {
        // The x component sits in the upper 32 bits of the packed offset
        val rawX = offsetAnimatable.value + Float.fromBits((offsetHolder.a shr 32).toInt())
        // For example, with container 1000, bubble 100 and overlap 20, maxOffset is 920, so the
        // offset stays within [-20, 920].
        val maxOffset = containerSize.value - bubbleSize + edgeOverlap
        offsetAnimatable.snapTo(rawX.coerceIn(-edgeOverlap, maxOffset))
    }
}
