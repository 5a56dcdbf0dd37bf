/*
 * Shows the basket's recommendation block, where each RecommendationsModel row becomes a heading
 * above a horizontal strip of product cards. The outer ListAdapter diffs rows and passes the five
 * callbacks it received into every ViewHolder it creates. Each holder builds one
 * MiniProductCardAdapter from those callbacks and gives it the row's product list on every bind.
 * Card taps, basket changes and favourite clicks therefore go from the inner cards straight back
 * to the lambdas given to this adapter.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemGalveNorBinding
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.MiniProductCardAdapter
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

/**
 * The callbacks are kept only so they can be passed to each new ViewHolder in onCreateViewHolder,
 * and none of them is invoked here.
 */
class RecommendationsAdapter(
    private val openGalveNorDetailsScreen: (
        ProductModel,
        Int,
        Int,
        (ProductModel) -> Unit
    ) -> Unit,
    private val onAddToBasketListener: (ProductModel, Int) -> Unit,
    private val onDeleteFromBasketListener: (ProductModel) -> Unit,
    private val checkUserStatus: (((Boolean) -> Unit)) -> Unit,
    private val onFavoriteIconClick: (ProductModel) -> Unit,
) : ListAdapter<OrderDraftModel.RecommendationsModel, RecommendationsAdapter.ViewHolder>(
    diffUtil
) {
    class ViewHolder(
        binding: ItemGalveNorBinding,
        openGalveNorDetailsScreen: (
            ProductModel,
            Int,
            Int,
            (ProductModel) -> Unit
        ) -> Unit,
        onAddToBasketListener: (ProductModel, Int) -> Unit,
        onDeleteFromBasketListener: (ProductModel) -> Unit,
        checkUserStatus: (((Boolean) -> Unit)) -> Unit,
        onFavoriteIconClick: (ProductModel) -> Unit,
    ) : BaseViewHolder<ItemGalveNorBinding, OrderDraftModel>(binding) {
        /**
         * Built once per holder and kept when the row is recycled, so a rebind replaces only the
         * product list. The product-list callback does nothing.
         */
        private val productAdapter: MiniProductCardAdapter =
            MiniProductCardAdapter(
                openGalveNorDetailsScreen = openGalveNorDetailsScreen,
                openProductListScreen = {},
                onFavoriteIconClick = onFavoriteIconClick,
                onAddToBasketListener = onAddToBasketListener,
                onDeleteFromBasketListener = onDeleteFromBasketListener,
            )

        override fun bind(item: OrderDraftModel, position: Int) {
            with(binding) {
                // This is a safe cast. For any other OrderDraftModel subtype the value is null,
                // the inner adapter keeps its old items, and the block below is hidden.
                val recommendationItem = (item as? OrderDraftModel.RecommendationsModel)?.data
                recommendationItem?.let { productAdapter.setItems(it) }
                // A null list and an empty list both hide the heading and the strip. An empty list
                // has still been passed to setItems above.
                if (recommendationItem.isNullOrEmpty()) {
                    textGalveNor.visibility = View.GONE
                    listGalveNorProducts.visibility = View.GONE
                } else {
                    textGalveNor.visibility = View.VISIBLE
                    listGalveNorProducts.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Runs after productAdapter is set because init blocks run in textual order. The
         * horizontal layout manager makes the cards scroll sideways.
         */
        init {
            binding.listGalveNorProducts.run {
                adapter = productAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<OrderDraftModel.RecommendationsModel>() {
            override fun areContentsTheSame(
                oldItem: OrderDraftModel.RecommendationsModel,
                newItem: OrderDraftModel.RecommendationsModel
            ): Boolean = oldItem.data == newItem.data

            // Rows are the same item when their product ids match in the same order. For example,
            // [1, 2] against [1, 2] matches, and then the full data is compared. [1, 2] against
            // [2, 1] is handled as a removal and an insertion.
            override fun areItemsTheSame(
                oldItem: OrderDraftModel.RecommendationsModel,
                newItem: OrderDraftModel.RecommendationsModel
            ): Boolean = oldItem.data.map { it.id } == newItem.data.map { it.id }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemGalveNorBinding =
            ItemGalveNorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding,
            openGalveNorDetailsScreen,
            onAddToBasketListener,
            onDeleteFromBasketListener,
            checkUserStatus,
            onFavoriteIconClick,
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: OrderDraftModel = getItem(position)
        holder.bind(item, position)
    }
}
