/*
 * Constructor reference that builds a DataReceived listing result from its arguments.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea

import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage.ListingResult.DataReceived

private val DataReceivedMapper = ::DataReceived
