/*
 * Shows the empty-basket placeholder as a RecyclerView section: each BasketIsEmptyModel sets the
 * view's title from its data and wires the catalog button to the openCatalog callback. The
 * callback passes from the adapter's constructor into each holder when it is created, so every
 * holder triggers the same action.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemBasketIsEmptyBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString

class EmptyBasketAdapter(private val openCatalog: () -> Unit) : ListAdapter<OrderDraftModel.BasketIsEmptyModel, EmptyBasketAdapter.ViewHolder>(diffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemBasketIsEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            openCatalog
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    class ViewHolder(
        binding: ItemBasketIsEmptyBinding,
        private val openCatalog: () -> Unit
    ) : BaseViewHolder<ItemBasketIsEmptyBinding, OrderDraftModel>(binding) {

        override fun bind(item: OrderDraftModel, position: Int) {
            // The holder's type parameter is the base OrderDraftModel, so the subtype is recovered
            // here; this adapter only hands it BasketIsEmptyModel items from its own list, so the
            // cast holds.
            val data = item as OrderDraftModel.BasketIsEmptyModel
            binding.containerBasketEmpty.setTitle(data.data)
            binding.containerBasketEmpty.setOnClickButtonToCatalog(openCatalog)
        }
    }

    private companion object {
        val diffUtil =
            object : DiffUtil.ItemCallback<OrderDraftModel.BasketIsEmptyModel>() {
                override fun areItemsTheSame(oldItem: OrderDraftModel.BasketIsEmptyModel, newItem: OrderDraftModel.BasketIsEmptyModel): Boolean {
                    // Any two items count as the same row, so a new data value rebinds that row in
                    // place instead of removing and reinserting it.
                    return true
                }

                override fun areContentsTheSame(oldItem: OrderDraftModel.BasketIsEmptyModel, newItem: OrderDraftModel.BasketIsEmptyModel): Boolean {
                    // Contents differ only when data differs by equals, and only then is the title
                    // set again through bind.
                    return oldItem.data == newItem.data
                }
            }
    }


}
