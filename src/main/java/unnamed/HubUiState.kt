package unnamed

/**
 * The defaults describe the first frame: loading, advent shown, no items yet.
 */
data class HubUiState constructor(
    val isLoading: Boolean = true,
    val isAdventVisible: Boolean = true,
    val isOrderTopUpActive: Boolean = false,
    val viewItems: List<ViewItem2> = emptyList()
)
