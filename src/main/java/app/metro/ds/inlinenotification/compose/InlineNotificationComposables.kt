/*
 * Renders a notification card as one row: an optional icon, a column holding an optional title and
 * message that takes the leftover width, and an optional action. The style selects a background
 * from the surface tokens and a tint from the border tokens. The tint reaches the icon and action
 * through LocalContentColor, and title and message get text styles from the typography tokens. A
 * slot left null emits nothing.
 */
@file:JvmName("InlineNotificationComposables")

package app.metro.ds.inlinenotification.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.metro.ds.theme.dimensionTokens
import app.metro.ds.theme.semanticTokens
import app.metro.ds.theme.typographyTokens

@Composable
public fun InlineNotification(
    modifier: Modifier = Modifier,
    style: InlineNotification.Style,
    iconSlot: (@Composable () -> Unit)? = null,
    actionSlot: (@Composable () -> Unit)? = null,
    titleSlot: (@Composable () -> Unit)? = null,
    messageSlot: (@Composable () -> Unit)? = null,
) {
    val tokens = semanticTokens()
    // This when has no else branch, so a new Style value will not compile until both mappings here
    // cover it.
    val indicatorColor: Color = when (style) {
        InlineNotification.Style.INFO -> tokens.surfaceInfo
        InlineNotification.Style.SUCCESS -> tokens.surfaceSuccess
        InlineNotification.Style.WARNING -> tokens.surfaceWarning
        InlineNotification.Style.ERROR -> tokens.surfaceError
        InlineNotification.Style.NEUTRAL -> tokens.surfaceNeutral
    }
    val borderColor: Color = when (style) {
        InlineNotification.Style.INFO -> tokens.borderInfo
        InlineNotification.Style.SUCCESS -> tokens.borderSuccess
        InlineNotification.Style.WARNING -> tokens.borderWarning
        InlineNotification.Style.ERROR -> tokens.borderError
        InlineNotification.Style.NEUTRAL -> tokens.borderNeutral
    }

    // Clip comes before background so the fill follows the 8dp rounded corners, and padding comes
    // after background so the 12dp inset stays inside the colored area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color = indicatorColor)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (iconSlot != null) {
            // sizeIn only caps the slot at the token size, so a smaller icon keeps its own size.
            // Top alignment keeps it at the top of the row rather than centered against a tall
            // text column.
            androidx.compose.foundation.layout.Box(
                modifier = Modifier
                    .sizeIn(maxWidth = dimensionTokens().iconSize, maxHeight = dimensionTokens().iconSize)
                    .align(Alignment.Top),
            ) {
                // Content that reads LocalContentColor picks up the style's border color here,
                // while content that sets its own color ignores it.
                CompositionLocalProvider(LocalContentColor provides borderColor, content = iconSlot)
            }
        }

        // The weighted column is measured after the icon and action, so it takes all remaining
        // width and pushes the action to the end.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            if (titleSlot != null) {
                androidx.compose.foundation.layout.Box {
                    CompositionLocalProvider(
                        LocalTextStyle provides typographyTokens().labelLarge.copy(color = tokens.textPrimary),
                    ) {
                        titleSlot()
                    }
                }
            }
            if (messageSlot != null) {
                androidx.compose.foundation.layout.Box {
                    CompositionLocalProvider(
                        LocalTextStyle provides typographyTokens().bodySmall.copy(color = tokens.textPrimary),
                    ) {
                        messageSlot()
                    }
                }
            }
        }

        if (actionSlot != null) {
            androidx.compose.foundation.layout.Box(
                modifier = Modifier
                    .sizeIn(maxWidth = dimensionTokens().actionIconSize, maxHeight = dimensionTokens().actionIconSize)
                    .align(Alignment.Top),
            ) {
                CompositionLocalProvider(LocalContentColor provides borderColor, content = actionSlot)
            }
        }
    }
}
