/*
 * Immutable UI state pairing an optional comment string with a loading flag.
 */
package unnamed

data class DeliveryCommentInputUiState(
    val comment: String? = null,
    val isLoading: Boolean = false
)
