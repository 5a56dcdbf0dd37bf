/*
 * Springs the given animatable to target with the same spec as GameBubbleSpringFirstCoroutine,
 * suspending until the spring settles.
 */
package app.metro.digital.leto.metro_android.game_web_view.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

internal class GameBubbleSpringSecondCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: Float,
) {
    suspend operator fun invoke() {
        // A new animateTo on the same Animatable cancels any animation already running on it.
        animatable.animateTo(
            targetValue = target,
            animationSpec = spring(dampingRatio = 0.75f, stiffness = 400f)
        )
    }
}
