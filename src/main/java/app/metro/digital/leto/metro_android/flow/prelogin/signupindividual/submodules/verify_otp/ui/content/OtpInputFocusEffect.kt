/*
 * Requests focus for the code input and shows the software keyboard. This happens only when the
 * device is connected and keyboardState reports ready.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.content

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import unnamed.KeyboardState

suspend fun OtpInputFocusEffect(
    isConnected: Boolean,
    keyboardState: KeyboardState,
    focusRequester: FocusRequester,
    keyboard: SoftwareKeyboardController?
) {
    if (isConnected && keyboardState.isReady()) {
        focusRequester.requestFocus()
        // A null controller skips the keyboard, but focus is still requested.
        keyboard?.show()
    }
}
