/*
 * Shows groups of unavailable basket products, each group as a titled row holding a horizontal
 * nested list. Each bind builds a fresh UnavailableProductAdapter wired to the delete callback,
 * fills it with at most four products and offers a button that reveals the rest. The outer
 * ListAdapter diffs groups with the companion callback, and onBindViewHolder forwards each group
 * to the holder.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.basket.presentation.unavailableproduct.UnavailableProductAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemUnavailableProductsLayoutBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

class UnavailableProductsAdapter(
    private val onDeleteImageClicked: ((product: ProductModel, unavailableQuantity: Long, position: Int) -> Unit)?
) :
    ListAdapter<OrderDraftModel.UnavailableProductModel, UnavailableProductsAdapter.ViewHolder>(
        diffUtil
    ) {

    private companion object {
        const val DEFAULT_COUNT_UNAVAILABLE_PRODUCTS = 0
        /**
         * Number of products shown in a group before the expand button is tapped.
         */
        const val DEFAULT_SIZE_UNAVAILABLE_PRODUCTS = 4

        val diffUtil: DiffUtil.ItemCallback<OrderDraftModel.UnavailableProductModel> =
            object : DiffUtil.ItemCallback<OrderDraftModel.UnavailableProductModel>() {
                // Two groups count as the same item when their unavailable product lists have the
                // same size, so a group whose size changes is treated as removed and re-added
                // rather than updated.
                override fun areItemsTheSame(
                    oldItem: OrderDraftModel.UnavailableProductModel,
                    newItem: OrderDraftModel.UnavailableProductModel
                ): Boolean {
                    return oldItem.data.unavailableProducts.size == newItem.data.unavailableProducts.size
                }

                override fun areContentsTheSame(
                    oldItem: OrderDraftModel.UnavailableProductModel,
                    newItem: OrderDraftModel.UnavailableProductModel
                ): Boolean = oldItem.data == newItem.data
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUnavailableProductsLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, onDeleteImageClicked)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    class ViewHolder(
        binding: ItemUnavailableProductsLayoutBinding,
        private val onDeleteImageClicked: ((product: ProductModel, unavailableQuantity: Long, position: Int) -> Unit)?
    ) :
        BaseViewHolder<ItemUnavailableProductsLayoutBinding, OrderDraftModel>(binding) {
        override fun bind(item: OrderDraftModel, position: Int) {
            with(binding as ItemUnavailableProductsLayoutBinding) {
                // A new nested adapter is built on each bind, so an expanded list does not survive
                // a rebind: the group returns to its first four products and the button is shown
                // or hidden again from the count.
                val unavailableProductsAdapter =
                    UnavailableProductAdapter().apply { onDeleteProduct = onDeleteImageClicked }
                val item = (item as OrderDraftModel.UnavailableProductModel)
                val strType = item.data.type.title
                textUnavailableProducts.text = root.getString(strType)
                listUnavailableProducts.adapter = unavailableProductsAdapter
                listUnavailableProducts.layoutManager =
                    LinearLayoutManager(
                        listUnavailableProducts.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                unavailableProductsAdapter.setData(
                    item.data.unavailableProducts.take(
                        DEFAULT_SIZE_UNAVAILABLE_PRODUCTS
                    )
                )
                // Worked example: seven products give 7 - 4 = 3, so the button is shown labelled
                // with 3; with two products the result is -2 and the button stays hidden.
                val countNotVisibleProducts =
                    item.data.unavailableProducts.size - DEFAULT_SIZE_UNAVAILABLE_PRODUCTS

                buttonUpdateList.isVisible = countNotVisibleProducts > 0
                buttonUpdateList.text =
                    binding.root.context.getString(
                        R.string.count_not_visible,
                        countNotVisibleProducts.toString()
                    )
                // Tapping replaces the nested list with every product of the group and hides the
                // button, since nothing is left to reveal.
                buttonUpdateList.setOnClickListener {
                    unavailableProductsAdapter.setData(item.data.unavailableProducts)
                    buttonUpdateList.isVisible = false
                }
            }
        }
    }
}
