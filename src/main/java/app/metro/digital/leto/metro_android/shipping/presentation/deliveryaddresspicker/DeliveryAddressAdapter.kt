/*
 * RecyclerView adapter for a delivery-address list. onCreateViewHolder passes the two click
 * listeners into each ViewHolder, and bind fills the address, city, B2B label and detail fields
 * while routing row and "more" taps back to those listeners. Diffing compares addresses by id for
 * identity and by equality for content.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.deliveryaddresspicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderDeliveryAddressBinding
import app.metro.digital.leto.metro_android.user.data.mapper.getShortOrFullAddress

class DeliveryAddressAdapter : BaseAdapter<DeliveryAddress>() {

    /**
     * Both listeners are read when a holder is created, so they must be set before the list is
     * shown. Replacing them later does not reach holders that already exist.
     */
    var onClickListener: ((item: DeliveryAddress) -> Unit)? = null
    var onMoreClickListener: ((item: DeliveryAddress) -> Unit)? = null

    /**
     * The same id means the same row, so an edited address is updated in place instead of being
     * removed and re-added.
     */
    override val areItemsTheSameCallback: (DeliveryAddress, DeliveryAddress) -> Boolean = { old, new -> old.id == new.id }
    /**
     * Equality of the whole DeliveryAddress decides whether a row is redrawn.
     */
    override val areContentsTheSameCallback: (DeliveryAddress, DeliveryAddress) -> Boolean = { old, new -> old == new }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HolderDeliveryAddressBinding, DeliveryAddress> {
        val binding = HolderDeliveryAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClickListener, onMoreClickListener)
    }

    class ViewHolder(
            binding: HolderDeliveryAddressBinding,
            private val onClickListener: ((item: DeliveryAddress) -> Unit)?,
            private val onMoreClickListener: ((item: DeliveryAddress) -> Unit)?
    ) : BaseViewHolder<HolderDeliveryAddressBinding, DeliveryAddress>(binding) {

        override fun bind(item: DeliveryAddress, position: Int) {
            binding.run {
                // The B2B label appears only when the address supports B2B and B2B is also
                // available. Either flag being false hides it and frees its space.
                textB2b.visibility = if (item.hasB2bSupport && item.isB2bAvailable) View.VISIBLE else View.GONE

                // Listeners are set again on every bind so that a recycled holder reports the item
                // it currently shows, not an earlier one.
                root.setOnClickListener {
                    onClickListener?.invoke(item)
                }

                textFullAddress.text = item.getShortOrFullAddress()
                // Null parts become empty text but the space stays: a city of "Moscow" with no
                // district shows "Moscow ", and both missing shows a single space.
                textCity.text = item.city.orEmpty() + " " + item.district.orEmpty()

                iconMore.setOnClickListener {
                    onMoreClickListener?.invoke(item)
                }

                // Null and empty values both show DASH, so each detail field always has visible
                // text.
                viewAddressDetailApartment.setValue(item.flatNumber?.takeIf { it.isNotEmpty() } ?: DASH)
                viewAddressDetailBuilding.setValue(item.block?.takeIf { it.isNotEmpty() } ?: DASH)
                viewAddressDetailFloor.setValue(item.floor?.takeIf { it.isNotEmpty() } ?: DASH)
                viewAddressDetailIntercom.setValue(item.doorPhone?.takeIf { it.isNotEmpty() } ?: DASH)
            }
        }
    }

    companion object{
        private const val DASH = "-"
    }
}
