package unnamed

/** The filter screen's reset row: how many filters are chosen. */
data class SelectedFiltersCountItem(val count: Int) : ViewItem2() {
    override val itemId: Any? get() = SelectedFiltersCountItem::class
}
