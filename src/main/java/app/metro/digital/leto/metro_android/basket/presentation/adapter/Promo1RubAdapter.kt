/*
 * Supplies rows for the basket's one-ruble goods block. Each row only inflates its layout, because
 * bind sets nothing and attaches no listeners, so the row shows the layout's static content. The
 * diff callback always reports the same item and the same contents. As a result, a new list of
 * equal size never causes rebinding, and only a change in size produces insertions or removals.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemPromo1RubLayoutBinding

/**
 * Адаптер для списка товаров за 1 рубль в корзине
 */
class Promo1RubAdapter : ListAdapter<OrderDraftModel.Promo1Rub, Promo1RubAdapter.ViewHolder>(diffUtil) {

    /**
     * ViewHolder для отображения данных товара из списка товаров за 1 рубль
     */
    class ViewHolder(
        binding: ItemPromo1RubLayoutBinding,
    ) : BaseViewHolder<ItemPromo1RubLayoutBinding, OrderDraftModel>(binding) {
        /**
         * Both the item and the position are ignored.
         */
        override fun bind(item: OrderDraftModel, position: Int) = Unit
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPromo1RubLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position), position)

    private companion object {

        val diffUtil = object : DiffUtil.ItemCallback<OrderDraftModel.Promo1Rub>() {
            override fun areItemsTheSame(
                oldItem: OrderDraftModel.Promo1Rub,
                newItem: OrderDraftModel.Promo1Rub,
            ): Boolean {
                // Returning true lets any old item match any new item.
                return true
            }

            override fun areContentsTheSame(
                oldItem: OrderDraftModel.Promo1Rub,
                newItem: OrderDraftModel.Promo1Rub,
            ): Boolean {
                // Returning true means a matched row is never counted as changed, so it is not
                // rebound after a new list is submitted.
                return true
            }
        }
    }
}
