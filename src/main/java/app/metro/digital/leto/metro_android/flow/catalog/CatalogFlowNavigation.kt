package app.metro.digital.leto.metro_android.flow.catalog

/**
 * Groups four values that tell the catalog flow which destinations to open.
 */
data class CatalogFlowNavigation(
    val shouldOpenCatalog: Boolean,
    val shouldOpenSharedList: List<Int>,
    val shouldOpenOrders: Boolean,
    val shouldOpenProductDetails: String
)
