/*
 * Binds Coupon items into RecyclerView rows, drawing either an empty-state row or a coupon card
 * whose colours and round image depend on whether the coupon is issued. The adapter keeps its own
 * ArrayList, which setData refills by copying the caller's elements. Each row tap forwards the
 * bound coupon to MainStocksRvAdapterListener.didTapCoupon. Rows use a plain ViewHolder, and views
 * are looked up again on every onBindViewHolder call through HolderMainItemCouponBinding.bind
 * instead of being cached in the holder.
 */
package app.metro.digital.leto.metro_android.flow.stocks.main.view

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.HolderMainItemCouponBinding
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.general.BaseViewHolder
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getDrawable
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation

@Deprecated("go CouponAdapter")
class MainStocksCouponRvAdapter(private val listener: MainStocksRvAdapterListener) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * The adapter's own list, so later changes to the list passed to setData do not alter the
     * rows.
     */
    private var items = ArrayList<Coupon>()

    override fun getItemCount() = items.size

    /**
     * Copies the elements into the internal list, then redraws every row, since no diff is
     * computed.
     */
    fun setData(items: ArrayList<Coupon>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Empties the stored list without a notify call, so the rows on screen change only when the
     * adapter is next notified, for example by setData.
     */
    fun clear() {
        items.clear()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = this.items[position]
        holder.itemView.apply {
            var multiTransformation: MultiTransformation<Bitmap>

            // The binding is built again from the row view on each bind, so the view lookups run
            // every time.
            with(HolderMainItemCouponBinding.bind(this)) {
                when {
                    // A coupon with a null id is drawn as the empty state: every detail view is
                    // hidden, the empty text is shown, and a gray empty-coupon drawable is loaded
                    // into the image.
                    item.id == null -> {
                        couponDescription.visibility = View.GONE
                        circleTextView.visibility = View.GONE
                        dateTextView.visibility = View.GONE
                        barCodeMini.visibility = View.GONE
                        couponName.visibility = View.GONE
                        emptyStateText.visibility = View.VISIBLE

                        Glide.with(couponImage.context)
                                .load(R.drawable.ic_empty_coupon_gray)
                                .placeholder(R.drawable.placeholder_image)
                                .into(couponImage)
                    }
                    else -> {
                        // Every visibility is reset because holders are recycled; a holder last
                        // used for an empty row would otherwise keep its details hidden.
                        emptyStateText.visibility = View.GONE
                        couponDescription.visibility = View.VISIBLE
                        circleTextView.visibility = View.VISIBLE
                        dateTextView.visibility = View.VISIBLE
                        barCodeMini.visibility = View.VISIBLE
                        couponName.visibility = View.VISIBLE
                        couponName.text = item.name
                        couponDescription.text = item.description
                        circleTextView.text = item.discount
                        // Coupon builds the expiry text from this format string resource.
                        dateTextView.text = item.getExpiryDateDO(getString(R.string.finish_expire_date_do))
                        // A border width of 0 means the image is only cropped to a circle, with no
                        // visible white ring.
                        multiTransformation = MultiTransformation(CropCircleWithBorderTransformation(0, Color.WHITE))

                        // Issued coupons are drawn greyed, with grayscale added after the circular
                        // crop, gray and sepia text, and the disabled discount background. Both
                        // branches set the same four colour properties, so a recycled row never
                        // mixes issued and active styles.
                        if (item.issued) {
                            multiTransformation = MultiTransformation(CropCircleWithBorderTransformation(0, Color.WHITE),
                                    GrayscaleTransformation())
                            couponName.setTextColor(getColor(R.color.colorDisableGray))
                            dateTextView.setTextColor(getColor(R.color.colorDisableSepia))
                            circleTextView.background = getDrawable(R.drawable.circle_textview_background_disable)
                            circleTextView.setTextColor(getColor(R.color.colorGrayDiscount))
                        } else {
                            multiTransformation = MultiTransformation(CropCircleWithBorderTransformation(0, Color.WHITE))
                            couponName.setTextColor(getColor(R.color.colorBlue))
                            dateTextView.setTextColor(getColor(R.color.colorLightBlue))
                            circleTextView.background = getDrawable(R.drawable.circle_textview_background)
                            circleTextView.setTextColor(getColor(R.color.colorBlue))
                        }

                        // bitmapTransform applies the chosen crop, plus grayscale when issued, to
                        // the loaded bitmap, and the placeholder shows while loading.
                        Glide.with(couponImage.context)
                                .load(item.image)
                                .placeholder(R.drawable.placeholder_image)
                                .apply(RequestOptions.bitmapTransform(multiTransformation))
                                .into(couponImage)
                    }
                }
            }
        }
        // Set after both branches, so tapping an empty-state row also passes its id-less coupon to
        // the listener.
        holder.itemView.setOnClickListener { listener.didTapCoupon(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.holder_main_item_coupon, parent, false))

    class ViewHolder(itemView: View) : BaseViewHolder(itemView)
}
