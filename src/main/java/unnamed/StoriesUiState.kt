package unnamed

/** The stories row of a list and how far its stories have loaded. */
data class StoriesUiState(val loadState: LoadState3) : ViewItem2()
