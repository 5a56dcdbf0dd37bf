/*
 * Shows address suggestions in a RecyclerView, inflating item_address for every
 * AddressSuggestModel row. getItemViewType maps each row's subtype to a view type,
 * onCreateViewHolder chooses the holder from that type, and onBindViewHolder fills the holder from
 * data. Tapping an address row passes its subtitle and title, joined by a space, to onItemClick.
 */
package app.metro.digital.leto.metro_android.flow.home.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ItemAddressBinding
import app.metro.digital.leto.metro_android.general.onClickWithDebounce
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.kt.presentation.utils.setGone
import app.metro.digital.leto.metro_android.kt.presentation.utils.toggleVisibility
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.DataAdapter

@Deprecated("Use AddressAdapter instead", ReplaceWith("AddressAdapter", "app.metro.digital.leto.metro_android.address.AddressAdapter"))
class AddressesAdapter : DataAdapter<AddressSuggestModel, RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_EMPTY = 0
        private const val TYPE_ADDRESS = 1
    }

    var onItemClick: (String) -> Unit = {}

    /**
     * Drops every row and redraws the whole list, so no holder stays bound to old data.
     */
    fun clear() {
        data = emptyList()
        notifyDataSetChanged()
    }

    /**
     * The when covers every subtype of the sealed model, so adding a new subtype fails to compile
     * here until it is given a view type.
     */
    override fun getItemViewType(position: Int) = when (data[position]) {
        is AddressSuggestModel.Empty -> TYPE_EMPTY
        is AddressSuggestModel.AddressSuggest -> TYPE_ADDRESS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_address, parent, false)
        // Both types share one layout, and any type other than TYPE_ADDRESS gets an
        // EmptyViewHolder, so a holder whose subtitle was hidden is never reused for an address.
        return if (viewType == TYPE_ADDRESS) {
            AddressViewHolder(view)
        } else EmptyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when {
            // A holder and item whose kinds disagree bind nothing. With three rows, only index 2
            // equals lastIndex and hides its divider.
            holder is AddressViewHolder && item is AddressSuggestModel.AddressSuggest -> holder.bind(item, position == data.lastIndex)
            holder is EmptyViewHolder && item is AddressSuggestModel.Empty -> holder.bind()
        }
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.onClickWithDebounce {
                data.getOrNull(adapterPosition)
            }
        }

        fun bind(item: AddressSuggestModel.AddressSuggest, isLastItem: Boolean) {
            with(ItemAddressBinding.bind(itemView)) {
                textTitle.text = item.suggest
                textSubtitle.text = item.subtitle
                divider.toggleVisibility(!isLastItem)
                itemView.setOnClickListener {
                    // With subtitle "City" and title "Street 1", this sends "City Street 1".
                    onItemClick(item.subtitle + " " + item.suggest)
                }
            }
        }
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            with(ItemAddressBinding.bind(itemView)) {
                textSubtitle.setGone()
                divider.setGone()
                textTitle.text = itemView.getString(R.string.address_not_found)
            }
        }
    }
}
