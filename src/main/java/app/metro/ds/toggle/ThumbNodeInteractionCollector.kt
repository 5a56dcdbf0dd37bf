/*
 * Turns press interactions from the shared source into the node's pressed flag, and remeasures the
 * thumb only when that flag flips.
 */
package app.metro.ds.toggle

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateMeasurement
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ThumbNodeInteractionCollector(
    private val count: Ref.IntRef,
    private val node: ThumbNode,
) : FlowCollector<Interaction> {
    // Counts overlapping presses so the thumb stays pressed until all of them end
    override suspend fun emit(value: Interaction) {
        if (value is PressInteraction.Press) {
            count.element++
        } else if (value is PressInteraction.Release) {
            count.element--
        } else if (value is PressInteraction.Cancel) {
            count.element--
        }
        // Other interactions leave the count unchanged. For example, two pointers pressing give 2,
        // and one releasing leaves 1, so the thumb stays pressed.
        val pressed = count.element > 0
        if (node.pressed != pressed) {
            node.pressed = pressed
            node.invalidateMeasurement()
        }
    }
}
