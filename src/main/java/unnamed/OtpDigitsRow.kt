/*
 * Draws a four-slot one-time-code display over a text field: the field is composed first inside a
 * centered Box, so the row of slots is drawn on top of it. Each slot shows the digit at its index
 * in digits, or a dot when the string is shorter.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.components.OtpDigitText
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.components.OtpDot

@Composable
fun OtpDigitsRow(
    digits: State<String>,
    color: Long,
    innerTextField: @Composable () -> Unit
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        innerTextField()
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(4) {
                // getOrNull returns null past the end, so "12" fills slots 0 and 1 with digits and
                // slots 2 and 3 with dots; characters past the fourth are never shown.
                val char = digits.value.getOrNull(it)
                themeDimensions()
                // Fixed 28 dp slots keep the row width the same whether a slot holds a digit or a
                // dot.
                Box(modifier = Modifier.size(28.dp), contentAlignment = Alignment.Center) {
                    char?.let {
                        OtpDigitText(it, color)
                    } ?: run {
                        OtpDot(color)
                    }
                }
            }
        }
    }
}
