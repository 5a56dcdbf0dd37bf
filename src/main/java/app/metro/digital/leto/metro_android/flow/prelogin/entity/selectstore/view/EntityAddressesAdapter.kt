/*
 * Shows a list of shops, each with its distance from the device's last known location, and reports
 * a tapped shop through a callback. The adapter creates one view holder per row. Each holder's
 * bind fills in the shop's name, address and an optional distance label read from the adapter's
 * GPSModel instance. Rows are matched by shop id and refreshed when the whole item differs. Taps
 * are ignored while selectAddressCallback is null.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.selectstore.view

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemEntityAddressBinding
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import java.text.DecimalFormat

class EntityAddressesAdapter : BaseAdapter<ShopWithDistance>() {

    var selectAddressCallback: ((ShopWithDistance) -> Unit)? = null

    private var gpsModel = GPSModel()

    /**
     * Matching on shop id alone lets a shop whose distance changed be updated in place instead of
     * being removed and re-added.
     */
    override val areItemsTheSameCallback: (old: ShopWithDistance, new: ShopWithDistance) -> Boolean =
        { old, new -> old.shop.id == new.shop.id }
    override val areContentsTheSameCallback: (old: ShopWithDistance, new: ShopWithDistance) -> Boolean =
        { old, new -> old == new }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, ShopWithDistance> {
        val binding = ItemEntityAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntityAddressesViewHolder(binding)
    }

    inner class EntityAddressesViewHolder(binding: ItemEntityAddressBinding) : BaseViewHolder<ItemEntityAddressBinding, ShopWithDistance>(binding) {

        override fun bind(item: ShopWithDistance, position: Int) {

            val resources = binding.root.context
            binding.name.text = item.shop.getFullName()
            binding.address.text = item.shop.name

            val location = gpsModel.mLastKnownLocation
            val coordinates = item.shop.coordinates
            // The label is shown only when both positions are known, the same condition that
            // guards the block below, so a hidden label is never filled.
            binding.distance.visibility = if (location != null && coordinates != null) View.VISIBLE else View.GONE
            location?.takeIf { coordinates != null }?.let {
                val locationData = Location("").apply {
                    latitude = coordinates!!.latitude
                    longitude = coordinates.longitude
                }
                val distance = it.distanceTo(locationData)
                // Under 1000 metres, whole metres are shown, so 850.7 becomes "850". Otherwise
                // kilometres with at most one decimal are shown, so 2345 becomes "2.3".
                val distanceString = if (distance < 1000) {
                    val distanceFormatted = String.format("%d " + resources.getString(R.string.distance_m), distance.toLong())
                    distanceFormatted
                } else {
                    val distanceFormatted = DecimalFormat("#.# " + resources.getString(R.string.distance_km)).format(distance / 1000.0)
                    distanceFormatted
                }
                binding.distance.text = distanceString
            }

            // The listener is set on every bind so it captures the item now in this row, not one
            // from a recycled earlier binding.
            binding.root.setOnClickListener {
                selectAddressCallback?.invoke(item)
            }
        }
    }
}
