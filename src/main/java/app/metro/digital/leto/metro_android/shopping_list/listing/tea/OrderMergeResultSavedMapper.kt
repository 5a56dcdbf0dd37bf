/*
 * Constructor reference that builds an OrderMergeResultSaved listing result from the given
 * arguments.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea

import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage.ListingResult.OrderMergeResultSaved

private val OrderMergeResultSavedMapper = ::OrderMergeResultSaved
