package unnamed

import android.content.Context

/** What ListingItemsCombiner needs besides the states: the screen (for the chips' widths) and the product card mapper. */
class ListingDependencies(
    @JvmField val context: Context,
    @JvmField val productItemMapper: ProductViewItemMapper,
)
