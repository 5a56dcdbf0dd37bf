package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.metro.digital.leto.metro_android.customview.button.ButtonCounter
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout

/** The views of dialog_order_top_up.xml that OrderTopUpDialog looks up. */
class DialogOrderTopUpBinding(
    val root: LinearLayout,
    val contentLoader: LottieAnimationView,
    val flContent: FrameLayout,
    val ivClose: ImageView,
    val tvTitle: TextView,
)

/** The views of dialog_order_top_up_product.xml: the product block. */
class DialogOrderTopUpProductBinding(
    val root: ConstraintLayout,
    val bmplLabel: BmplLabelBinding,
    val btnAction: AppCompatButton,
    val groupProductViews: Group,
    val ivProductImage: AppCompatImageView,
    val productCounter: ButtonCounter,
    val skeletonDescription: ShimmerDescriptionBinding,
    val skeletonProduct: ShimmerLayoutBinding,
    val tvDescription: TextView,
    val tvOldPrice: AppCompatTextView,
    val tvPrice: AppCompatTextView,
    val tvProductName: AppCompatTextView,
    val viewActionLoader: LottieAnimationView,
)

/** The views of dialog_order_top_up_result.xml: the result block. */
class DialogOrderTopUpResultBinding(
    val root: ConstraintLayout,
    val btnActionBottom: AppCompatButton,
    val btnActionTop: AppCompatButton,
    val ivImage: AppCompatImageView,
    val tvMessage: AppCompatTextView,
    val viewActionBottomLoader: LottieAnimationView,
    val viewActionTopLoader: LottieAnimationView,
)

/** The product block's BMPL label: the discount that more pieces give. */
class BmplLabelBinding(
    val root: CardView,
    val ivInfo: AppCompatImageView,
    val tvAddMoreToDiscount: AppCompatTextView,
    val tvDiscountPercent: AppCompatTextView,
)

/** The shimmer shown while the order's description loads. */
class ShimmerDescriptionBinding(val root: ShimmerFrameLayout)

/** The shimmer shown while the product loads. */
class ShimmerLayoutBinding(val root: ShimmerFrameLayout, val variant: Int)
