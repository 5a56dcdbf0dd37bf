/*
 * Shows a RecyclerView list that mixes coupons with a banner entry, both stored as Coupon items.
 * The item's isRestoBanner flag picks the view type, which picks the holder; coupon holders draw
 * discount, title, expiry and image, while the banner holder only wires its click. Callers append
 * coupons with addItems and place the banner with addRestoBanner, which puts it just before the
 * first issued coupon; clicks go back through CallbackCouponClick.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderCardSignedInCouponItemBinding
import app.metro.digital.leto.metro_android.databinding.ItemRestoBannerBinding
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation

class CouponAdapter(
    private val couponClickListener: CallbackCouponClick,
    private val context: Context,
) : RecyclerView.Adapter<BaseViewHolder<*, *>>() {
    private val list = ArrayList<Coupon>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)

        // Only the two types returned by getItemViewType are expected; any other value throws
        // IllegalStateException.
        return when (viewType) {
            VIEW_TYPE_COUPON -> CouponViewHolder(
                HolderCardSignedInCouponItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_RESTO_BANNER -> RestoBannerViewHolder(
                ItemRestoBannerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> error("Illegal view type $viewType")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        // The banner holder gets a constant true because it shows no per-item data.
        when (holder) {
            is CouponViewHolder -> holder.bind(
                list[position],
                position
            )

            is RestoBannerViewHolder -> holder.bind(true, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position].isRestoBanner) VIEW_TYPE_RESTO_BANNER else VIEW_TYPE_COUPON
    }

    fun addItems(items: List<Coupon>) {
        // Appends without removing duplicates or moving an existing banner, then redraws the whole
        // list.
        list.addAll(items)
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean = list.isEmpty()

    /** Добавление кастомной плашки в список купонов перед первым использованным купоном **/
    fun addRestoBanner(coupon: Coupon) {
        val oldCoupon = list.firstOrNull { it.isRestoBanner }
        // Target is the first issued coupon, e.g. [A, B issued, C issued] gives 1 and yields [A,
        // banner, B, C]; with none issued, -1 becomes lastIndex + 1, the end, which is 0 on an
        // empty list.
        var indexBanner = list.indexOfFirst { it.issued }

        // Если использованных купонов нет, добавляю в самый конец списка
        if (indexBanner == DEFAULT_INDEX_NOT_FIND_COUPON) indexBanner = list.lastIndex + 1

        // If a banner is already present, the passed coupon is not inserted; the existing banner
        // is moved instead.
        when (oldCoupon) {
            null -> {
                list.add(indexBanner, coupon)
                notifyDataSetChanged()
            }

            else -> {
                list.remove(oldCoupon)
                // The index is recomputed after removal because removing an earlier banner shifts
                // later items: [A, banner, B issued] first gives 2, but after removal B sits at 1,
                // so the banner goes back to index 1.
                indexBanner = list.indexOfFirst { it.issued }
                if (indexBanner == DEFAULT_INDEX_NOT_FIND_COUPON) indexBanner = list.lastIndex + 1
                list.add(indexBanner, oldCoupon)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Removes every item, coupons included, not only the banner.
     */
    fun clearListBanner() {
        list.clear()
    }

    inner class CouponViewHolder(
        binding: HolderCardSignedInCouponItemBinding
    ) : BaseViewHolder<HolderCardSignedInCouponItemBinding, Coupon>(binding) {

        override fun bind(item: Coupon, position: Int) {
            with(binding) {
                // Discount text gets the start_coupon prefix when healthWarning equals
                // ALCOHOL_PRODUCT_RESULT; the title is that text directly followed by the name.
                val discountString = context.getString(R.string.discount_coupon, "${item.discountPlain}")
                val modifiedDiscountString = if (item.healthWarning == ALCOHOL_PRODUCT_RESULT) {
                    context.getString(R.string.start_coupon, discountString)
                } else {
                    discountString
                }
                discountTextView.text = modifiedDiscountString
                titleCouponTextView.text = modifiedDiscountString + item.name

                couponDate.text = item.getExpiryDate(
                    context.getString(R.string.start_expire_date),
                    context.getString(R.string.finish_expire_date)
                )

                var transformations = MultiTransformation<Bitmap>(
                    CropCircleWithBorderTransformation(0, Color.WHITE)
                )

                // Both branches set every color, visibility and image transformation so a recycled
                // holder never keeps a previous coupon's look; issued coupons are greyed and
                // grayscaled, and the discount is hidden while still taking space.
                when (item.issued) {
                    true -> {
                        couponDate.setTextColor(context.getColor(R.color.colorDisableSepia))
                        titleCouponTextView.setTextColor(context.getColor(R.color.colorGrayDiscount))
                        transformations = MultiTransformation(
                            CropCircleWithBorderTransformation(0, Color.WHITE),
                            GrayscaleTransformation()
                        )
                        discountTextView.isInvisible = true
                        notUseInfo.isVisible = true
                    }
                    false -> {
                        couponDate.setTextColor(context.getColor(R.color.colorLightBlue))
                        titleCouponTextView.setTextColor(context.getColor(R.color.colorBlue))
                        transformations = MultiTransformation(
                            CropCircleWithBorderTransformation(0, Color.WHITE)
                        )
                        discountTextView.isVisible = true
                        notUseInfo.isInvisible = true
                    }
                }

                Glide.with(context)
                    .load(item.image)
                    .placeholder(R.drawable.placeholder_image)
                    .apply(RequestOptions.bitmapTransform(transformations))
                    .into(couponImage)

                // Replaced on every bind so the click always reports the coupon currently bound to
                // this holder.
                itemLayout.setOnClickListener {
                    couponClickListener.onCouponClick(item)
                }
            }
        }
    }

    inner class RestoBannerViewHolder(
        binding: ItemRestoBannerBinding
    ) : BaseViewHolder<ItemRestoBannerBinding, Boolean>(binding) {
        /**
         * The Boolean item is ignored; the banner only forwards clicks.
         */
        override fun bind(item: Boolean, position: Int) {
            binding.itemLayout.setOnClickListener {
                couponClickListener.onRestoBannerClick()
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_COUPON = 0
        private const val VIEW_TYPE_RESTO_BANNER = 1
        private const val ALCOHOL_PRODUCT_RESULT = 1
        private const val DEFAULT_INDEX_NOT_FIND_COUPON = -1
    }
}
