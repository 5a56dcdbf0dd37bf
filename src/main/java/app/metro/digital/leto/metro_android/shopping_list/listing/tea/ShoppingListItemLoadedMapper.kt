/*
 * Constructor reference that builds a ShoppingListItemLoaded listing result from the given
 * arguments.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea

import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage.ListingResult.ShoppingListItemLoaded

private val ShoppingListItemLoadedMapper = ::ShoppingListItemLoaded
