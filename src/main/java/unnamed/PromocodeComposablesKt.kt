/*
 * Compose UI for a promo-code sheet: a title row with a close icon, an input field and a
 * full-width apply button, stacked on a surface with rounded top corners. PromocodeSection passes
 * one PromocodeState to the field and button and routes its three callbacks. onClick goes to the
 * header icon, onValueChange to the field and onApply to the button. Loading, applied and
 * supporting-text display all come from that state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.metro.ds.button.compose.MetroButton
import app.metro.ds.input.rememberTextFieldState

import www.metro.com.R

@Composable
fun PromocodeApplyButton(
    state: PromocodeState,
    onClick: () -> Unit
) {
    // Loading and success visuals follow state.isLoading and state.isApplied, so the caller drives
    // the spinner and the success look through the state.
    LabeledButton(
        modifier = Modifier
            .fillMaxWidth(),
        style = MetroButton.Style.PRIMARY,
        size = MetroButton.Size.LARGE,
        isLoading = state.isLoading,
        isSuccess = state.isApplied,
        text = stringResource(R.string.apply_promocode),
        onClick = onClick
    )
}

@Composable
fun PromocodeTextField(
    state: PromocodeState,
    onValueChange: (String) -> Unit,
) {
    // A null text is shown as an empty field.
    val text = state.text.orEmpty()
    val textFieldState = rememberTextFieldState(text, onValueChange)

    TextFieldWithState(
        state = textFieldState,
        label = stringResource(R.string.enter_promocode),
        supportingText = state.supportingText,
        enabled = !state.isApplied,
        inputOptions = InputOptions(0)
    )
}

@Composable
fun PromocodeSection(
    modifier: Modifier = Modifier,
    state: PromocodeState,
    onClick: () -> Unit,
    onValueChange: (String) -> Unit,
    onApply: () -> Unit,
) {
    // Background comes before padding in the chain, so the 16dp padding lies inside the coloured,
    // rounded sheet rather than outside it.
    Column(
        modifier = modifier
            .background(
                color = currentColors().sheetBackground,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        // Order is title row, input, a 16dp gap, then the button.
        PromocodeHeader(onClick)
        PromocodeTextField(state, onValueChange)
        Spacer(Modifier.height(16.dp))
        PromocodeApplyButton(state, onApply)
    }
}


@Composable
fun PromocodeHeader(onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title all width left after the 8dp spacer and the 24dp icon, so the
        // icon stays at the end. A long title is cut to one line with an ellipsis.
        Text(
            text = stringResource(R.string.promocode),
            modifier = Modifier.weight(1f),
            color = currentColors().textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = currentTypography().title
        )
        Spacer(
            modifier = Modifier.width(8.dp)
        )
        // clickable is applied before size and padding, so the whole 24dp box is tappable, while
        // the 6dp inner padding leaves a 12dp area for the glyph.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    role = Role.Button,
                    onClick = onClick
                )
                .size(24.dp)
                .padding(6.dp),
            tint = currentColors().iconPrimary
        )
    }
}
