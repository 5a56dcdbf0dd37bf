/*
 * Renders the checkout bottom-sheet content for entering a delivery comment: a titled column
 * holding a multi-line text field with a live character counter and a Save button.
 * DeliveryCommentDialog draws the sheet frame and hands the body to DeliveryCommentInput, which
 * keeps the typed text in local text-field state seeded from the UI state's comment. The text
 * reaches the caller only when Save is pressed, through onCommentChange. The UI state's isLoading
 * flag disables the field and is passed to the button.
 */
package app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.metro.ds.button.compose.MetroButton
import app.metro.ds.input.rememberTextFieldState
import unnamed.AppColors
import unnamed.AppTypography
import unnamed.ContentLayouts
import unnamed.DeliveryCommentInputUiState
import unnamed.LabeledButton
import unnamed.TextFieldWithState
import www.metro.com.R

@Composable
fun DeliveryCommentInput(
    state: DeliveryCommentInputUiState,
    onCommentChange: (String) -> Unit,
) {
    // A null comment starts the field empty. Edits stay in this local state until Save and are not
    // written back into the passed UI state.
    val textState = rememberTextFieldState(
        initialText = state.comment.orEmpty(),
        inputTransformation = {}
    )
    // Remembered so the same requester survives recomposition and stays a stable LaunchedEffect
    // key, so the focus request runs only once.
    val focusRequester = remember { FocusRequester() }
    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
        // Typed input is capped at 255 characters by maxLength, the same figure the counter
        // divides by. minHeightInLines keeps the field two lines tall even when it is empty.
        TextFieldWithState(
            state = textState,
            label = stringResource(R.string.enter_comment),
            placeholder = stringResource(R.string.delivery_comment_input_hint),
            enabled = !state.isLoading,
            modifier = Modifier.focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(showKeyboardOnFocus = true),
            inputTransformation = InputTransformation.maxLength(255),
            lineLimits = TextFieldLineLimits.MultiLine(minHeightInLines = 2)
        )
        // Character counter for the 255 character limit
        Text(
            modifier = Modifier.align(Alignment.TopEnd),
            text = "${textState.text.length}/255",
            color = AppColors.current.textSecondary,
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.current.caption
        )
    }
    Spacer(Modifier.height(16.dp))
    // LaunchedEffect runs after the composition is applied, so the field's focusRequester modifier
    // is already attached when requestFocus is called. With showKeyboardOnFocus set, the keyboard
    // opens as soon as the sheet appears.
    LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    // Sends the whole current text, such as "Ring twice", in one call rather than on each
    // keystroke. isLoading is passed through so the button reflects the pending save.
    LabeledButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        style = MetroButton.Style.PRIMARY,
        size = MetroButton.Size.LARGE,
        text = stringResource(R.string.save),
        isLoading = state.isLoading,
        onClick = {
            onCommentChange(textState.text.toString())
        }
    )
}

@Composable
fun DeliveryCommentDialog(
    modifier: Modifier = Modifier,
    state: DeliveryCommentInputUiState,
    onSave: () -> Unit,
    onCommentChange: (String) -> Unit
) {
    // Only the top corners are rounded. The 16dp bottom padding sets the Save button off from the
    // sheet's lower edge.
    Column(
        modifier = modifier
            .background(AppColors.current.background, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // The title's close action calls onSave, not onCommentChange, so closing the sheet this
        // way does not report the typed text.
        ContentLayouts.PageSectionTitle(
            text = stringResource(R.string.delivery_comment_title),
            onClose = onSave
        )
        DeliveryCommentInput(state, onCommentChange)
    }
}
