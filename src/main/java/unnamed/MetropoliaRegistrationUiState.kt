/*
 * Immutable state for the sticker registration screen. It holds loading flags, the paper or
 * electronic sticker choice, the rules and notification checkboxes, whether continue is enabled
 * and the optional sticker models.
 */
package unnamed

data class MetropoliaRegistrationUiState(
    val isLoadingContent: Boolean = true,
    val isPaperStickerSelected: Boolean = true,
    val isEStickerSelected: Boolean = false,
    val isRulesChecked: Boolean = false,
    val isNotificationCheckboxVisible: Boolean = false,
    val isNotificationAccepted: Boolean = false,
    val isContinueEnabled: Boolean = false,
    val isLoadingConfirmation: Boolean = false,
    val virtualSticker: MetropoliaSticker? = null,
    val physicalSticker: MetropoliaSticker? = null,
)
