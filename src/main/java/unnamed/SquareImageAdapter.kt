/*
 * Keeps a listener for ImageItem clicks along with their positions, plus a static helper that
 * gives an ImageView equal width and height.
 */
package unnamed

import android.widget.ImageView

class SquareImageAdapter(
    val clickListener: (image: ImageItem, position: Int) -> Unit
) : BaseRecyclerAdapter<ImageItem, OrderDetailsViewHolder>() {
    companion object {
        // Makes the view square with the given side length.
        @JvmStatic
        fun setSquareSize(view: ImageView, width: Int) {
            // The view must already have layoutParams. Reassigning them applies the change, so
            // width 120 gives 120x120.
            val params = view.layoutParams
            if (params != null) {
                params.width = width
                params.height = width
                view.layoutParams = params
            } else {
                throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            }
        }
    }
}
