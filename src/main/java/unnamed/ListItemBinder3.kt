/*
 * Binds one recycled list row according to a fixed index: index 0 binds a banner holder, and every
 * other index binds a delivery time-interval card. The payloads list is ignored. Both paths cast
 * the wrapper's view holder and item to the expected types, so a mismatched holder fails with a
 * ClassCastException. Every branch writes each view property it touches, so a reused holder does
 * not keep state from its previous item.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import www.metro.com.R
import kotlin.math.min

class ListItemBinder3(val holder: ViewHolderWrapper, val index: Int) : Function1<List<*>, Unit> {

    override fun invoke(payloads: List<*>) {
        when (index) {
            0 -> {
                bindBanner(holder)
            }

            else -> {
                bindTimeIntervalItem(holder)
            }
        }
    }

    private fun bindBanner(holder: ViewHolderWrapper) {
        val vh = holder.viewHolder as BannerViewHolder
        val context = vh.root
        val container = vh.container
        val isLandscape =
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // In landscape the banner is limited to the shorter screen side and centered
        val maxWidthPx = if (isLandscape) {
            min(context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels)
        } else {
            -1
        }
        // Inside a FrameLayout the limited width is centered by gravity. In other margin-aware
        // parents, the same centering is done with equal left and right margins.
        if (container.layoutParams is FrameLayout.LayoutParams) {
            val layoutParams = container.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = maxWidthPx
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            container.layoutParams = layoutParams
        } else if (container.layoutParams is ViewGroup.MarginLayoutParams) {
            var marginHorizontalPx =
                if (isLandscape) (context.resources.displayMetrics.widthPixels - maxWidthPx) / 2 else 0
            if (marginHorizontalPx < 0) marginHorizontalPx = 0
            val layoutParams =
                container.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = maxWidthPx
            layoutParams.leftMargin = marginHorizontalPx
            layoutParams.rightMargin = marginHorizontalPx
            container.layoutParams = layoutParams
        }
        // Hands the image view and the banner's mobile image to SmartPush.gradientGlow, with the
        // placeholder drawable for both drawable arguments and null as the last one.
        SmartPush.gradientGlow(
            vh.image,
            (holder.item() as SingleBannerViewItem).banner.mobileImage,
            R.drawable.placeholder_image,
            R.drawable.placeholder_image,
            null
        )
        val bannerItem = holder.item() as SingleBannerViewItem
        val rknInfo: RknInfo? = bannerItem.banner.rknInfo
        // The info button shows only for banners carrying RknInfo. It is hidden otherwise, so a
        // reused row does not keep it.
        if (rknInfo != null) {
            vh.infoButton.visibility = View.VISIBLE
            vh.infoButton.setOnClickListener(NoOpClickListener())
        } else {
            vh.infoButton.visibility = View.GONE
        }
    }

    private fun bindTimeIntervalItem(holder: ViewHolderWrapper) {
        val context: Context = holder.context
        val vh = holder.viewHolder as CardViewHolder
        val card: CardView = vh.card
        val background: View = vh.background
        val item = holder.item() as TimeIntervalViewItem
        // The card's enabled state comes from the item. The branches below pick one of four looks
        // from isEnabled and isSelected.
        card.isEnabled = item.isEnabled
        vh.timeTextView.text = item.timeText
        vh.deliveryServiceView.text = item.deliveryService
        vh.deliveryPriceView.text = item.deliveryPrice

        val surgeIcon: ImageView = vh.surgeIcon
        surgeIcon.visibility = if (item.isDeliveryWithSurge) View.VISIBLE else View.GONE
        // The icon image is always set, so only its visibility and tint vary per item.
        surgeIcon.setImageResource(R.drawable.ic_ds_flash_20)

        // Disabled rows grey out all texts and the icon with black_45. Selected ones drop the
        // outline and use a black_05 card, while unselected ones keep the gray outline on white.
        if (!item.isEnabled) {
            val colorNotEnabled =
                context.getColor(R.color.black_45)
            vh.timeTextView.setTextColor(colorNotEnabled)
            vh.deliveryServiceView.setTextColor(colorNotEnabled)
            vh.deliveryPriceView.setTextColor(colorNotEnabled)
            surgeIcon.imageTintList = ColorStateList.valueOf(colorNotEnabled)
            if (item.isSelected) {
                background.background = null
                card.setCardBackgroundColor(
                    context.getColor(R.color.black_05)
                )
            } else {
                background.setBackgroundResource(R.drawable.bg_outline_gray_radius_2x)
                card.setCardBackgroundColor(
                    context.getColor(R.color.colorWhite)
                )
            }
        } else {
            // Selected enabled rows use white text and a white icon on a blue_100 card with no
            // outline, with the delivery service line in blue_70.
            if (item.isSelected) {
                vh.timeTextView.setTextColor(
                    context.getColor(R.color.white)
                )
                vh.deliveryServiceView.setTextColor(
                    context.getColor(R.color.blue_70)
                )
                vh.deliveryPriceView.setTextColor(
                    context.getColor(R.color.white)
                )
                surgeIcon.imageTintList = ColorStateList.valueOf(
                    context.getColor(R.color.white)
                )

                background.background = null
                card.setCardBackgroundColor(
                    context.getColor(R.color.blue_100)
                )
            } else {
                vh.timeTextView.setTextColor(
                    context.getColor(R.color.blue_100)
                )
                vh.deliveryServiceView.setTextColor(
                    context.getColor(R.color.black_45)
                )
                // The price and the surge icon share one colour: light_blue_100 when the delivery
                // has a surge, blue_100 otherwise.
                val priceColor =
                    if (item.isDeliveryWithSurge) R.color.light_blue_100 else R.color.blue_100
                vh.deliveryPriceView.setTextColor(
                    context.getColor(priceColor)
                )
                surgeIcon.imageTintList =
                    ColorStateList.valueOf(context.getColor(priceColor))
                background.setBackgroundResource(R.drawable.bg_outline_gray_radius_2x)
                card.setCardBackgroundColor(
                    context.getColor(R.color.colorWhite)
                )
            }
        }
    }
}
