package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.HRUFilterResult
import unnamed.HruFilterResultReached

/**
 * Adapts an HRUFilterResult into the HruFilterResultReached event by construction.
 */
object HruFilterResultReachedMapper : (HRUFilterResult) -> HruFilterResultReached by ::HruFilterResultReached
