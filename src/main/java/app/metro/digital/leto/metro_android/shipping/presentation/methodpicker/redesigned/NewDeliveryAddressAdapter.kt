/*
 * Renders a list of selectable delivery addresses as cards, where each card's background and radio
 * button follow the item's selection flag. Tapping a card only checks its radio button, and the
 * radio button's change listener then reports the item through onClickListener. The more icon
 * reports the item through onMoreClickListener. List diffing matches items by address id and
 * compares their contents by full equality, so a selection change rebinds the card in place.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderNewDeliveryAddressBinding
import app.metro.digital.leto.metro_android.user.data.mapper.getShortOrFullAddress

class NewDeliveryAddressAdapter(
    val onClickListener: (Selectable<DeliveryAddress>) -> Unit,
    val onMoreClickListener: (Selectable<DeliveryAddress>) -> Unit
) : BaseAdapter<Selectable<DeliveryAddress>>() {

    /**
     * Matching by id keeps a card in place when only its selection or its details change.
     */
    override val areItemsTheSameCallback: (Selectable<DeliveryAddress>, Selectable<DeliveryAddress>) -> Boolean =
        { old, new -> old.data.id == new.data.id }
    /**
     * Full equality makes a flip of isSelected count as changed content, so the card is rebound
     * with its new background and radio state.
     */
    override val areContentsTheSameCallback: (Selectable<DeliveryAddress>, Selectable<DeliveryAddress>) -> Boolean =
        { old, new ->
            old == new
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderNewDeliveryAddressBinding, Selectable<DeliveryAddress>> {
        val binding = HolderNewDeliveryAddressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The adapter's listeners are never null, although the holder also accepts null and then
        // skips the call.
        return ViewHolder(binding, onClickListener, onMoreClickListener)
    }

    class ViewHolder(
        binding: HolderNewDeliveryAddressBinding,
        private val onClickListener: ((Selectable<DeliveryAddress>) -> Unit)?,
        private val onMoreClickListener: ((Selectable<DeliveryAddress>) -> Unit)?
    ) : BaseViewHolder<HolderNewDeliveryAddressBinding, Selectable<DeliveryAddress>>(binding) {

        override fun bind(item: Selectable<DeliveryAddress>, position: Int) {
            with(binding) {
                val data = item.data

                // The selected card gets the blue rounded background and every other card the gray
                // one, chosen again on each bind because holders are reused.
                val backgroundRes = if (item.isSelected) {
                    R.drawable.background_rounded_corner_chathams_blue
                } else {
                    R.drawable.background_rounded_corner_gray
                }
                container.setBackgroundResource(backgroundRes)

                // The B2B label needs both flags, so support without current availability keeps it
                // hidden.
                textB2b.isVisible = data.hasB2bSupport && data.isB2bAvailable
                // The click reports nothing by itself; only an actual change of the radio state
                // fires the listener set below, so tapping a card that is already checked reports
                // nothing.
                container.setOnClickListener {
                    rbAddress.isChecked = true
                }

                textFullAddress.text = data.getShortOrFullAddress()
                // Missing parts become empty strings, so a city "X" with no district shows as "X "
                // and an address with neither shows a single space.
                textCity.text = data.city.orEmpty() + " " + data.district.orEmpty()
                iconMore.setOnClickListener { onMoreClickListener?.invoke(item) }
                // The disclaimer is shown only above the first address
                disclaimer.isVisible = position == FIRST_POSITION

                // The previous listener is cleared and the state is set before this holder attaches
                // its new listener, so restoring the checked state does not report through any listener.
                rbAddress.setOnCheckedChangeListener(null)
                rbAddress.isChecked = item.isSelected
                // The new checked value is ignored and the bound item is reported as it was when
                // bound.
                rbAddress.setOnCheckedChangeListener { _, _ ->
                    onClickListener?.invoke(item)
                }

                // Null or empty detail values are shown as a dash so no detail row is left blank.
                viewAddressDetailApartment.setValue(data.flatNumber.takeUnless { it.isNullOrEmpty() }
                    ?: DASH)
                viewAddressDetailBuilding.setValue(data.block.takeUnless { it.isNullOrEmpty() }
                    ?: DASH)
                viewAddressDetailFloor.setValue(data.floor.takeUnless { it.isNullOrEmpty() }
                    ?: DASH)
                viewAddressDetailIntercom.setValue(data.doorPhone.takeUnless { it.isNullOrEmpty() }
                    ?: DASH)
            }
        }
    }

    companion object {
        private const val DASH = "-"
        private const val FIRST_POSITION = 0
    }
}
