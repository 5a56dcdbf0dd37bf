/*
 * Shows shops with their distances as selectable rows. onCreateViewHolder inflates a row binding
 * and gives each ViewHolder the current click listener. The holder's bind draws the selected or
 * unselected background, the name, the address and an optional distance. The two callbacks compare
 * rows by shop id for identity and by full equality for contents.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ListItemStoreBinding
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.shop.domain.DistanceFormatter

class NewStoreAdapter : BaseAdapter<Selectable<ShopWithDistance>>() {

    /**
     * Read only when a view holder is created, so it must be set before rows are created; a holder
     * made earlier keeps whatever value it captured, even null.
     */
    var onClickListener: ((Selectable<ShopWithDistance>) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ListItemStoreBinding, Selectable<ShopWithDistance>> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemStoreBinding.inflate(inflater, parent, false)

        return ViewHolder(binding, onClickListener)
    }

    /**
     * Two rows count as the same item when their shop ids match, whatever their selection state.
     */
    override val areItemsTheSameCallback:
        (newItem: Selectable<ShopWithDistance>, oldItem: Selectable<ShopWithDistance>) -> Boolean
        = { newItem, oldItem ->
            newItem.data.shop.id == oldItem.data.shop.id
        }

    /**
     * Contents are compared with the Selectable's own equals, so any difference it reports counts
     * as changed content.
     */
    override val areContentsTheSameCallback:
        (newItem: Selectable<ShopWithDistance>, oldItem: Selectable<ShopWithDistance>) -> Boolean
        = { newItem, oldItem ->
            newItem == oldItem
        }

    class ViewHolder(
        binding: ListItemStoreBinding,
        private val onClickListener: ((Selectable<ShopWithDistance>) -> Unit)?
    ) : BaseViewHolder<ListItemStoreBinding, Selectable<ShopWithDistance>>(binding) {

        override fun bind(item: Selectable<ShopWithDistance>, position: Int) {
            binding.apply {
                val shop = item.data.shop
                container.setBackgroundResource(if (item.isSelected) R.drawable.background_rounded_corner_chathams_blue else R.drawable.background_rounded_corner_gray)
                // The listener is attached again on every bind so that a recycled row reports the
                // item it shows now; a null listener makes the click do nothing.
                root.setOnClickListener {
                    onClickListener?.invoke(item)
                }

                name.text = shop.getFullName()
                address.text = shop.name
                // Only an exact true shows the distance; null hides it the same way false does.
                // The text below is formatted even when the view is hidden.
                distance.isVisible = item.data.isVisibleDistance == true
                distance.text = DistanceFormatter.format(root.context, item.data.distance)
            }
        }
    }
}
