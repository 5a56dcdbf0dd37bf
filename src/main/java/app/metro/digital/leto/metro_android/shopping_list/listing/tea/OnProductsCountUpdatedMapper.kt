/*
 * Constructor reference that builds an OnProductsCountUpdated listing result from the given
 * arguments.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea

import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage.ListingResult.OnProductsCountUpdated

private val OnProductsCountUpdatedMapper = ::OnProductsCountUpdated
