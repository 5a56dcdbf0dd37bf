/*
 * Springs the given animatable to target and suspends until the spring settles or the animation is
 * cancelled.
 */
package app.metro.digital.leto.metro_android.game_web_view.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

internal class GameBubbleSpringFirstCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: Float,
) {
    suspend operator fun invoke() {
        // A damping ratio of 0.75 gives a slight overshoot. A stiffness of 400 sets how quickly
        // the value moves.
        animatable.animateTo(
            targetValue = target,
            animationSpec = spring(dampingRatio = 0.75f, stiffness = 400f)
        )
    }
}
