package unnamed

/** The popular categories carousel row of a list, with the carousel's items. */
data class PopularCategoriesCarouselState(val values: List<Any?>) : ViewItem2()
