/*
 * Draws a clickable function button whose content color follows its style and whether it is
 * pressed or disabled. InteractiveFunctionButton tracks presses through its own interaction source
 * and turns enabled and pressed into a State. StyledButtonContent then picks a color from
 * AppColors for that state and style, and provides it as LocalContentColor to the label drawn
 * inside.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle

import app.metro.ds.functionalbutton.FunctionButton

/**
 * Centers its contents in a Box and gives them the chosen color through LocalContentColor.
 */
@Composable
fun StyledButtonContent(
    modifier: Modifier,
    style: FunctionButton.Style,
    state: FunctionButton.State,
    contents: @Composable () -> Unit,
) {
    // DISABLED uses one color for every style; DEFAULT and PRESSED pick a color per style.
    val contentColor = when (state) {
        FunctionButton.State.DEFAULT -> when (style) {
            FunctionButton.Style.PRIMARY -> AppColors.current().primary
            FunctionButton.Style.SECONDARY -> AppColors.current().secondary
            FunctionButton.Style.WARNING -> AppColors.current().warning
        }

        FunctionButton.State.PRESSED -> when (style) {
            FunctionButton.Style.PRIMARY -> AppColors.current().primaryPressed
            FunctionButton.Style.SECONDARY -> AppColors.current().secondaryPressed
            FunctionButton.Style.WARNING -> AppColors.current().warningPressed
        }

        FunctionButton.State.DISABLED -> AppColors.current().disabled
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CompositionLocalProvider(
            LocalContentColor provides contentColor,
            content = contents,
        )
    }
}

@Composable
fun InteractiveFunctionButton(
    modifier: Modifier = Modifier,
    style: FunctionButton.Style,
    text: String,
    textStyle: TextStyle,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Remembered so that the same source lasts across recompositions and is shared by clickable
    // and the pressed-state collector.
    val interactionSource = remember { InteractionSourceImpl() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Disabled takes precedence over pressed, and the state is recomputed only when isPressed or
    // enabled changes.
    val state = remember(isPressed, enabled) {
        if (!enabled) FunctionButton.State.DISABLED else if (isPressed) FunctionButton.State.PRESSED else {
            FunctionButton.State.DEFAULT
        }
    }

    // clickable comes first and the caller's modifier is chained after it; indication is null, so
    // no ripple is drawn and the color change is the press feedback.
    StyledButtonContent(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Button,
            onClick = onClick
        ).then(modifier),
        style = style,
        state = state,
        contents = {
            FunctionButtonLabel(
                text = text,
                enabled = enabled,
                style = textStyle,
                pressed = isPressed
            )
        },
    )
}
