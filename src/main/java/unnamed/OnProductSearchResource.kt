package unnamed

/**
 * Analytics event carrying the product search result wrapped in a Resource.
 */
data class OnProductSearchResource(val resource: Resource<ProductSearchResult>) : AnalyticsEvent
