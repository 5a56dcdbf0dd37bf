/*
 * A recycler adapter for product review images that keeps an onClick callback taking an Int. Its
 * static helper sets a view's width and height to the same given width.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class SquareViewAdapter(
    val onClick: (Int) -> Unit
) : BaseRecyclerAdapter<ProductReviewsImagesItem, ItemViewHolder>() {

    companion object {
        @JvmStatic
        fun setSquareSize(width: Int, view: View) {
            val params = view.layoutParams as ViewGroup.LayoutParams
            params.width = width
            params.height = width
            // The params are assigned back to the view so that the new size is applied.
            view.layoutParams = params
        }
    }
}
