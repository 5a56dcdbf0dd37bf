/*
 * Provides the content view of the create-review success snackbar. It inflates its own layout and
 * throws an error naming the first of ivStar or tvText that is missing. Its ContentViewCallback
 * hooks do nothing, so the snackbar's own fade is the only animation.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui.create_review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.snackbar.ContentViewCallback
import unnamed.ViewFinder
import unnamed.ViewCreateReviewSuccessBinding

import www.metro.com.R

class CreateReviewSuccessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ContentViewCallback {

    val binding: ViewCreateReviewSuccessBinding

    init {
        // Passing this as the root attaches the inflated children directly to this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_create_review_success, this)
        binding = run {
            var missingId = R.id.ivStar
            // missingId is updated before each check, so the exception names whichever view was
            // absent first.
            if ((ViewFinder.findChildViewById(R.id.ivStar, this) as ImageView?) != null) {
                missingId = R.id.tvText
                if ((ViewFinder.findChildViewById(R.id.tvText, this) as TextView?) != null) {
                    return@run ViewCreateReviewSuccessBinding(this)
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

    /**
     * Both hooks are left empty, so the content itself is never animated.
     */
    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}
