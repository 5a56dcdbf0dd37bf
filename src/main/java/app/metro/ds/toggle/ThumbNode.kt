/*
 * Lays out the toggle thumb as a square child and slides it along the track according to two
 * flags. checked is pushed in by ThumbElement.update, and pressed is set by a
 * ThumbNodeInteractionCollector that onAttach starts. Either change invalidates measurement, and
 * measure then computes a target offset, launches Animatable animations toward it and places the
 * child at the animated value. Until the Animatables exist, the thumb jumps straight to each
 * position.
 */
package app.metro.ds.toggle

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ThumbNode(
    var interactionSource: MutableInteractionSource,
    var checked: Boolean,
    val trackHeight: Dp,
    val trackWidth: Dp,
    val thumbSize: Dp,
    val thumbPadding: Dp,
    val unpressedAnimationSpec: AnimationSpec<Float>,
    val pressedAnimationSpec: AnimationSpec<Float>,
) : Modifier.Node(), LayoutModifierNode {
    /**
     * Turned off so that remeasuring happens only through the explicit invalidateMeasurement
     * calls.
     */
    override val shouldAutoInvalidate: Boolean get() = false

    override fun onAttach() {
        coroutineScope.launch {
            // A fresh count on each attach, because the node's coroutineScope is cancelled on
            // detach and this collection ends with it.
            val pressCount = Ref.IntRef()
            interactionSource.interactions.collect(
                ThumbNodeInteractionCollector(
                    pressCount,
                    this@ThumbNode,
                )
            )
        }
    }

    var pressed: Boolean = false
    var offsetAnimatable: Animatable<Float, AnimationVector1D>? = null
    var sizeAnimatable: Animatable<Float, AnimationVector1D>? = null
    var lastOffset = Float.NaN
    var lastSize = Float.NaN

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val size = thumbSize.toPx()
        val animSize = sizeAnimatable?.value ?: size
        val width = animSize.toInt()
        val placeable = measurable.measure(Constraints.fixed(width, width))
        // At density 2, x1 is (24 − 20) / 2 dp = 4 px and x2 is (40 − 20 − 2) dp = 36 px.
        val  x1 = ((trackHeight - size.toDp()) / 2).toPx()
        val x2 = (trackWidth - thumbSize - thumbPadding).toPx()
        // A pressed, unchecked thumb moves to the very start of the track
        val offset = if (pressed && checked) {
            x2
        } else if (pressed || checked) {
            if (checked) x2
            else 0f
        } else {
            x1
        }
        // While sizeAnimatable is null this comparison is true, and the launched block does
        // nothing because of the safe call.
        val sizeChanged = sizeAnimatable?.targetValue != size
        if (sizeChanged) {
            coroutineScope.launch {
                sizeAnimatable?.animateTo(size, if (pressed) unpressedAnimationSpec else pressedAnimationSpec)
            }
        }
        val targetOffset = offsetAnimatable?.targetValue != offset
        if (targetOffset) {
            coroutineScope.launch {
                offsetAnimatable?.animateTo(offset, if (pressed) unpressedAnimationSpec else pressedAnimationSpec)
            }
        }
        // Recorded only at the first measure, as the starting values ThumbElement.update gives the
        // Animatables.
        if (lastSize.isNaN() && lastOffset.isNaN()) {
            lastSize = size
            lastOffset = offset
        }
        return layout(width, width) {
            // placeRelative mirrors the x offset in right-to-left layouts. y stays 0 because the
            // parent Box's CenterStart alignment already centres the thumb vertically.
            placeable.placeRelative((offsetAnimatable?.value ?: offset).toInt(), 0)
        }
    }

}
