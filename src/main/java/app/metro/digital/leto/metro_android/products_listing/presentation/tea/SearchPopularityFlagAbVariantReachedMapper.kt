/*
 * Wraps a Resource2 of a Boolean flag in SearchPopularityFlagAbVariantReached, delegating invoke
 * to its constructor.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource2

import unnamed.SearchPopularityFlagAbVariantReached

object SearchPopularityFlagAbVariantReachedMapper : (Resource2<Boolean>) -> SearchPopularityFlagAbVariantReached by ::SearchPopularityFlagAbVariantReached
