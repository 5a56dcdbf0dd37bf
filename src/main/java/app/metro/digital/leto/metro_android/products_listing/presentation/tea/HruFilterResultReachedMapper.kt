package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.HRUFilterResult
import unnamed.HRUFilterResultReached

/**
 * Adapts an HRUFilterResult into the HRUFilterResultReached event by construction.
 */
object HruFilterResultReachedMapper : (HRUFilterResult) -> HRUFilterResultReached by ::HRUFilterResultReached
