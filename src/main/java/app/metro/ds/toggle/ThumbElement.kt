/*
 * Creates and updates the ThumbNode that measures and places the toggle thumb, and carries fixed
 * track and thumb dimensions and two animation specs. Compose calls create when the modifier is
 * first applied. It calls update when a new element is not equal to the previous one, and
 * MetroToggle builds a fresh element on every composition, so equals decides whether the live node
 * is touched. update pushes the new values into the node and lazily creates its Animatables, so
 * animation begins only after the node has been measured once.
 */
package app.metro.ds.toggle

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.dp

internal class ThumbElement(
    private val interactionSource: MutableInteractionSource,
    private val checked: Boolean,
) : ModifierNodeElement<ThumbNode>() {
    /**
     * These match the track MetroToggle draws: with a 20 dp thumb the resting unchecked offset is
     * (24 − 20) / 2 = 2 dp and the checked offset is 40 − 20 − 2 = 18 dp.
     */
    private val trackHeight = 24.dp
    private val trackWidth = 40.dp
    private val thumbSize = 20.dp
    private val thumbPadding = 2.dp
    private val unpressedAnimationSpec: AnimationSpec<Float> = TweenSpec(durationMillis = 250)
    private val pressedAnimationSpec: AnimationSpec<Float> = TweenSpec(durationMillis = 250)

    override fun create(): ThumbNode {
        return ThumbNode(
            interactionSource = interactionSource,
            checked = checked,
            trackHeight = trackHeight,
            trackWidth = trackWidth,
            thumbSize = thumbSize,
            thumbPadding = thumbPadding,
            unpressedAnimationSpec = unpressedAnimationSpec,
            pressedAnimationSpec = pressedAnimationSpec
        )
    }

    override fun update(node: ThumbNode) {
        val thumbNode = node

        thumbNode.interactionSource = interactionSource

        // ThumbNode opts out of automatic invalidation, so without this explicit call a new
        // checked value would not remeasure and move the thumb.
        if (thumbNode.checked != checked) {
            thumbNode.checked = checked
            thumbNode.invalidateMeasurement()
        }

        // Animatables are created only once the first measurement has recorded a starting value
        if (thumbNode.sizeAnimatable == null && !thumbNode.lastSize.isNaN()) {
            // Starting from the value recorded at the first measure makes the first animation run
            // from where the thumb was actually placed.
            thumbNode.sizeAnimatable = Animatable(thumbNode.lastSize)
        }
        if (thumbNode.offsetAnimatable == null && !thumbNode.lastOffset.isNaN()) {
            thumbNode.offsetAnimatable = Animatable(thumbNode.lastOffset)
        }
    }

    /**
     * Compares every constructor value and constant, so an element with the same checked state and
     * source lets Compose skip update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false

        return interactionSource == other.interactionSource &&
                checked == other.checked &&
                trackHeight == other.trackHeight &&
                trackWidth == other.trackWidth &&
                thumbSize == other.thumbSize &&
                thumbPadding == other.thumbPadding &&
                unpressedAnimationSpec == other.unpressedAnimationSpec &&
                pressedAnimationSpec == other.pressedAnimationSpec
    }

    /**
     * Combines the same fields as equals, keeping equal elements hash-equal.
     */
    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + trackHeight.hashCode()
        result = 31 * result + trackWidth.hashCode()
        result = 31 * result + thumbSize.hashCode()
        result = 31 * result + thumbPadding.hashCode()
        result = 31 * result + unpressedAnimationSpec.hashCode()
        result = 31 * result + pressedAnimationSpec.hashCode()
        return result
    }

    override fun toString(): String = "ThumbElement(" +
            "interactionSource=$interactionSource, " +
            "checked=$checked, " +
            "trackHeight=$trackHeight, " +
            "trackWidth=$trackWidth, " +
            "thumbSize=$thumbSize, " +
            "thumbPadding=$thumbPadding, " +
            "unpressedAnimationSpec=$unpressedAnimationSpec, " +
            "pressedAnimationSpec=$pressedAnimationSpec" +
            ")"
}
