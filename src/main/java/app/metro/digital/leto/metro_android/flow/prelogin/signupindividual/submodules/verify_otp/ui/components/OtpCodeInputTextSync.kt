/*
 * Copies incoming code text into Compose state.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.components

import androidx.compose.runtime.MutableState

internal suspend fun syncTextState(
    text: String,
    codeState: MutableState<String>,
) {
    // Equal text leaves the state unwritten.
    if (codeState.value != text) {
        codeState.value = text
    }
}
