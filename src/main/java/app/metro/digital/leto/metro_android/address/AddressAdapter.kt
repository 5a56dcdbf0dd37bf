/*
 * Lists address suggestions. Each row shows a title and a subtitle and reports a tap as one
 * combined string. The adapter gives its current onClickListener to each holder when the holder is
 * created, and the holder sets the row's click handler on every bind.
 */
package app.metro.digital.leto.metro_android.address

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.address.presentation.model.AddressSuggestion
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemAddressBinding

class AddressAdapter : BaseAdapter<AddressSuggestion>() {

    /**
     * Read only in onCreateViewHolder, so holders created before a change keep the old listener.
     */
    var onClickListener: ((String) -> Unit)? = null

    /**
     * Identity and content both use equality, so a changed suggestion counts as a new item rather
     * than an updated one.
     */
    override val areItemsTheSameCallback: (oldItem: AddressSuggestion, newItem: AddressSuggestion) -> Boolean = { oldItem, newItem ->
        oldItem == newItem
    }

    override val areContentsTheSameCallback: (oldItem: AddressSuggestion, newItem: AddressSuggestion) -> Boolean = { oldItem, newItem ->
        oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemAddressBinding, AddressSuggestion> {
        val binding = ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClickListener)
    }

    class ViewHolder(
        binding: ItemAddressBinding,
        private val onClickListener: ((String) -> Unit)?
    ) : BaseViewHolder<ItemAddressBinding, AddressSuggestion>(binding) {

        override fun bind(item: AddressSuggestion, position: Int) {
            binding.textTitle.text = item.title
            binding.textSubtitle.text = item.subtitle
            // The subtitle comes first: title "10" with subtitle "Main St" reports "Main St 10".
            binding.root.setOnClickListener { onClickListener?.invoke(item.subtitle + " " + item.title) }
        }
    }
}
