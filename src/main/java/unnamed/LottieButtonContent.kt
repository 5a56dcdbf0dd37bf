package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResultImpl

/**
 * Content that displays a Lottie animation centered in a clickable box with a background.
 *
 * @param modifier The [Modifier] to be applied to the box.
 * @param listener The [LottieAnimationState] the animation progress is read from.
 * @param composition The [LottieCompositionResultImpl] holding the Lottie composition.
 */
internal class LottieButtonContent(
    val modifier: Modifier,
    val listener: LottieAnimationState,
    val composition: LottieCompositionResultImpl

) : ComposableContent2 {
    /**
     * Builds the box containing the animated Lottie icon.
     */
    @Composable
    override fun CraftParent.invoke() {
        // Taps are handled with no visual indication. The handler is remembered, so the same
        // instance is kept across recompositions.
        Box(
            modifier = modifier.background(ColorsProvider.current.surfaceOverlay)
                .clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = remember { DispatchFunction0(1) }
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The progress lambda is rebuilt only when listener changes. composition.value stays
            // null until loading finishes.
            LottieAnimation(
                composition = composition.value,
                progress = remember(listener) { CapturingFunction0(2, listener) },
                modifier = Modifier.size(150.dp)
            )
        }
    }
}
