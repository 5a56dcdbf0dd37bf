/*
 * Builds a button as a composable lambda and returns it instead of drawing it, so callers must
 * invoke the result. The outer box is clipped to the shape, filled with the background and given a
 * minimum height by size. A border is added when needed, and the box is sized to its content's
 * intrinsic maximum. Inside, a full-size clickable layer with no background carries the ripple and
 * the click across the whole button. ButtonContent then draws the leading, label and trailing
 * parts.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.metro.ds.button.compose.MetroButton

/**
 * interactionSource comes from the caller so it can observe or share the press state; enabled is
 * applied only to the inner clickable layer.
 */
private fun StyledButton(
    modifier: Modifier,
    shape: Shape,
    background: Color,
    borderWidth: Dp,
    contentColor: Color,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    onClick: () -> Unit,
    style: MetroButton.Style,
    size: MetroButton.Size,
    content: PaddingValues2,
    loading: Boolean,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
    label: @Composable () -> Unit,
): @Composable () -> Unit = {
    Box(
        modifier = modifier
            .clip(shape)
            .background(background)
            .heightIn(
                min = when (size) {
                    // SMALL, MEDIUM and LARGE map to minimum heights of 32, 40 and 48 dp; taller
                    // content can still make the button grow.
                    MetroButton.Size.SMALL -> 32.dp
                    MetroButton.Size.MEDIUM -> 40.dp
                    MetroButton.Size.LARGE -> 48.dp
                }
            )
            .let {
                // A border is drawn only for a specified color
                when (contentColor != Color.Unspecified) {
                    // The border reuses contentColor, so the label and the outline share one
                    // color.
                    true -> it.border(
                        width = borderWidth,
                        color = contentColor,
                        shape = shape,
                    )

                    false -> it
                }
            }
            .height(IntrinsicSize.Max)
            .width(IntrinsicSize.Max),
        contentAlignment = Alignment.Center,
    ) {

        // Clickable layer filling the button
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                ),
        )

        // It is emitted after the clickable layer, so it is drawn on top of it.
        ButtonContent(
            modifier = Modifier,
            style = style,
            size = size,
            content = content,
            loading = loading,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
            label = label,
        )
    }
}
