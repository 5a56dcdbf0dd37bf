/*
 * Immutable state of the feedback screen: store, chosen topic, message with character count and
 * over-limit flag, attachments, and loading or sending flags.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text

/**
 * Defaults describe an empty form with input, attaching and sending disabled, while
 * canAddAttachment starts true.
 */
data class FeedbackUiState(
    val storeTitle: Text = Text.Empty,
    val storeDistance: Text? = null,
    val selectedSubjectTitle: Text = Text.Empty,
    val isTopicSelected: Boolean = false,
    val isGuestMode: Boolean = false,
    val messageText: Text = Text.Empty,
    val isMessageInputEnabled: Boolean = false,
    val messagePlaceholder: Text = Text.Empty,
    val charCount: Text = Text.Empty,
    val isCharCountVisible: Boolean = false,
    val isOverLimit: Boolean = false,
    val attachments: List<FileAttachment> = emptyList(),
    val isAttachFileEnabled: Boolean = false,
    val canAddAttachment: Boolean = true,
    val isSendButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isSubmitting: Boolean = false
)
