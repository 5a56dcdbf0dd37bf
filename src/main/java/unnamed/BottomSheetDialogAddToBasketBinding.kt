/*
 * Holds the add-to-basket sheet's views, looked up once after inflation and passed in, so the
 * dialog reaches its buttons, image slots, radio group, shimmer placeholder and more-products text
 * as typed fields.
 */
package unnamed

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import app.metro.ds.button.MetroButton
import app.metro.ds.radiobutton.MetroRadioGroup
import com.facebook.shimmer.ShimmerFrameLayout

/** The views of R.layout.bottom_sheet_dialog_add_to_basket that AddToBasketBottomSheetDialog looks up after inflating it. */
class BottomSheetDialogAddToBasketBinding(
    private val rootView: NestedScrollView,
    val btnClose: AppCompatImageView,
    val btnReady: MetroButton,
    val ivProductImage1: ImageView,
    val ivProductImage2: ImageView,
    val ivProductImage3: ImageView,
    val radioGroup: MetroRadioGroup,
    val shimmerBasketProducts: ShimmerFrameLayout,
    val tvBasketProductsMore: AppCompatTextView,
) : ViewBinding {
    /**
     * Returning NestedScrollView rather than View lets callers use the root as a scroll view
     * without a cast.
     */
    override fun getRoot(): NestedScrollView = rootView
}
