package unnamed

/**
 * Messages of the recipe filter-values screen, reduced by RecipeFilterReducer; OnFilterItemClick
 * stands in its own file.
 */
sealed interface FilterEvent

data object ClearSelectionEvent : FilterEvent

data class SetSortEvent(val sort: String) : FilterEvent

data object ShowResultsEvent : FilterEvent
