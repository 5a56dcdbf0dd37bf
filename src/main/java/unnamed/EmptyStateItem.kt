package unnamed

/** The row of a shopping list without products: it leads to the catalogue. */
object EmptyStateItem
