/*
 * Typed handles to the create-product-review screen's views, including three attachment slots, a
 * rating bar, a Lottie loading animation and a shimmer frame. Instances receive their views
 * ready-made, and nothing here inflates them or looks them up.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.customview.AddImageAttachmentView
import com.airbnb.lottie.LottieAnimationView
import com.willy.ratingbar.BaseRatingBar

/** The views of fragment_create_product_review that the create-review screen binds. */
class FragmentCreateProductReviewBinding(
    private val rootView: ConstraintLayout,
    val buttonConfirmReview: Button,
    val etReviewInput: EditText,
    val flLoadingShimmer: FrameLayout,
    val ivAddImage: ImageView,
    val ivAttachment1: AddImageAttachmentView,
    val ivAttachment2: AddImageAttachmentView,
    val ivAttachment3: AddImageAttachmentView,
    val ivClose: ImageView,
    val ivProductImage: ImageView,
    val lavButtonLoading: LottieAnimationView,
    val ratingInput: BaseRatingBar,
    val tvProductName: TextView,
    val tvReviewPublicationRules: TextView,
    val tvSymbolsCounter: TextView,
    val vButtonBg: View,
) : ViewBinding {
    /**
     * Returns the root handed in, typed as ConstraintLayout so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
