/*
 * Shows saved delivery addresses as selectable rows, each with a radio button, address text, a
 * city line, an optional B2b label and a "more" icon. Across list updates, rows are matched by
 * address id. A row counts as changed when the address data or its selection flag differs. Taps go
 * out through the two listener properties; the adapter itself never changes its items.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.deliveryaddresspicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderExtendedDeliveryAddressBinding
import app.metro.digital.leto.metro_android.user.data.mapper.getShortOrFullAddress

class DeliveryAddressSelectableAdapter : BaseAdapter<Selectable<DeliveryAddress>>() {

    /**
     * Both listeners are read when a holder is created, so set them before rows appear. Holders
     * that already exist keep whatever listener was set at their creation.
     */
    var onClickListener: ((Selectable<DeliveryAddress>) -> Unit)? = null
    var onMoreClickListener: ((DeliveryAddress) -> Unit)? = null

    override val areItemsTheSameCallback = { oldItem: Selectable<DeliveryAddress>, newItem: Selectable<DeliveryAddress> ->
        oldItem.data.id == newItem.data.id
    }
    override val areContentsTheSameCallback = { oldItem: Selectable<DeliveryAddress>, newItem: Selectable<DeliveryAddress> ->
        oldItem.data == newItem.data && oldItem.isSelected == newItem.isSelected
    }

    init {
        setPayloadChangedCallback { _, _ -> }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderExtendedDeliveryAddressBinding, Selectable<DeliveryAddress>> {
        val binding = HolderExtendedDeliveryAddressBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onClickListener, onMoreClickListener)
    }

    class ViewHolder(
        binding: HolderExtendedDeliveryAddressBinding,
        private val onClickListener: ((Selectable<DeliveryAddress>) -> Unit)?,
        private val onMoreClickListener: ((DeliveryAddress) -> Unit)?
    ) : BaseViewHolder<HolderExtendedDeliveryAddressBinding, Selectable<DeliveryAddress>>(binding) {

        override fun bind(item: Selectable<DeliveryAddress>, position: Int) {
            with(binding) {
                // Selectable is destructured into the address and its selection flag.
                val (address, selected) = item
                // The label needs both flags. An address that supports B2b but is not available
                // keeps it hidden.
                textB2b.visibility =
                    if (address.hasB2bSupport && address.isB2bAvailable) View.VISIBLE else View.GONE
                // The radio button ignores taps of its own, so selection is reported only through
                // the row click below.
                radioButton.isClickable = false
                radioButton.isChecked = selected
                textFullAddress.text = address.getShortOrFullAddress()
                // A null district turns into an empty string. For example, city "Kazan" with no
                // district shows "Kazan " with a trailing space.
                textCity.text = "${address.city} ${address.district.orEmpty()}"

                root.setOnClickListener {
                    // Sends a copy with the selection flipped; for example, tapping a selected row
                    // reports isSelected = false. The bound item itself is unchanged until a new
                    // list is submitted.
                    onClickListener?.invoke(item.copy(isSelected = !selected))
                }
                iconMore.setOnClickListener {
                    // Passes only the address, not the selection flag, to the "more" listener.
                    onMoreClickListener?.invoke(address)
                }
            }
        }
    }
}
