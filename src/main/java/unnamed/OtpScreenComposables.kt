/*
 * Renders a phone-verification screen that offers a call button and an SMS fallback, driven by one
 * OtpUiState snapshot and one OtpUiActions holder that every composable receives unchanged.
 * OtpScaffold reads the screen configuration and chooses between a single column (OtpContent) and
 * a two-pane row (ActionRow). Both layouts reuse PhoneHint, CallButtons and ShrimpAnimation.
 * PhoneHint puts a clickable, reformatted phone number inside a localized template. CallButtons
 * shows a countdown text until a call is made, then swaps it for an SMS request button.
 */
package unnamed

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
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.metro.ds.button.compose.MetroButton.Size
import app.metro.ds.button.compose.MetroButton.Style
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import www.metro.com.R

/**
 * Emits its children straight into the caller's Column, so spacing and alignment come from
 * OtpContent or ActionRow.
 */
@Composable
internal fun CallButtons(
    state: OtpUiState,
    actions: OtpUiActions,
) {
    // Primary — always the call button
    Button(
        modifier = Modifier.fillMaxWidth(),
        style = Style.PRIMARY,
        size = Size.LARGE,
        enabled = state.canResend && !state.isSending,
        text = stringResource(R.string.call_label),
        onClick = actions.onCallClick,
    )

    Spacer(modifier = Modifier.height(12.dp))

    // Once a call has been made, the timer text is replaced by this button. It ignores canResend
    // and is disabled only while a request is being sent.
    if (state.wasCallMade) {
        Button(
            modifier = Modifier.fillMaxWidth(),
            style = Style.GHOST,
            size = Size.LARGE,
            enabled = !state.isSending,
            text = stringResource(R.string.verify_call_request_code_in_sms),
            onClick = actions.onRequestSms,
        )
    } else {
        // timerText is resolved against the current Context, so its wording comes from resources
        // at composition time.
        Text(
            text = state.timerText.getAsString(LocalContext.current),
            style = MetroTheme.typography.body2,
            color = MetroTheme.colors.textTertiary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        )
    }
}

@Composable
internal fun OtpScaffold(
    state: OtpUiState,
    actions: OtpUiActions,
    modifier: Modifier = Modifier,
) {
    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp
    // Both conditions are needed. An 800x360 dp screen counts as landscape, but a 460x300 dp one
    // does not, because its width is under 480, so it keeps the single column.
    val isLandscape = configuration.screenWidthDp > screenHeightDp && configuration.screenWidthDp >= 480

    // The content padding that Scaffold passes in is discarded. Only the ActionRow branch applies
    // window insets, and it does that itself.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = MetroTheme.colors.backgroundSurface,
        topBar = {
            OtpTopBar(isLandscape = isLandscape, actions = actions)
        },
    ) { _ ->
        // Side-by-side layout in wide landscape, single column otherwise
        if (isLandscape) {
            ActionRow(
                state = state,
                actions = actions,
            )
        } else {
            OtpContent(
                state = state,
                actions = actions,
            )
        }
    }
}

@Composable
internal fun OtpContent(
    state: OtpUiState,
    actions: OtpUiActions,
) {
    // Unlike the left pane of ActionRow, this column has no vertical scroll, so its content must
    // fit the screen height.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        ShrimpAnimation()

        Spacer(modifier = Modifier.height(16.dp))

        PhoneHint(
            state = state,
            actions = actions,
        )

        Spacer(modifier = Modifier.height(24.dp))

        CallButtons(
            state = state,
            actions = actions,
        )

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
internal fun PhoneHint(
    state: OtpUiState,
    actions: OtpUiActions,
) {
    Text(
        text = stringResource(R.string.otp_verification_title),
        style = MetroTheme.typography.title,
        color = MetroTheme.colors.textPrimary,
        textAlign = TextAlign.Start,
        modifier = Modifier.fillMaxWidth(),
    )

    Spacer(modifier = Modifier.height(8.dp))

    // A null masked phone still renders an empty Text, so the spacing below stays the same.
    val maskedPhone = state.maskedPhone ?: ""
    Text(
        text = maskedPhone,
        style = MetroTheme.typography.body3,
        color = MetroTheme.colors.textSecondary,
        textAlign = TextAlign.Start,
        modifier = Modifier.fillMaxWidth(),
    )

    Spacer(modifier = Modifier.height(8.dp))

    // Template text that may contain the literal placeholder "phone_number", which is replaced
    // below.
    val phoneRaw = state.formattedPhone.getAsString(LocalContext.current)
    // Formats the last ten digits as "<prefix> XXX XXX XX XX", keeping an "8" prefix if the number used one
    val phone = state.phone
    val formattedPhone = if (phone != null && !phone.isBlank()) {
        val trimmed = phone.trim()
        // If the input has neither prefix, it also gets "+7". For example, "8 (912) 345-67-89"
        // gives prefix "8", its digits "89123456789" reduce to the last ten, "9123456789", and the
        // result is "8 912 345 67 89".
        val prefix = if (!trimmed.startsWith("+7") && trimmed.startsWith("8")) "8" else "+7"
        val digits = trimmed.filter { Character.isDigit(it) }.takeLast(10)
        if (digits.length == 10) {
            prefix + " " + digits.substring(0, 3) + " " + digits.substring(3, 6) + " " +
                digits.substring(6, 8) + " " + digits.substring(8, 10)
        } else {
            // Fewer than ten digits yields null, and the template is then shown unchanged.
            null
        }
    } else {
        null
    }
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = buildAnnotatedString {
            // Only the first occurrence of the placeholder is located and replaced.
            val phoneStartIndex = phoneRaw.indexOf("phone_number")

            // The link is built only when the template has the placeholder and a formatted number
            // exists. Otherwise the raw template, including any placeholder text, is shown as is.
            if (phoneStartIndex >= 0 && formattedPhone != null) {
                append(phoneRaw.substring(0, phoneStartIndex))
                // The formatted number goes in as a link-styled span whose click calls
                // actions.onPhoneClick.
                appendLink(
                    text = formattedPhone,
                    style = MetroTheme.typography.body3.copy(
                        color = MetroTheme.colors.elemLink,
                        fontWeight = FontWeight.Medium,
                    ),
                    onClick = actions.onPhoneClick,
                )
                // 12 is the length of "phone_number", so this appends the text that follows the
                // placeholder.
                append(phoneRaw.substring(phoneStartIndex + 12))
            } else {
                append(phoneRaw)
            }
        },
        style = MetroTheme.typography.body3,
        color = MetroTheme.colors.textSecondary,
        textAlign = TextAlign.Start,
    )
}

@Composable
internal fun ActionRow(
    state: OtpUiState,
    actions: OtpUiActions,
) {
    // Two equal-weight panes. This Row pads itself for bottom and horizontal safe-drawing insets
    // because the scaffold padding is not used.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal),
            ),
        verticalAlignment = Alignment.Top,
    ) {
        // This pane scrolls, so the hint and buttons stay reachable on short landscape screens.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            PhoneHint(
                state = state,
                actions = actions,
            )
            Spacer(modifier = Modifier.height(24.dp))
            CallButtons(
                state = state,
                actions = actions,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        Box(modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center) {
            ShrimpAnimation()
        }
    }
}

@Composable
internal fun ShrimpAnimation() {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.shrimp))
    // With default arguments the animation plays through once, and progress is read inside a
    // lambda passed to LottieAnimation.
    val progress by animateLottieCompositionAsState(composition)
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.size(160.dp),
    )
}
