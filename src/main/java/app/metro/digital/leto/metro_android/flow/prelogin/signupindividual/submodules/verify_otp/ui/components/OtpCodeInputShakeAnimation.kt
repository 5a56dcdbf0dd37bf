/*
 * Plays a keyframed shake on the animatable, ending at 0f, only while errorState is true.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableState

import unnamed.ShakeKeyframes

internal suspend fun playShakeAnimation(
    shakeAnimation: Animatable<Float, AnimationVector1D>,
    errorState: MutableState<Boolean>,
) {
    // When errorState is false, the function returns at once without touching the animatable.
    if (errorState.value) {
        shakeAnimation.animateTo(
            targetValue = 0f,
            animationSpec = keyframes(ShakeKeyframes(20))
        )
    }
}
