package unnamed

import app.metro.digital.leto.metro_android.products.QuickFilterType

/**
 * A quick filter chip of a category listing: a dynamic category, or the clear / show all / hide
 * chips; count is the number of filters that "show all" reveals.
 */
data class QuickFilter(
    override val id: String,
    val name: String,
    val type: QuickFilterType,
    val count: Int = 0,
    val isSelected: Boolean = false,
) : ViewItem2()
