/*
 * Shows stores with their distances in a RecyclerView list, highlights the selected one and passes
 * the clicked item to the listener given to the constructor. Diffing treats rows with the same
 * shop id as the same row. A holder is built by inflating the item layout and looking up its child
 * views by hand.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.shop.data.model.DistanceMeasureUnit
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import www.metro.com.R

class StoreListAdapter(
    private val clickListener: (Selectable<ShopWithDistance>) -> Unit
) : DataBindingAdapter<Selectable<ShopWithDistance>>(
    diffCallback = StoreDiffCallback
) {

    object StoreDiffCallback : DiffUtil.ItemCallback<Selectable<ShopWithDistance>>() {
        override fun areItemsTheSame(
            oldItem: Selectable<ShopWithDistance>,
            newItem: Selectable<ShopWithDistance>
        ): Boolean {
            // Identity is the shop id, so a change of selection or distance for the same shop
            // rebinds the row instead of removing and inserting it.
            return oldItem.data.shop.id == newItem.data.shop.id
        }

        override fun areContentsTheSame(
            oldItem: Selectable<ShopWithDistance>,
            newItem: Selectable<ShopWithDistance>
        ): Boolean {
            return oldItem == newItem
        }
    }

    private class StoreViewHolder(
        binding: StoreItemBinding,
        private val onItemClick: (Selectable<ShopWithDistance>) -> Unit,
    ) : BindingViewHolder<StoreItemBinding, Selectable<ShopWithDistance>>(binding) {

        override fun bind(position: Int, item: Selectable<ShopWithDistance>) {
            val store = item.data.shop
            binding.container.setBackgroundResource(
                if (item.isSelected) {
                    R.drawable.background_rounded_corner_chathams_blue
                } else {
                    R.drawable.background_rounded_corner_gray
                }
            )
            // The listener is set again on every bind, so it always passes the item now shown and
            // not one from an earlier binding.
            binding.root.setOnClickListener { onItemClick(item) }
            binding.name.text = store.fullName
            binding.address.text = store.name
            // A null isVisibleDistance hides the distance just as false does; the distance text
            // below is still set either way.
            binding.distance.visibility = if (item.data.isVisibleDistance == true) View.VISIBLE else View.GONE
            val decimalFormat = DecimalFormatHolder.forDistance
            val context = binding.root.context
            val distance = item.data.distance
            val text = when (distance.measureUnit) {
                // Meters are shown as a whole number by truncation, so 850.7 becomes 850;
                // kilometers go through the shared decimal format.
                DistanceMeasureUnit.METER -> context.getString(
                    distance.measureUnit.formatterSymbolId,
                    distance.value.toLong()
                )

                DistanceMeasureUnit.KILOMETER ->
                    context.getString(
                        distance.measureUnit.formatterSymbolId,
                        decimalFormat.format(distance.value)
                    )
            }
            binding.distance.text = text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_store, parent, false)
        // Look up each child view; the id of the first missing one is reported.
        var missingId = R.id.address
        val address = view.findViewById<AppCompatTextView>(R.id.address)
        if (address != null) {
            // The cast throws if the layout root is not a ConstraintLayout.
            val root = view as ConstraintLayout
            missingId = R.id.distance
            val distance = view.findViewById<AppCompatTextView>(R.id.distance)
            if (distance != null) {
                missingId = R.id.name
                val name = view.findViewById<AppCompatTextView>(R.id.name)
                if (name != null) {
                    // The root layout fills both the root and the container slots of the binding,
                    // so the background set in bind covers the whole row.
                    val binding = StoreItemBinding(root, address, root, distance, name)
                    return StoreViewHolder(binding, clickListener)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
