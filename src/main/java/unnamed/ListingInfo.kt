/*
 * Groups a listing's subcategories, its title, and whether any filter is applied.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text

data class ListingInfo(val subcategories: ArrayList<SubCategoryData>, val title: Text, val anyFilterApplied: Boolean)
