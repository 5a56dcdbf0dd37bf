/*
 * Shows a list of prizes, one row per PrizeItem, and passes each row's taps to the four callbacks
 * given to the adapter. onCreateViewHolder inflates the row layout and hands those callbacks to a
 * ViewHolder. The holder's bind fills in the text and image, then picks which of the barcode
 * button, promo-code group and not-active group is visible. It also enables or greys out the
 * cancel-selection button. Rows are matched by itemCode and count as changed whenever any field of
 * the item differs.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ListItemPrizesMetropolisBinding
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.PrizeItem
import app.metro.digital.leto.metro_android.helpers.isEmptyOrNullOrNil
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import com.bumptech.glide.Glide

class PrizesMetropolisAdapter(
    private val showBarcodePriseObtained: (PrizeItem) -> Unit,
    private val onCopyBarcodeClick: (String) -> Unit,
    private val onAdditionInfoClick: (Pair<Boolean, String>) -> Unit,
    private val onCancelSelectionClick: (String) -> Unit
) : BaseAdapter<PrizeItem>() {

    /**
     * Two items with the same itemCode count as one row even if their other fields differ, so an
     * edited prize updates its row instead of being replaced.
     */
    override val areItemsTheSameCallback: (PrizeItem, PrizeItem) -> Boolean = { oldItem, newItem ->
        oldItem.itemCode == newItem.itemCode
    }
    /**
     * This uses PrizeItem equality, so a change in any compared field makes the row bind again.
     */
    override val areContentsTheSameCallback: (PrizeItem, PrizeItem) -> Boolean = { oldItem, newItem ->
        oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItemPrizesMetropolisBinding, PrizeItem> {
        // The false flag leaves attaching the view to the RecyclerView, which adds row views
        // itself.
        val binding = ListItemPrizesMetropolisBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(
            binding, showBarcodePriseObtained, onCopyBarcodeClick, onAdditionInfoClick,
            onCancelSelectionClick
        )
    }


    class ViewHolder(
        binding: ListItemPrizesMetropolisBinding,
        private val showBarcodePriseObtained: (PrizeItem) -> Unit,
        private val onCopyBarcodeClick: (String) -> Unit,
        private val onAdditionInfoClick: (Pair<Boolean, String>) -> Unit,
        private val onCancelSelectionClick: (String) -> Unit,
    ) : BaseViewHolder<ListItemPrizesMetropolisBinding, PrizeItem>(binding) {

        override fun bind(item: PrizeItem, position: Int) {
            binding.run {
                textTitle.text = item.itemDesc
                textDescription.text = item.additional
                textPromoCode.text = item.promocode
                groupPromoCode.visibility = View.GONE
                buttonBarcode.visibility = View.VISIBLE
                loadImage(item.image)

                // The three cases decide the visibility of the three views. An active prize with
                // "ABC" as its promo code shows only the promo group. An active prize whose promo
                // code passes isEmptyOrNullOrNil shows only the barcode button. An inactive prize
                // shows only the not-active group, whatever its code.
                when {
                    item.isActive && item.promocode.isEmptyOrNullOrNil() -> {
                        groupPrizeNotActive.visibility = View.GONE
                        groupPromoCode.visibility = View.GONE
                        buttonBarcode.visibility = View.VISIBLE
                    }
                    item.isActive && !item.promocode.isEmptyOrNullOrNil() -> {
                        groupPrizeNotActive.visibility = View.GONE
                        groupPromoCode.visibility = View.VISIBLE
                        buttonBarcode.visibility = View.GONE
                    }
                    else -> {
                        groupPrizeNotActive.visibility = View.VISIBLE
                        groupPromoCode.visibility = View.GONE
                        buttonBarcode.visibility = View.GONE
                    }
                }

                handleCancelSelectionButtonState(item)

                // Listeners are set again on every bind, so a reused row reports its current item
                // and not the one it showed before.
                buttonBarcode.setOnClickListener {
                    showBarcodePriseObtained.invoke(item)
                }

                imageButtonPromoCode.setOnClickListener {
                    onCopyBarcodeClick.invoke(item.promocode)
                }

                imageButtonAdditionInfo.setOnClickListener {
                    // The receiver gets whether the prize is active, paired with its promo code.
                    onAdditionInfoClick.invoke(item.isActive to item.promocode)
                }

                textButtonCancelSelection.setOnClickListener {
                    onCancelSelectionClick.invoke(item.itemCode)
                }
            }


        }

        /**
         * The same placeholder covers both the loading state and a failed load.
         */
        private fun loadImage(image: String?) {
            Glide.with(binding.root.context)
                .load(image)
                .placeholder(R.drawable.ic_product_placeholder)
                .error(R.drawable.ic_product_placeholder)
                .into(binding.imageProductCatalog)
        }

        /**
         * The button is enabled only for an active prize, and a disabled view ignores taps. So the
         * listener set in bind reports cancellations only for active prizes.
         */
        private fun handleCancelSelectionButtonState(item: PrizeItem) {
            binding.textButtonCancelSelection.run {
                isEnabled = item.isActive
                val colorRes = if (item.isActive) R.color.colorRedOrange
                else R.color.grayChateau
                setTextColor(this@run.getColor(colorRes))
            }
        }
    }
}
