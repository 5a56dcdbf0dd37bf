/*
 * Springs scaleAnimatable from its current value to 1.
 */
package app.metro.digital.leto.metro_android.game_web_view.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

internal class GameBubbleScaleInCoroutine(
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        // A damping ratio of 0.5 is underdamped, so the scale overshoots past 1 and oscillates
        // before it settles.
        scaleAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = spring(dampingRatio = 0.5f, stiffness = 400f)
        )
    }
}
