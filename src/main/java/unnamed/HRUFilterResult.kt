package unnamed

/**
 * The filter that a human-readable (HRU) category link names, as the category's filters know it:
 * null when they have no such filter or value.
 */
data class HRUFilterResult(val attributeFilter: HRUAttributeFilter?)
