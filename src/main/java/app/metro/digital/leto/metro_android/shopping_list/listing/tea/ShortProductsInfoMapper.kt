/*
 * Constructor reference that builds an OnShortProductsInfoReached listing result from its
 * arguments.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea

import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage.ListingResult.OnShortProductsInfoReached

private val ShortProductsInfoMapper = ::OnShortProductsInfoReached
