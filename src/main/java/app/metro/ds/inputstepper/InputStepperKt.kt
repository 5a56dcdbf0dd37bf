/*
 * Builds a horizontal stepper control in Compose: a rounded row with an icon button at each end
 * and, between them, either centred labels or an editable numeric text field. A size of SMALL,
 * MEDIUM or LARGE is passed down through a static composition local, set by ProvideStepperSize or
 * SizedStepper, and each child reads it through currentSize to pick colours, text style, spacing,
 * icon size and padding. SizedStepper chooses between the editable row and the label stepper and
 * routes its callbacks into whichever one it shows. The text field asks for focus and the keyboard
 * when it enters composition, and selects all its text each time it gains focus.
 */
@file:JvmName("InputStepperKt")

package app.metro.ds.inputstepper

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.selectAll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.AppColors
import unnamed.MaterialThemeProvider
import www.metro.com.R

/**
 * MEDIUM is used wherever no provider sits above the reader. Because the local is static,
 * providing a new size recomposes the whole provided content, not only the composables that read
 * it.
 */
val LocalInputStepperSize: ProvidableCompositionLocal<MetroInputStepper.Size> =
    staticCompositionLocalOf {
        MetroInputStepper.Size.MEDIUM
    }

@Composable
fun currentSize(): MetroInputStepper.Size {
    return LocalInputStepperSize.current
}

@Composable
fun EditableInputRow(
    modifier: Modifier,
    state: TextFieldState,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
    inputTransformation: InputTransformation?,
    inputFilter: OutputTransformation?
) {
    val size = currentSize()
    // This colour fills the row behind every child. Each button paints its own surface background
    // over its area, so for LARGE only the middle field shows surfaceVariant.
    val textStyleColor = when (size) {

        MetroInputStepper.Size.SMALL -> AppColors.current.surface
        MetroInputStepper.Size.MEDIUM -> AppColors.current.surface
        MetroInputStepper.Size.LARGE -> AppColors.current.surfaceVariant
    }
    val shape = RoundedCornerShape(8.dp)
    // The intrinsic max width and height make the row as wide as its widest content and as tall as
    // its tallest child. The fillMaxHeight buttons then stretch to that height rather than to the
    // whole space the parent offers.
    Row(
        modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
            .background(textStyleColor, shape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Outer buttons keep the rounding only on the row's outer edge.
        StepperIconButton(
            modifier = Modifier.fillMaxHeight(),
            painter = painterResource(R.drawable.ic_ds_x_24),
            enabled = true,
            shape = shape.copy(topEnd = CornerSize(0.dp), bottomEnd = CornerSize(0.dp)),
            onClick = onDecrease
        )
        // The field takes all width the buttons leave. onIncrease is also passed as onFocusChange,
        // which the field calls on the keyboard's Done action, so Done runs the same callback as
        // the right button.
        StepperTextField(
            modifier = Modifier.weight(1f),
            state = state,
            onFocusChange = onIncrease,
            inputTransformation = inputTransformation,
            inputFilter = inputFilter
        )
        StepperIconButton(
            modifier = Modifier.fillMaxHeight(),
            painter = painterResource(R.drawable.ic_ds_tick_24),
            enabled = true,
            shape = shape.copy(topStart = CornerSize(0.dp), bottomStart = CornerSize(0.dp)),
            onClick = onIncrease
        )
    }
}

@Composable
fun ProvideStepperSize(
    modifier: Modifier,
    size: MetroInputStepper.Size,
    state: TextFieldState,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
    inputTransformation: InputTransformation?,
    inputFilter: OutputTransformation?
) {
    // Only composables inside this block see the given size; EditableInputRow and its children
    // read it through currentSize.
    CompositionLocalProvider(LocalInputStepperSize provides size) {
        EditableInputRow(
            modifier = modifier,
            state = state,
            onDecrease = onDecrease,
            onIncrease = onIncrease,
            inputTransformation = inputTransformation,
            inputFilter = inputFilter
        )
    }
}

/**
 * Draws the label form of the stepper: a minus button, a tappable label column and a plus button,
 * all on a surface-coloured rounded row. Each button's enabled flag controls both whether it
 * reacts to clicks and its icon tint.
 */
@Composable
fun NumberStepper(
    modifier: Modifier,
    label: String?,
    subLabel: String?,
    enabledIncrease: Boolean,
    enabledDecrease: Boolean,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
            .background(AppColors.current.surface, shape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StepperIconButton(
            modifier = Modifier.fillMaxHeight(),
            painter = painterResource(R.drawable.ic_ds_minus_24),
            enabled = enabledDecrease,
            shape = shape.copy(topEnd = CornerSize(0.dp), bottomEnd = CornerSize(0.dp)),
            onClick = onDecrease
        )
        // The label area takes the remaining width and calls onClick when tapped. With a null
        // indication, a tap shows no ripple or other visual feedback.
        StepperLabels(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = null,
                    indication = null,
                    enabled = true,
                    onClick = onClick
                ),
            label = label,
            subLabel = subLabel
        )
        StepperIconButton(
            modifier = Modifier.fillMaxHeight(),
            painter = painterResource(R.drawable.ic_ds_plus_24),
            enabled = enabledIncrease,
            shape = shape.copy(topStart = CornerSize(0.dp), bottomStart = CornerSize(0.dp)),
            onClick = onIncrease
        )
    }
}

/**
 * Provides the size and then shows one of two forms. The editable row appears only when
 * enabledDecrease is true and a state is given; in every other case the label stepper appears, for
 * example when state is null even though enabledDecrease is true.
 */
@Composable
fun SizedStepper(
    modifier: Modifier,
    size: MetroInputStepper.Size,
    label: String?,
    subLabel: String?,
    enabledDecrease: Boolean,
    enabledIncrease: Boolean,
    enabledAction: Boolean,
    enabledOther: Boolean = true,
    state: TextFieldState? = null,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
    onAction: () -> Unit,
    onOther: () -> Unit,
    onClear: () -> Unit,
    inputFilter: OutputTransformation? = null
) {
    CompositionLocalProvider(LocalInputStepperSize provides size) {
        // Shows the editable input while editing, otherwise the plain stepper.
        if (enabledDecrease && state != null) {
            // Here the left button runs onOther, while the right button and the keyboard's Done
            // both run onClear. No input transformation is set, so typed text reaches the state
            // unchanged; inputFilter only alters how it is shown.
            EditableInputRow(
                modifier = modifier,
                state = state,
                onDecrease = onOther,
                onIncrease = onClear,
                inputTransformation = null,
                inputFilter = inputFilter
            )
        } else {
            // In this form the plus button is enabled by enabledAction and the minus button by
            // enabledOther, and a tap on the labels runs onAction.
            NumberStepper(
                modifier = modifier,
                label = label,
                subLabel = subLabel,
                enabledIncrease = enabledAction,
                enabledDecrease = enabledOther,
                onDecrease = onDecrease,
                onIncrease = onIncrease,
                onClick = onAction
            )
        }
    }
}

/**
 * Lays out up to two single-line, ellipsized texts centred in a column. The label uses the primary
 * content colour and the sub-label the secondary one, both in the size's text style. If both are
 * null, the column is empty.
 */
@Composable
fun StepperLabels(
    modifier: Modifier,
    label: String?,
    subLabel: String?,
) {
    val size = currentSize()

    val labelStyle =
        when (size) {
            MetroInputStepper.Size.SMALL -> MaterialThemeProvider.current.textSmall
            MetroInputStepper.Size.MEDIUM -> MaterialThemeProvider.current.textMedium
            MetroInputStepper.Size.LARGE -> MaterialThemeProvider.current.textLarge
        }
    val spacing =
        when (size) {
            // SMALL and MEDIUM leave 2dp between the two lines and LARGE leaves 4dp; spacing
            // applies only when both texts are present.
            MetroInputStepper.Size.SMALL -> 2.dp
            MetroInputStepper.Size.MEDIUM -> 2.dp
            MetroInputStepper.Size.LARGE -> 4.dp
        }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        label?.let {
            Text(
                text = label,
                color = AppColors.current.contentPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = labelStyle,
            )
        }
        subLabel?.let {
            Text(
                text = subLabel,
                color = AppColors.current.contentSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = labelStyle,
            )
        }
    }

}

@Composable
fun StepperIconButton(
    modifier: Modifier,
    painter: Painter,
    enabled: Boolean,
    shape: Shape,
    onClick: () -> Unit
) {
    val size = currentSize()

    // Despite its name, this value sets the icon's size, not padding: 16dp for SMALL and MEDIUM,
    // 24dp for LARGE.
    val padding =
        when (size) {
            MetroInputStepper.Size.SMALL -> 16.dp
            MetroInputStepper.Size.MEDIUM -> 16.dp
            MetroInputStepper.Size.LARGE -> 24.dp
        }

    // For MEDIUM the button is at least 16 + 2 × 8 = 32dp wide and 16 + 2 × 12 = 40dp tall before
    // fillMaxHeight stretches it to the row's height.
    val contentPadding =
        when (size) {
            MetroInputStepper.Size.SMALL -> PaddingValues(8.dp)
            MetroInputStepper.Size.MEDIUM -> PaddingValues(horizontal = 8.dp, vertical = 12.dp)
            MetroInputStepper.Size.LARGE -> PaddingValues(12.dp)
        }

    // Clipping before clickable keeps the unbounded ripple inside the button's shape. Padding
    // comes after clickable, so the whole padded box, not only the icon, responds to touch.
    Box(
        modifier = modifier
            .background(AppColors.current.surface, shape)
            .clip(shape)
            .clickable(
                interactionSource = null,
                indication = ripple(bounded = false),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            )
            .padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        // The icon has no content description; the button's Role.Button semantics come from
        // clickable. A disabled button ignores clicks and tints its icon with the secondary
        // colour.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(padding),
            tint = if (enabled) AppColors.current.contentPrimary else AppColors.current.contentSecondary
        )
    }
}

/**
 * Draws a single-line, centre-aligned decimal field bound to the given state. The keyboard's Done
 * action calls onFocusChange; it is not called on focus changes.
 */
@Composable
fun StepperTextField(
    modifier: Modifier,
    state: TextFieldState,
    onFocusChange: () -> Unit,
    inputTransformation: InputTransformation?,
    inputFilter: OutputTransformation?
) {
    val view = LocalView.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // This flag is saved across recreation so that text is selected only on a move from unfocused
    // to focused. Repeated focus events while the field is already focused do not reselect the
    // text.
    val wasFocused = rememberSaveable { mutableStateOf(false) }

    // Focuses the field and opens the keyboard once it is shown.
    LaunchedEffect(Unit) {
        // LaunchedEffect with Unit runs once each time the field enters composition. The show call
        // is posted to the view's message queue so it runs after the focus request; if no keyboard
        // controller is available, nothing is shown.
        focusRequester.requestFocus()
        view.post { keyboardController?.show() }
    }

    val size = currentSize()

    val textStyle =
        when (size) {
            MetroInputStepper.Size.SMALL -> MaterialThemeProvider.current.textSmall
            MetroInputStepper.Size.MEDIUM -> MaterialThemeProvider.current.textMedium
            MetroInputStepper.Size.LARGE -> MaterialThemeProvider.current.textLarge
        }

    BasicTextField(
        state = state,
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                if (focusState.isFocused && !wasFocused.value) {
                    // Selecting all text on first focus lets the first keystroke replace the
                    // current value instead of adding to it.
                    state.edit { selectAll() }
                }
                wasFocused.value = focusState.isFocused
            },
        inputTransformation = inputTransformation,
        textStyle = textStyle.copy(textAlign = TextAlign.Center),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        onKeyboardAction = { onFocusChange() },
        lineLimits = TextFieldLineLimits.SingleLine,
        cursorBrush = SolidColor(AppColors.current.contentPrimary),
        outputTransformation = inputFilter
    )
}
