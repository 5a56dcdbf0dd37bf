/*
 * Renders coupons as list rows. onCreateViewHolder inflates one binding per row and hands the
 * ViewHolder whatever onClickListener holds at that moment. bind then picks one of two states by
 * whether the coupon has an id: a bare placeholder image with empty-state text, or the full
 * coupon. The full coupon shows name, description, discount and expiry text, plus a circle-cropped
 * image. Issued coupons get grayscale images and muted colors, and the others get blue tones.
 * Because rows are recycled, every bind resets visibility, colors and click handling for the state
 * it shows.
 */
package app.metro.digital.leto.metro_android.stocks.presentation.adapters

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderMainItemCouponBinding
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.kt.presentation.utils.getDrawable
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation

class CouponAdapter : BaseAdapter<Coupon>() {

    companion object {
        /**
         * Passed to CropCircleWithBorderTransformation as the border width, so images are cropped
         * to a circle with a zero-width white border.
         */
        private const val BORDER_SIZE: Int = 0
    }

    /**
     * Read only in onCreateViewHolder and stored in each holder, so assigning it after rows exist
     * does not reach those rows; set it before the list is first laid out.
     */
    var onClickListener: ((Coupon) -> Unit)? = null

    /**
     * Both checks compare with ==, so a coupon whose fields change fails the identity check and
     * the contents check alike.
     */
    override val areItemsTheSameCallback = { a: Coupon, b: Coupon -> a == b }

    override val areContentsTheSameCallback = { a: Coupon, b: Coupon -> a == b }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderMainItemCouponBinding, Coupon> {
        return ViewHolder(
            HolderMainItemCouponBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onClickListener
        )
    }

    class ViewHolder(
        binding: HolderMainItemCouponBinding,
        private val onClickListener: ((Coupon) -> Unit)?
    ) :
        BaseViewHolder<HolderMainItemCouponBinding, Coupon>(binding) {

        /**
         * A null id marks an empty slot. The click listener is cleared there because a recycled
         * view would otherwise keep the listener of the coupon it showed before.
         */
        override fun bind(item: Coupon, position: Int) {
            if (item.id == null) {
                showEmptyCoupon()
                binding.root.setOnClickListener(null)
            } else {
                showCoupon(item)
                binding.root.setOnClickListener { onClickListener?.invoke(item) }
            }
        }

        /**
         * Loads the gray empty-coupon drawable, then hides every coupon text view and the mini
         * barcode and shows only the empty-state text.
         */
        private fun showEmptyCoupon() = Glide.with(binding.root.context)
            .load(R.drawable.ic_empty_coupon_gray)
            .placeholder(R.drawable.placeholder_image)
            .into(binding.couponImage)
            .also {
                binding.couponDescription.visibility = View.GONE
                binding.circleTextView.visibility = View.GONE
                binding.dateTextView.visibility = View.GONE
                binding.barCodeMini.visibility = View.GONE
                binding.couponName.visibility = View.GONE
                binding.emptyStateText.visibility = View.VISIBLE
            }

        /**
         * Every view hidden by the empty state is made visible again first, since this holder may
         * have shown an empty slot last time.
         */
        private fun showCoupon(item: Coupon) {
            binding.emptyStateText.visibility = View.GONE
            binding.couponDescription.visibility = View.VISIBLE
            binding.circleTextView.visibility = View.VISIBLE
            binding.dateTextView.visibility = View.VISIBLE
            binding.barCodeMini.visibility = View.VISIBLE
            binding.couponName.visibility = View.VISIBLE
            binding.couponName.text = item.name
            binding.couponDescription.text = item.description
            binding.circleTextView.text = item.discount
            // The coupon formats its own expiry text from the finish_expire_date_do string
            // resource.
            binding.dateTextView.text = item.getExpiryDateDO(binding.root.getString(R.string.finish_expire_date_do))
            // Both transformation chains share the same circle crop, and the issued variant adds a
            // grayscale pass after it.
            val crop = CropCircleWithBorderTransformation(BORDER_SIZE, Color.WHITE)
            val multi = MultiTransformation(crop)
            val grayMulti = MultiTransformation(crop, GrayscaleTransformation())
            // Colors are set on both branches because a recycled row keeps the colors of the
            // coupon bound before.
            if (item.issued) {
                couponIssued()
                glide(item, grayMulti)
            } else {
                couponNotIssued()
                glide(item, multi)
            }
            // This must stay after the visibility reset above, which always shows circleTextView;
            // an empty discount string hides it again.
            if (item.discount.isEmpty())
                binding.circleTextView.visibility = View.GONE
        }

        /**
         * Loads the coupon's image URL or model with the shared placeholder, applying the given
         * chain as a bitmap transformation.
         */
        private fun glide(
            item: Coupon,
            multi: MultiTransformation<Bitmap>
        ) = Glide.with(binding.root.context)
            .load(item.image)
            .placeholder(R.drawable.placeholder_image)
            .apply(RequestOptions.bitmapTransform(multi))
            .into(binding.couponImage)

        /**
         * Muted styling for issued coupons: gray name, sepia date, and a disabled circle
         * background with gray discount text.
         */
        private fun couponIssued() {
            binding.couponName.apply {
                setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorDisableGray
                    )
                )
            }
            binding.dateTextView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorDisableSepia
                )
            )
            binding.circleTextView.apply {
                background = binding.root.getDrawable(R.drawable.circle_textview_background_disable)
                setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorGrayDiscount
                    )
                )
            }
        }

        /**
         * Default styling that undoes couponIssued on a recycled row: blue name and discount,
         * light-blue date, and the normal circle background.
         */
        private fun couponNotIssued() {
            binding.couponName.apply {
                setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorBlue
                    )
                )
            }
            binding.dateTextView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorLightBlue
                )
            )
            binding.circleTextView.apply {
                background = binding.root.getDrawable(R.drawable.circle_textview_background)
                setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorBlue
                    )
                )
            }
        }
    }
}
