/*
 * Shows a basket's shipping choice inside a padded container with a background. The first text
 * names the method, and the second names the pickup store or the delivery address. The padding and
 * background come from XML attributes read once in init. set fills both texts again on each call.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ShippingInfoBinding
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import unnamed.ViewFinder

class ShippingInfoView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ShippingInfoBinding = run {
        // Inflates into this view and checks for the arrow image and both texts in order. The
        // arrow is only checked for presence and is not kept in the binding. missingId names the
        // first lookup that failed.
        LayoutInflater.from(context).inflate(R.layout.view_shipping_info, this)
        var missingId = R.id.image_arrow
        if ((ViewFinder.findChildViewById(R.id.image_arrow, this) as AppCompatImageView?) != null) {
            missingId = R.id.text_address
            val firstTextView = ViewFinder.findChildViewById(R.id.text_address, this) as AppCompatTextView?
            if (firstTextView != null) {
                missingId = R.id.text_shipping_method
                val secondTextView = ViewFinder.findChildViewById(R.id.text_shipping_method, this) as AppCompatTextView?
                if (secondTextView != null) {
                    return@run ShippingInfoBinding(this, firstTextView, secondTextView)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.ShippingInfoView, 0, 0)) {
            // Index 0 is a pixel padding applied to all four sides, falling back to margin_small.
            // Index 1 is a background drawable, falling back to background_round_corner_8.
            val containerPadding = getDimensionPixelSize(
                0,
                context.resources.getDimensionPixelSize(
                    R.dimen.margin_small
                )
            )
            val containerBackground = getResourceId(
                1,
                R.drawable.background_round_corner_8
            )
            // Both values are copied into locals before recycle, because the TypedArray cannot be
            // read after it.
            recycle()

            setPadding(containerPadding, containerPadding, containerPadding, containerPadding)
            setBackgroundResource(containerBackground)
        }
    }

    /**
     * Shows how the basket is shipped: the method on the first line, then the store for a pickup or
     * the delivery address for a courier.
     */
    fun set(shippingInfo: ShippingInfo) {
        binding.firstTextView.setText(
            when (shippingInfo.method) {
                ShippingMethod.PICKUP -> R.string.shipping_method_pickup
                ShippingMethod.BY_COURIER -> R.string.shipping_method_by_courier
            }
        )
        // Any method other than PICKUP shows the address.
        binding.secondTextView.text =
            if (shippingInfo.method == ShippingMethod.PICKUP) shippingInfo.shop else shippingInfo.address
    }
}
