/*
 * Builds the Compose UI of a feedback form. FormScreen places a top dropdown menu, a bottom action
 * bar wired to the send and attach-file actions, and the form content padded by the Scaffold's
 * inner padding. The other functions are its parts: full-width cards for file attachments, a list
 * of them, a toggle row, and a message field with a clear button and an optional character
 * counter. Display state comes in through FeedbackUiState, and user input leaves only through
 * callbacks or FeedbackActions.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

import app.metro.ds.input.rememberTextFieldState

/**
 * Shows one attachment in a full-width card with 8dp rounded corners and a 1dp border.
 * ItemCardContent draws the inside and receives the click handler.
 */
@Composable
fun ItemCard(
    attachment: FileAttachment,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = AppTheme.colors.cardBackground,
        border = BorderStroke(1.dp, AppTheme.colors.cardBorder)
    ) {
        ItemCardContent(attachment, onClick)
    }
}

/**
 * Uses a plain Column, not a lazy list, so every attachment is composed at once. Cards are spaced
 * 8dp apart.
 */
@Composable
fun ItemList(
    items: List<FileAttachment>,
    onItemClick: (FileAttachment) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each lambda captures its own item, so a click reports the attachment of the card that
        // was tapped.
        items.forEach { item ->
            ItemCard(
                attachment = item,
                onClick = { onItemClick(item) }
            )
        }
    }
}

/**
 * Draws the toggle as checked only when checked and enabled are both true. For example, checked =
 * true with enabled = false is drawn unchecked.
 */
@Composable
fun StatusToggleRow(
    checked: Boolean,
    enabled: Boolean,
    isLoading: Boolean,
    hasIcon: Boolean,
    onCheckedChange: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = AppTheme.colors.surfaceBackground
    ) {
        ToggleContent(checked && enabled, onCheckedChange, isLoading, hasIcon, onClick)
    }
}

@Composable
fun FormScreen(
    uiState: FeedbackUiState,
    actions: FeedbackActions,
    modifier: Modifier = Modifier
) {
    // System bar insets are applied outside the Scaffold. The paddingValues it hands to the
    // content keep the form clear of the top and bottom bars.
    Scaffold(
        modifier = modifier.fillMaxSize().systemBarsPadding(),
        topBar = {
            TopDropdownMenu(
                actions = actions
            )
        },
        bottomBar = {
            ActionButtonBar(
                uiState = uiState,
                onSendClick = actions.onSendClick,
                onAttachFileClick = actions.onAttachFileClick
            )
        },
    ) { paddingValues ->
        FeedbackFormContent(
            uiState = uiState,
            actions = actions,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

/**
 * Full-width bar in the primary colour that passes the state and both click handlers to
 * ActionButtonBarContent.
 */
@Composable
fun ActionButtonBar(
    uiState: FeedbackUiState,
    onSendClick: () -> Unit,
    onAttachFileClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = AppTheme.colors.primary,
    ) {
        ActionButtonBarContent(uiState, onSendClick, onAttachFileClick)
    }
}

@Composable
fun EditableTextField(
    uiState: FeedbackUiState,
    onMessageChange: (String) -> Unit,
    onClearMessageClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Whatever this resolves to seeds the field's initial text; it is not drawn as a placeholder
    // here.
    val messageHint = uiState.messageText
    val isMessageEnabled = uiState.isMessageInputEnabled

    val textFieldState = rememberTextFieldState(
        initialText = messageHint.resolveText(),
        onTextChanged = onMessageChange
    )
    // Read from the field's own state on every recomposition, so the clear button and the end
    // padding follow what is typed.
    val hasText = textFieldState.text.isNotEmpty()

    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp, 24.dp, 16.dp, 24.dp)
    ) {
        // The Box lets the clear button overlay the field's top-end corner, inside the 32dp end
        // padding the field reserves.
        Box(modifier = Modifier.fillMaxWidth()) {
            BasicTextField(
                state = textFieldState,
                // Leaves room for the clear button while it is shown
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 120.dp)
                    .padding(end = if (hasText && isMessageEnabled) 32.dp else 0.dp),
                enabled = uiState.isMessageInputEnabled,
                textStyle = AppTheme.typography.body.copy(
                    color = if (isMessageEnabled) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary
                ),
                cursorBrush = SolidColor(AppTheme.colors.primary),
                decorator = { innerTextField ->
                    MessageFieldDecoration(hasText, uiState, innerTextField)
                }
            )
            // The clear button appears only when there is text and input is enabled. It empties
            // the local field state first, then tells the caller through onClearMessageClick.
            if (hasText && isMessageEnabled) {
                IconButton(
                    onClick = {
                        textFieldState.clearText()
                        onClearMessageClick()
                    },
                    modifier = Modifier.size(24.dp).align(Alignment.TopEnd)
                ) {
                    ClearIcon()
                }
            }
        }
        // The counter is right-aligned under the field and shown in the error colour when
        // isCharCountError is true.
        if (uiState.isCharCountVisible) {
            Text(
                text = uiState.charCount.resolveText(),
                modifier = Modifier.align(Alignment.End).padding(0.dp, 4.dp, 8.dp, 0.dp),
                color = if (uiState.isCharCountError) AppTheme.colors.error else AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption
            )
        }
    }
}
