/*
 * Constructor reference that builds a Labels2in1UrlLoaded listing result from its arguments.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea

import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage.ListingResult.Labels2in1UrlLoaded

private val Labels2in1UrlLoadedMapper = ::Labels2in1UrlLoaded
