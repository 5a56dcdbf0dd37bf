/*
 * Implements PointerInputEventHandler by handing every drag gesture to detectDragGestures with
 * three action objects. A drag end and a drag cancel go to separate actions that take the same six
 * arguments: the offset animatable, bounds, bubble width, dragScope and sizeState. The per-move
 * action also gets the start position, dragSlop and containerSize.
 */
package app.metro.digital.leto.metro_android.game_web_view.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class GameBubbleDragHandler(
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val minOffset: Float,
    private val bubbleWidth: Float,
    private val maxOffset: Float,
    private val dragScope: CoroutineScope,
    private val sizeState: MutableFloatState,
    private val startX: Float,
    private val startY: Float,
    private val dragSlop: Float,
    private val containerSize: MutableFloatState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectDragGestures keeps suspending and handles one gesture after another until the
        // pointer input scope is cancelled. Each action gets dragScope, so it can launch work
        // outside this gesture coroutine.
        detectDragGestures(
            onDragEnd = GameBubbleSnapToEdgeAction(offsetAnimatable, minOffset, bubbleWidth, maxOffset, dragScope, sizeState),
            onDragCancel = GameBubbleSnapToEdgeAltAction(offsetAnimatable, minOffset, bubbleWidth, maxOffset, dragScope, sizeState),
            onDrag = GameBubbleFlingAction(dragScope, startX, startY, offsetAnimatable, dragSlop, minOffset, sizeState, containerSize)
        )
    }
}
