/*
 * Composables for a one-time-code entry screen: a dot, a digit, an error caption and OtpCodeInput,
 * which wraps OtpCodeInputFields. OtpCodeInput copies its value, enabled and isError parameters
 * into remembered state and runs ShakeOtpCode each time the copied error flag changes. It picks a
 * line color from the error and enabled status and animates the error caption in below the fields.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import unnamed.AppColors
import unnamed.CornerShapes
import unnamed.MaterialThemeProvider
import unnamed.StringResources
import unnamed.ShakeOtpCode
import unnamed.OtpCodeInputFields

import www.metro.com.R

/**
 * Draws a 12 dp filled circle in the given color, using CornerShapes.circle as the shape.
 */
@Composable
fun OtpDot(color: Color) {
    Box(
        modifier = Modifier
            .size(12.dp)
            .background(
                color = color,
                shape = CornerShapes.circle
            )
    )
}

/**
 * Shows the localized incorrect-code message, centered, in the same nefertiti color that
 * OtpCodeInput uses for its error line.
 */
@Composable
fun OtpIncorrectCodeText() {
    Text(
        text = StringResources.get(R.string.otp_verification_incorrect_code),
        color = AppColors.current.nefertiti,
        textAlign = TextAlign.Center,
        style = MaterialThemeProvider.current.captionStyle
    )
}

/**
 * Renders one character in bold at 40 sp, with the line height set equal to the font size.
 */
@Composable
fun OtpDigitText(
    char: Char,
    color: Color
) {
    Text(
        text = char.toString(),
        color = color,
        textAlign = TextAlign.Center,
        style = MaterialThemeProvider.current.digitStyle.copy(
            fontWeight = FontWeight.Bold,
            fontSize = 40.sp,
            lineHeight = 40.sp
        )
    )
}

/**
 * Edits go up through onValueChange. A new value from the caller is then copied into remoteValue,
 * which is the state the fields read.
 */
@Composable
fun OtpCodeInput(
    modifier: Modifier,
    value: String,
    enabled: Boolean,
    isError: Boolean,
    onValueChange: (String) -> Unit
) {
    // Each remembered copy starts from the first value of its parameter. The LaunchedEffect keyed
    // on that parameter below keeps it in step, so the copy catches up one effect launch after a
    // change.
    val remoteValue = remember { mutableStateOf(value) }
    val remoteEnabled = remember { mutableStateOf(enabled) }
    val remoteError = remember { mutableStateOf(isError) }
    // A horizontal offset that starts at 0. The same Animatable is passed both to ShakeOtpCode and
    // to OtpCodeInputFields as shakeAnimation.
    val initialTranslationX = remember { Animatable(0f) }

    LaunchedEffect(key1 = value) { remoteValue.value = value }
    LaunchedEffect(key1 = enabled) { remoteEnabled.value = enabled }
    LaunchedEffect(key1 = isError) { remoteError.value = isError }
    // The effect is keyed on the copied flag, so it restarts on every change, from false to true
    // and from true to false. ShakeOtpCode receives the state object itself, not its current
    // value.
    LaunchedEffect(key1 = remoteError.value) {
        ShakeOtpCode(
            translationX = initialTranslationX,
            otpHasFailure = remoteError
        )
    }

    // Order matters: isError outranks remoteEnabled, so the error line color shows whether or not
    // input is enabled.
    val lineColor = when {
        isError -> AppColors.current.nefertiti
        remoteEnabled.value -> AppColors.current.royalBlue
        else -> AppColors.current.houseMartin
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Makes the selection handle and highlight inside the fields transparent, so neither is
        // seen.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = Color.Transparent,
                backgroundColor = Color.Transparent
            )
        ) {
            OtpCodeInputFields(
                shakeAnimation = initialTranslationX,
                onValueChange = onValueChange,
                value = remoteValue,
                lineColor = lineColor
            )
        }

        // The incorrect-code text shows only while isError is true, sliding down from one
        // full height above its place.
        AnimatedVisibility(
            visible = isError,
            enter = fadeIn(
                animationSpec = tween(200)
            ) + slideInVertically(
                animationSpec = tween(200),
                initialOffsetY = { -it }
            ),
            exit = fadeOut(
                animationSpec = tween(50)
            )
        ) {
            OtpIncorrectCodeText()
        }
    }
}
