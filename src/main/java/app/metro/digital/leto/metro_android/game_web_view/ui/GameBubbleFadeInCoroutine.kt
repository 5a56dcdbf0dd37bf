/*
 * Animates fadeAnimatable from its current value up to 1 over a 250 ms tween.
 */
package app.metro.digital.leto.metro_android.game_web_view.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import unnamed.qz2

internal class GameBubbleFadeInCoroutine(
    private val fadeAnimatable: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        // The 2 ms delay comes before the tween starts. The curve follows the easing in qz2.a.
        fadeAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 250, delayMillis = 2, easing = qz2.a)
        )
    }
}
