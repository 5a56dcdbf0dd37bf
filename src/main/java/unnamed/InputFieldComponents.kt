/*
 * Builds an underlined Compose text input. TextFieldWithState drives a BasicTextField from a
 * TextFieldState and hands the inner field to InputWithSupportingText as its decorator. The
 * decorator lays out the label, placeholder, field, clear or trailing icon, and a warning or
 * helper line. Focus comes from a shared interaction source and emptiness from derived state; both
 * are read again on each recomposition. The clear icon empties the same TextFieldState, and the
 * small composables at the end supply the caption, body, warning and close-button pieces.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import www.metro.com.R

/**
 * isEmpty and focused are supplied by the caller and are not read from the text field, so the
 * placeholder and clear icon follow whatever values are passed in.
 */
@Composable
fun InputWithSupportingText(
    textInput: @Composable () -> Unit,
    icon: (@Composable () -> Unit)?,
    placeholder: String?,
    label: String?,
    warning: String?,
    helper: String?,
    isEmpty: Boolean,
    isClearEnabled: Boolean,
    focused: Boolean,
    onClickIcon: () -> Unit,
) {
    Column {
        // A null label becomes empty text, so the 16dp minimum row is still reserved and fields
        // with and without labels line up.
        PaddedText(label ?: "")

        // A non-empty warning wins over focus, so the underline stays in the error color while the
        // field is focused.
        val color = when {
            !warning.isNullOrEmpty() -> appColors().error
            focused -> appColors().primary
            else -> LocalContentColor.current
        }

        Row(
            modifier = Modifier
                // Underline in the current state color
                .drawBehind {
                    // drawBehind sits before padding in the chain, so the line is drawn at the
                    // bottom of the padded row, 8dp below the content.
                    drawLine(
                        color = color,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 1.dp.toPx()
                    )
                }
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets this box take all width left after the icon and the 8dp gap, with at
            // least 24dp height.
            Box(
                modifier = Modifier.weight(1f).heightIn(min = 24.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The placeholder is composed first, so the text field drawn after it in the same
                // Box sits on top of it.
                if (isEmpty && placeholder != null) {
                    PlainText(placeholder)
                }

                textInput.invoke()
            }

            // The clear icon replaces the trailing icon only while focused with text and clearing is
            // enabled; otherwise a null icon leaves the slot empty.
            if (!isEmpty && focused && isClearEnabled) {
                CloseIcon(isClearEnabled, onClickIcon)
            } else {
                icon?.invoke()
            }
        }

        // An empty warning counts as no warning, and a non-empty one replaces the helper text
        // rather than showing next to it.
        if (!warning.isNullOrEmpty()) {
            WarningMessage(modifier = Modifier.padding(top = 8.dp), content = warning)
        } else {
            // Only null hides the helper. An empty string still adds a line with 16dp minimum
            // height.
            if (helper != null) {
                HelperText(modifier = Modifier.padding(top = 8.dp), content = helper)
            }
        }
    }
}

/**
 * supportingText is shown as the red warning line and prefixText as the helper line below the
 * field. Neither is placed before the typed text.
 */
@Composable
fun TextFieldWithState(
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState,
    placeholder: String? = null,
    label: String? = null,
    supportingText: String? = null,
    prefixText: String? = null,
    enabled: Boolean,
    showClearIcon: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    textNumberFormatter: InputTransformation? = null,
    textMaskFilter: OutputTransformation? = null,
    maxLines: TextFieldLineLimits = TextFieldLineLimits.Default,
) {
    // The remembered source is handed to BasicTextField, so the focus collected here is the
    // field's own focus.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // derivedStateOf makes readers recompose only when emptiness flips, not on every keystroke.
    val isEmpty by remember { derivedStateOf { textFieldState.text.isEmpty() } }

    // contentColor reaches the label, helper and icons through LocalContentColor. inputColor
    // colours the typed text and the cursor.
    val contentColor = if (enabled) appColors().content else appColors().disabled
    val inputColor = if (enabled) appColors().primary else appColors().disabled

    // The input transformation can change the stored text, while the output transformation only
    // changes what is displayed. For example, a mask applied as output leaves textFieldState.text
    // unchanged.
    BasicTextField(
        state = textFieldState,
        modifier = modifier,
        enabled = enabled,
        readOnly = false,
        inputTransformation = textNumberFormatter,
        textStyle = appTypography().body.copy(color = inputColor),
        keyboardOptions = keyboardOptions,
        onKeyboardAction = null,
        lineLimits = maxLines,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(inputColor),
        outputTransformation = textMaskFilter,
        decorator = TextFieldDecorator { innerTextField ->
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                // The clear icon is enabled only when the field is and showClearIcon is set, so a
                // disabled field cannot be cleared.
                InputWithSupportingText(
                    textInput = innerTextField,
                    icon = null,
                    placeholder = placeholder,
                    label = label,
                    warning = supportingText,
                    helper = prefixText,
                    isEmpty = isEmpty,
                    isClearEnabled = enabled && showClearIcon,
                    focused = isFocused,
                    onClickIcon = { textFieldState.clearText() },
                )
            }
        }
    )
}

/**
 * The caller's modifier comes first, and the 16dp minimum height is then added to it. Text longer
 * than 3 lines ends in an ellipsis.
 */
@Composable
fun HelperText(
    modifier:Modifier,
    content: String
) {
    Text(
        text = content,
        modifier = modifier.then(Modifier.heightIn(min = 16.dp)),
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = appTypography().caption
    )
}

@Composable
fun PlainText(content: String) {
    // Single line with ellipsis, so a long placeholder never grows the 24dp input box.
    Text(
        text = content,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = appTypography().body
    )
}

@Composable
fun WarningMessage(
    modifier: Modifier,
    content: String
) {
    // The icon is top-aligned, while the text is centred on its own. With one line of text the two
    // sit level, and with more lines the icon stays at the top.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.Top
    ) {
        // The contentDescription is null, so accessibility services skip the icon and only the
        // message text is announced.
        Icon(
            painter = painterResource(R.drawable.ic_ds_warning_24),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = appColors().error
        )

        Text(
            text = content,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = appColors().error,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = appTypography().caption
        )
    }
}

@Composable
fun CloseIcon(
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // The enabled flag is forwarded to the button, so a disabled clear icon ignores taps.
    val icon = painterResource(R.drawable.ic_ds_x_24)
    DsIconButton.Content(painter = icon, enabled = isEnabled, onClick = onClick)
}

@Composable
fun PaddedText(content: String) {
    // Same caption style as HelperText but limited to one line, and it takes no modifier from the
    // caller.
    Text(
        text = content,
        modifier = Modifier.heightIn(min = 16.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = appTypography().caption
    )
}
