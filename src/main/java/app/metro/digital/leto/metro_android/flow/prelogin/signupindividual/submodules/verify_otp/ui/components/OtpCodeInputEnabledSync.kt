/*
 * Copies an incoming enabled flag into Compose state.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.components

import androidx.compose.runtime.MutableState

internal suspend fun syncEnabledState(
    enabled: Boolean,
    enabledState: MutableState<Boolean>,
) {
    // An equal value leaves the state unwritten.
    if (enabledState.value != enabled) {
        enabledState.value = enabled
    }
}
