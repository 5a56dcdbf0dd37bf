/*
 * A RecyclerView adapter that lists delivery time intervals, each wrapped with its selection
 * state, and styles every row from that interval's order restrictions and product availability.
 * The diff callbacks treat rows with the same intervalId as one item and rebind them only when the
 * compared fields change. The ViewHolder turns an interval into colours, an icon and a restriction
 * message, and forwards taps on unselected rows to the click listener. That listener is handed to
 * each ViewHolder when it is created, so it should be assigned before the list is shown; assigning
 * it later does not reach holders that already exist.
 */
package app.metro.digital.leto.metro_android.basket.presentation.availableinterval

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.AvailableIntervalTime
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemTimeIntervalBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getDrawable

class TimeIntervalAdapter : BaseAdapter<Selectable<AvailableIntervalTime>>() {

    /**
     * Sentinel values that bind compares against: a restriction counts as absent only when both
     * its min and max equal the matching value (0 for sums, -1 for counts, -1.0 for weights).
     */
    companion object {
        private const val DEFAULT_ORDER_SUM: Long = 0
        private const val DEFAULT_ORDER_COUNT: Long = -1
        private const val DEFAULT_ORDER_WEIGHT: Double = -1.0
    }

    /**
     * Read once per ViewHolder in onCreateViewHolder, not on every bind.
     */
    var onClickListener: ((AvailableIntervalTime) -> Unit)? = null

    init {
        setPayloadChangedCallback { _, _ -> }
    }

    /**
     * Identity is the intervalId alone, so two intervals sharing an id are diffed as the same row.
     */
    override val areItemsTheSameCallback: (oldItem: Selectable<AvailableIntervalTime>, newItem: Selectable<AvailableIntervalTime>) -> Boolean = { oldItem, newItem ->
        oldItem.data.intervalId == newItem.data.intervalId
    }

    /**
     * Only the id, price, selection, restrictions and product availability are compared. A change
     * to the time text, provider or shop-change flag alone does not rebind the row.
     */
    override val areContentsTheSameCallback: (oldItem: Selectable<AvailableIntervalTime>, newItem: Selectable<AvailableIntervalTime>) -> Boolean = { oldItem, newItem ->
        oldItem.data.intervalId == newItem.data.intervalId &&
            oldItem.data.deliveryPrice == newItem.data.deliveryPrice &&
            oldItem.isSelected == newItem.isSelected &&
            oldItem.data.restrictions == newItem.data.restrictions &&
            oldItem.data.isAllProducts == newItem.data.isAllProducts &&
            oldItem.data.countNotProducts == newItem.data.countNotProducts
    }

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemTimeIntervalBinding, Selectable<AvailableIntervalTime>> {
        return ViewHolder(
            ItemTimeIntervalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClickListener
        )
    }

    /**
     * A nested rather than inner class, so it cannot see the adapter's listener and receives it
     * through the constructor instead.
     */
    class ViewHolder(binding: ItemTimeIntervalBinding, private val onClickListener: ((AvailableIntervalTime) -> Unit)?) :
        BaseViewHolder<ItemTimeIntervalBinding, Selectable<AvailableIntervalTime>>(binding) {

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun bind(item: Selectable<AvailableIntervalTime>, position: Int) {
            with(binding) {
                val data = item.data
                // Each flag is true only when both bounds sit at the sentinel; for example
                // minOrderSum 0 with maxOrderSum 5000 gives false, which makes withoutRestrictions
                // false.
                val isMinOrderSum = (data.restrictions.minOrderSum == DEFAULT_ORDER_SUM) &&
                    (data.restrictions.maxOrderSum == DEFAULT_ORDER_SUM)
                val isMinWeight = (data.restrictions.minWeight == DEFAULT_ORDER_WEIGHT) &&
                    (data.restrictions.maxWeight == DEFAULT_ORDER_WEIGHT)
                val isMinVolumetricWeight = (data.restrictions.minVolumetricWeight == DEFAULT_ORDER_WEIGHT) &&
                    (data.restrictions.maxVolumetricWeight == DEFAULT_ORDER_WEIGHT)
                val isMinCount = (data.restrictions.minCount == DEFAULT_ORDER_COUNT) &&
                    (data.restrictions.maxCount == DEFAULT_ORDER_COUNT)
                val isSelected = item.isSelected
                val withoutRestrictions = (isMinOrderSum && isMinWeight && isMinVolumetricWeight && isMinCount)
                // The warning icon shows when any product is missing or any restriction is set;
                // the OK icon needs both conditions to be clear.
                val icon = if (!data.isAllProducts || !withoutRestrictions) R.drawable.ic_warning else R.drawable.ic_okey

                imageAvailabilityProducts.setImageDrawable(
                    root.getDrawable(icon)
                )
                // Priority is selected, then restricted, then plain, so a selected row hides its
                // restricted styling everywhere except in the icon and message.
                root.background = if (isSelected) {
                    root.getDrawable(R.drawable.background_blue)
                } else if (!withoutRestrictions) {
                    root.getDrawable(R.drawable.background_gray_rounded_8dp)
                } else {
                    root.getDrawable(R.drawable.background_white_gray_corners)
                }
                textTime.setTextColor(
                    if (isSelected) {
                        root.getColor(R.color.colorWhite)
                    } else if (!withoutRestrictions) {
                        root.getColor(R.color.colorDarkSepia)
                    } else {
                        root.getColor(R.color.colorBlue)
                    }
                )
                // The icon tint follows the same test as the icon choice, so missing products
                // alone turn it red even on an otherwise plain row.
                imageAvailabilityProducts.setColorFilter(
                    if (isSelected) {
                        root.context.resources.getColor(R.color.colorWhite)
                    } else if (!data.isAllProducts || !withoutRestrictions) {
                        root.context.resources.getColor(R.color.colorRed)
                    } else {
                        root.context.resources.getColor(R.color.colorBlue)
                    }
                )
                // Like the icon tint, this colour also reacts to missing products, while the time
                // and price colours react only to restrictions.
                textAvailabilityProducts.setTextColor(
                    if (isSelected) {
                        root.getColor(R.color.colorWhite)
                    } else if (!data.isAllProducts || !withoutRestrictions) {
                        root.getColor(R.color.colorRed)
                    } else {
                        root.getColor(R.color.colorDarkSepia)
                    }
                )
                // The price colour uses the same priority as the background and time text.
                textDeliveryPrice.setTextColor(
                    if (isSelected) {
                        root.getColor(R.color.colorWhite)
                    } else if (!withoutRestrictions) {
                        root.getColor(R.color.colorDarkSepia)
                    } else {
                        root.getColor(R.color.colorBlue)
                    }
                )
                textTime.text = data.timeInterval
                textDeliveryService.text = data.providerName
                // Any price of zero or below shows the free label instead of a formatted amount.
                if (data.deliveryPrice > 0) {
                    textDeliveryPrice.text =
                        root.resources.getString(R.string.price_delivery, data.deliveryPrice.toString())
                } else {
                    textDeliveryPrice.text = root.resources.getString(R.string.free_string)
                }
                labelChangeShop.visibility =
                    if (data.isChangeShop) View.VISIBLE else View.GONE
                // Only the first set bound is shown, checked in this fixed order: min sum, max
                // sum, min weight, max weight, min volumetric weight, max volumetric weight, min
                // count, max count. Here a single bound away from its sentinel is enough. For
                // example, sums at 0 and minWeight 2.7 select the increase-weight text with "2",
                // because toInt truncates.
                textAvailabilityProducts.text = if (data.restrictions.minOrderSum != DEFAULT_ORDER_SUM) {
                    root.resources.getString(
                        R.string.increase_basket_amount,
                        data.restrictions.minOrderSum.toString()
                    )
                } else if (data.restrictions.maxOrderSum != DEFAULT_ORDER_SUM) {
                    root.resources.getString(
                        R.string.reduce_basket_amount,
                        data.restrictions.maxOrderSum.toString()
                    )
                } else if (data.restrictions.minWeight != DEFAULT_ORDER_WEIGHT) {
                    // Weights are shown as whole numbers: toInt drops the fraction rather than
                    // rounding.
                    root.resources.getString(
                        R.string.increase_basket_weight,
                        data.restrictions.minWeight.toInt().toString()
                    )
                } else if (data.restrictions.maxWeight != DEFAULT_ORDER_WEIGHT) {
                    root.resources.getString(
                        R.string.reduce_basket_weight,
                        data.restrictions.maxWeight.toInt().toString()
                    )
                } else if (data.restrictions.minVolumetricWeight != DEFAULT_ORDER_WEIGHT) {
                    root.resources.getString(
                        R.string.increase_basket_volumetric_weight,
                        data.restrictions.minVolumetricWeight.toInt().toString()
                    )
                } else if (data.restrictions.maxVolumetricWeight != DEFAULT_ORDER_WEIGHT) {
                    root.resources.getString(
                        R.string.reduce_basket_volumetric_weight,
                        data.restrictions.maxVolumetricWeight.toInt().toString()
                    )
                } else if (data.restrictions.minCount != DEFAULT_ORDER_COUNT) {
                    root.resources.getString(
                        R.string.increase_basket_count,
                        data.restrictions.minCount.toString()
                    )
                } else if (data.restrictions.maxCount != DEFAULT_ORDER_COUNT) {
                    root.resources.getString(
                        R.string.reduce_basket_count,
                        data.restrictions.maxCount.toString()
                    )
                } else if (!data.isAllProducts) {
                    // Reached only when no restriction is set; the Int form of the count picks the
                    // plural form, while the Long is passed as the format argument.
                    root.resources.getQuantityString(
                        R.plurals.code_product_count_ru,
                        data.countNotProducts.toInt(),
                        data.countNotProducts
                    )
                } else {
                    // Shown only when there are no restrictions and all products are available.
                    root.resources.getString(R.string.all_items_in_stock)
                }
                // Rows are recycled, so the selected branch must clear any listener left from an
                // earlier bind; tapping the selected row then does nothing.
                if (isSelected) {
                    root.setOnClickListener(null)
                } else {
                    root.setOnClickListener {
                        // With no listener assigned, the tap is ignored.
                        onClickListener?.invoke(item.data)
                    }
                }
            }
        }
    }
}
