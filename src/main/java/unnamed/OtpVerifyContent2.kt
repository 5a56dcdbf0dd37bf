/*
 * Lays out the OTP verification screen as two columns of equal width side by side. The left column
 * holds the top bar, title, phone caption and info text. The right column holds the code input,
 * the resend button and an optional disclaimer. Values are read from the OtpVerificationUiState
 * through with(state), and user input goes only to the OtpVerificationActions callbacks. When
 * isLoading is true, a full-size box that ignores clicks and shows a progress indicator is emitted
 * after the Row.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.content.OtpInput
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.content.Caption
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.content.InfoText
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.content.OtpTitle
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.content.ResendCodeButton
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.content.SingleLineText

/**
 * Colors are passed as Long values. The callbacks object supplies callOrBack, onCodeChanged and
 * onResendClick.
 */
class OtpVerifyContent2(
    private val state: OtpVerificationUiState,
    private val callbacks: OtpVerificationActions,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val isResendEnabled: Boolean,
    private val linkColor: Long
) : ComposableContent2 {
    /**
     * An extension on GridScope, so the Row and the loading Box are emitted into the receiver's
     * content in that order.
     */
    @Composable
    override fun GridScope.invoke() {
        with(state) {
            // Only horizontal safe-drawing insets are applied here, because each column handles
            // the status bar at its top. imePadding keeps both columns clear of the on-screen
            // keyboard.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(
                        WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)
                    )
                    .imePadding(),
                horizontalArrangement = rememberSpacedBy(24.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) on both columns splits the width evenly. Each column gets its own
                // scroll state, so the two scroll independently.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState())
                ) {
                    // The status-bar insets passed here push the left column's content below the
                    // status bar. Back navigation is routed to callOrBack.
                    MetroTopBar(
                        navigationIcon = { BackIconButton(onClick = callbacks.callOrBack) },
                        isFromCallScreen = isFromCallScreen,
                        windowInsets = WindowInsets.statusBars
                    )

                    // Only start padding is set, giving a 16 dp outer margin on the left; the
                    // right column sets its own end padding.
                    Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 0.dp)) {
                        Spacer(Modifier.height(LetoTheme.spacing.Space24))

                        // backgroundColor is the caller's first text color (the title's), not
                        // the screen's background, as in the compact layout's SignupOtpContent.
                        OtpTitle(
                            modifier = Modifier.fillMaxWidth(),
                            textColor = backgroundColor
                        )
                        Spacer(Modifier.height(8.dp))

                        Caption(
                            modifier = Modifier.fillMaxWidth(),
                            fullPhone = phone,
                            textColor = textColor
                        )
                        Spacer(Modifier.height(8.dp))

                        InfoText(
                            modifier = Modifier.fillMaxWidth(),
                            description = otpInputDescription.getAsString(LocalContext.current),
                            textColor = textColor
                        )
                        // Closing space below the info text, so the last line does not sit at the
                        // bottom edge of the scrolling area.
                        Spacer(Modifier.height(LetoTheme.spacing.Space16))
                    }
                }

                // The padding comes after verticalScroll, so the 16 dp end inset applies to the
                // scrolled content, not to the scroll container.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState())
                        .padding(
                            end = 16.dp
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This column has no top bar, so a spacer the height of the status bar keeps
                    // its content below the status bar, as the top bar does for the left column.
                    Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
                    Spacer(Modifier.height(LetoTheme.spacing.Space24))

                    // A null code is shown as an empty field. isResendEnabled here is the
                    // constructor argument, while the button below reads isResendCodeEnabled from
                    // the state.
                    OtpInput(
                        code = code ?: "",
                        isOtpIncorrect = showOtpIncorrectError,
                        isFromCallScreen = isFromCallScreen,
                        isResendEnabled = isResendEnabled,
                        onCodeChanged = callbacks.onCodeChanged
                    )

                    Spacer(Modifier.height(24.dp))

                    // Clicks go to callbacks.onResendClick, and whether the button is enabled
                    // comes from the state.
                    ResendCodeButton(
                        isFromCallScreen = isFromCallScreen,
                        isResendEnabled = isResendCodeEnabled,
                        onResendClick = callbacks.onResendClick
                    )

                    Spacer(Modifier.height(8.dp))

                    // The disclaimer is composed only when it differs from Text.Empty; otherwise
                    // nothing but the spacers follows the button.
                    if (otpSmsIncomingDisclaimer != Text.Empty) {
                        SingleLineText(
                            text = otpSmsIncomingDisclaimer.getAsString(LocalContext.current),
                            textColor = linkColor
                        )
                    }
                    // The same bottom gap as the left column, so both scroll areas end with
                    // Space16 of padding.
                    Spacer(Modifier.height(LetoTheme.spacing.Space16))
                }
            }

            if (isLoading) {
                // Full-screen overlay that swallows touches while loading
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {}
                        )
                ) {
                    // Uses bgBase on the call screen and btnPrimDef otherwise, matching the
                    // indicator to the look of each variant.
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = if (isFromCallScreen)
                            LetoTheme.colors.bgBase
                        else
                            LetoTheme.colors.btnPrimDef
                    )
                }
            }
        }
    }
}
