/*
 * Shows address suggestions in a RecyclerView from AddressSuggestModel rows, using item_address
 * for each row. getItemViewType maps the row's subtype to a view type, onCreateViewHolder picks
 * the matching holder, and onBindViewHolder fills it from data. Tapping an address row passes only
 * its title to onItemClick, and an empty row shows the not-found text.
 */
package app.metro.digital.leto.metro_android.flow.home.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ItemAddressBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.kt.presentation.utils.setGone
import app.metro.digital.leto.metro_android.kt.presentation.utils.toggleVisibility
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.DataAdapter

@Deprecated("Use AddressAdapter instead", ReplaceWith("AddressAdapter", "app.metro.digital.leto.metro_android.address.AddressAdapter"))
class AddressesSuggestAdapter : DataAdapter<AddressSuggestModel, RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_EMPTY = 0
        private const val TYPE_ADDRESS = 1
    }

    /**
     * Called with the tapped row's title, and does nothing until the owner replaces it.
     */
    var onItemClick: (String) -> Unit = {}

    override fun getItemViewType(position: Int) = when (data[position]) {
        is AddressSuggestModel.Empty -> TYPE_EMPTY
        is AddressSuggestModel.AddressSuggest -> TYPE_ADDRESS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_address, parent, false)
        // Any view type other than TYPE_ADDRESS gets an EmptyViewHolder, and keeping the types
        // apart stops a holder with a hidden subtitle from being reused for an address.
        return if (viewType == TYPE_ADDRESS) {
            AddressViewHolder(view)
        } else EmptyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when {
            // A holder and item that disagree bind nothing. With four rows, only index 3 hides its
            // divider.
            holder is AddressViewHolder && item is AddressSuggestModel.AddressSuggest -> holder.bind(item, position == data.lastIndex)
            holder is EmptyViewHolder && item is AddressSuggestModel.Empty -> holder.bind()
        }
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: AddressSuggestModel.AddressSuggest, isLastItem: Boolean) {
            with(ItemAddressBinding.bind(itemView)) {
                textTitle.text = item.suggest
                textSubtitle.text = item.subtitle
                divider.toggleVisibility(!isLastItem)
                // This listener is set on every bind and replaces the previous one, so a recycled
                // holder reports its current item.
                itemView.setOnClickListener {
                    onItemClick(item.suggest)
                }
            }
        }
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            with(ItemAddressBinding.bind(itemView)) {
                textSubtitle.setGone()
                divider.setGone()
                textTitle.text = itemView.getString(R.string.address_not_found)
            }
        }
    }
}
