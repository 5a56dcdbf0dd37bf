package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource
import unnamed.SearchPopularityFlagAbVariantReached

/**
 * Wraps the Boolean Resource unchanged into SearchPopularityFlagAbVariantReached.
 */
object SearchPopularityFlagAbVariantReachedMapper : (Resource<Boolean, ErrorMessage>) -> SearchPopularityFlagAbVariantReached by ::SearchPopularityFlagAbVariantReached
