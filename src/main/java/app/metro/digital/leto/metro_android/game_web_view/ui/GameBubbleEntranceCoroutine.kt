/*
 * Starts the bubble's entrance by running a fade animation and a scale animation at the same time
 * in the caller's scope.
 */
package app.metro.digital.leto.metro_android.game_web_view.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GameBubbleEntranceCoroutine(
    private val fadeAnimatable: Animatable<Float, AnimationVector1D>,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // launch returns at once, so invoke finishes before either animation ends. Cancelling the
        // scope stops both animations.
        scope.launch {
            GameBubbleFadeInCoroutine(fadeAnimatable)()
        }
        scope.launch {
            GameBubbleScaleInCoroutine(scaleAnimatable)()
        }
    }
}
