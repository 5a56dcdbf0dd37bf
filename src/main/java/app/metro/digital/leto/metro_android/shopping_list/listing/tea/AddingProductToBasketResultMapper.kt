/*
 * Constructor reference that builds an AddingProductToBasketResultReached listing result from the
 * arguments it is given.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea

import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage.ListingResult.AddingProductToBasketResultReached

private val AddingProductToBasketResultMapper = ::AddingProductToBasketResultReached
