/*
 * Shows a full-width bar with a one-line message and a chevron button, and fades it in or out as
 * visible changes. TopUpBar animates between the visible and hidden states and composes
 * TopUpBarContent only while visible, so the hidden state leaves the animated slot empty. The
 * style decides the background colour and whether a shadow is applied. The caller's onClick goes
 * to the button unchanged.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.metro.ds.top_up_bar.TopUpBarStyle
import www.metro.com.R

@Composable
fun TopUpBar(
    visible: Boolean,
    modifier: Modifier = Modifier,
    style: TopUpBarStyle = TopUpBarStyle.TRANSPARENT,
    onClick: () -> Unit,
) {
    // AnimatedContent is keyed on the visible boolean, so a transition runs only when it flips;
    // the fade-in and fade-out play at the same time during the swap.
    AnimatedContent(
        targetState = visible,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) { isVisible ->
        if (isVisible) {
            TopUpBarContent(
                style = style,
                onClick = onClick
            )
        }
    }
}

@Composable
fun TopUpBarContent(
    style: TopUpBarStyle,
    onClick: () -> Unit
) {
    // The white style is drawn with a shadow, the transparent one without
    val (bgColor, shadow) = when (style) {
        TopUpBarStyle.WHITE -> Pair(
            AppColors.current.whiteBarBackground, Modifier.shadow(elevation = 16.dp)
        )

        TopUpBarStyle.TRANSPARENT -> Pair(
            AppColors.current.transparentBarBackground, Modifier
        )
    }
    // The shadow modifier is chained before background and padding. For the transparent style it
    // is the plain Modifier, so then adds nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(shadow)
            .background(color = bgColor)
            .padding(
                start = 16.dp,
                end = 8.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The message takes 70% of the row width and is cut with an ellipsis after one line, which
        // leaves the remaining space for the button.
        Text(
            text = stringResource(R.string.you_add_products_to_your_order),
            modifier = Modifier.fillMaxWidth(0.7f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.current.barMessage
        )
        TextButton(onClick = onClick) {
            // With a null contentDescription, the icon has no accessibility label of its own.
            Icon(
                painterResource(app.metro.digital.leto.metro_android.ui.common.R.drawable.ic_chevron_right),
                contentDescription = null,
            )
        }
    }
}
