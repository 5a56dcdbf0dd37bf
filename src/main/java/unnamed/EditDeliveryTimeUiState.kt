/*
 * Immutable screen state: loading and saving flags, a save permission flag and an item list,
 * defaulting to idle and empty.
 */
package unnamed

data class EditDeliveryTimeUiState(
    val isLoadingIntervals: Boolean = false,
    val canSaveInterval: Boolean = false,
    val isSavingInterval: Boolean = false,
    val items: List<ViewItem2> = emptyList()
)
