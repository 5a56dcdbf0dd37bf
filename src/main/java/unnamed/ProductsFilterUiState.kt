package unnamed

/**
 * What the filter screen shows: its rows, whether and with which text the apply button shows the
 * matching products, the loader while the chosen filters are being applied, and the range bound
 * whose manual input is open.
 */
data class ProductsFilterUiState(
    val items: List<ViewItem2>,
    val isApplyEnabled: Boolean,
    val applyText: String,
    val showLoading: Boolean,
    val currentAttribute: ManualInputState?,
)
