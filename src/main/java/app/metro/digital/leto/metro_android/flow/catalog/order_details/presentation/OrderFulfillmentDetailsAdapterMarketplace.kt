/*
 * Adapter that lists the products of a marketplace order, each with its price, package info, image
 * and status markers for added, cancelled, quantity-changed and replaced products. The three
 * callback properties are read in onCreateViewHolder and passed into each ViewHolder, so a holder
 * keeps the callbacks that were set when it was built. bind runs a fixed sequence of setters over
 * one item. The setters decide visibility from the item's quantities, delivery status, replacement
 * article and added flag. DEFAULT_ARTICLE and DEFAULT_PACKED_QUANTITY serve as the "none" values
 * in those checks.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemOrderProductBinding
import app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model.OrderFulfillmentStatusProductItem
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget

class OrderFulfillmentDetailsAdapterMarketplace :
    BaseAdapter<OrderFulfillmentStatusProductItem>() {

    /**
     * Нажатие на товар.
     */
    var openProductDetailsScreen: ((productId: Int) -> Unit)? = null

    /**
     * Закрыть блок с информацией о замененном товаре.
     */
    var hideReplacedProduct: ((articleId: Int) -> Unit)? = null

    /**
     * Нажатие на блок, если хотим открыть информацию по замененному товару.
     */
    var openReplacedProduct: ((articleId: Int) -> Unit)? = null

    /**
     * List diffing treats two entries as the same row when their id matches, and then uses the
     * equality check below to decide whether that row needs rebinding.
     */
    override val areItemsTheSameCallback: (
        old: OrderFulfillmentStatusProductItem,
        new: OrderFulfillmentStatusProductItem
    ) -> Boolean = { old, new ->
        old.id == new.id
    }

    override val areContentsTheSameCallback: (
        old: OrderFulfillmentStatusProductItem,
        new: OrderFulfillmentStatusProductItem
    ) -> Boolean = { old, new ->
        old == new
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemOrderProductBinding, OrderFulfillmentStatusProductItem> {
        // The callbacks are copied into the holder here, so values assigned to the adapter
        // properties later do not reach holders that already exist.
        return ViewHolder(
            binding = ItemOrderProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            openProductDetailsScreen = openProductDetailsScreen,
            hideReplacedProduct = hideReplacedProduct,
            openReplacedProduct = openReplacedProduct
        )
    }

    /**
     * View holder для отображения информации о товаре в заказе.
     */
    class ViewHolder(
        binding: ItemOrderProductBinding,
        private val openProductDetailsScreen: ((productId: Int) -> Unit)?,
        private val hideReplacedProduct: ((articleId: Int) -> Unit)?,
        private val openReplacedProduct: ((articleId: Int) -> Unit)?
    ) : BaseViewHolder<ItemOrderProductBinding, OrderFulfillmentStatusProductItem>(binding) {

        /**
         * setClickListeners runs before setReplaces. A rebind therefore always resets the
         * replacement block to its opened state, whatever the user last toggled on that row. The
         * position argument is not used.
         */
        override fun bind(item: OrderFulfillmentStatusProductItem, position: Int) {
            with(binding) {
                setClickListeners(item)
                textOrderProductTitle.text = item.name
                setPrice(item)
                setPackageCount(item)
                setIsAddedVisible(item)
                setIsDeletedVisible(item)
                setProductScrimIsVisible(item)
                setChangesAmount(item)
                setReplaces(item)
                setImage(imagesOids = item.images)
            }
        }

        /**
         * Устанавливаем обработчики нажатия.
         */
        private fun setClickListeners(item: OrderFulfillmentStatusProductItem) = with(binding) {
            // A tap anywhere on the row reports the item id, not the article id, to the
            // product-details callback.
            root.setOnClickListener {
                openProductDetailsScreen?.invoke(item.id)
            }
            // The opened and closed replacement headers act as a toggle. Each tap reports
            // replacesArticle to its callback and swaps which header is visible. The separator
            // line is shown only while the block is closed.
            replacedOrderProductTitleOpenedConstraintLayout.setOnClickListener {
                hideReplacedProduct?.invoke(item.replacesArticle)
                replacedOrderProductTitleOpenedConstraintLayout.isVisible = false
                replacedOrderProductTitleClosedConstraintLayout.isVisible = true
                lineBetweenItems.isVisible = true
            }
            replacedOrderProductTitleClosedConstraintLayout.setOnClickListener {
                openReplacedProduct?.invoke(item.replacesArticle)
                replacedOrderProductTitleOpenedConstraintLayout.isVisible = true
                replacedOrderProductTitleClosedConstraintLayout.isVisible = false
                lineBetweenItems.isVisible = false
            }
            iconChangesAmountOrderProduct.setOnClickListener {
                showPopupWindow(
                    view = it,
                    layoutId = R.layout.popup_window_change_count
                )
            }
            iconAddedOrderProduct.setOnClickListener {
                showPopupWindow(
                    view = it,
                    layoutId = R.layout.popup_window_product_has_baan_added
                )
            }
        }

        /**
         * Отображаем popup window.
         */
        private fun showPopupWindow(view: View, @LayoutRes layoutId: Int) {
            // A new PopupWindow is built on every tap. Its content is inflated with the row root
            // as parent only to resolve layout params and is not attached to it.
            val popupWindow = PopupWindow(binding.root.context).apply {
                contentView = LayoutInflater.from(binding.root.context).inflate(
                    layoutId,
                    binding.root,
                    false
                )
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                // Outside-touch dismissal together with the empty background drawable lets a tap
                // outside the popup close it. Focusability lets the back key close it as well.
                isOutsideTouchable = true
                isFocusable = true
                setBackgroundDrawable(BitmapDrawable())
            }
            // The popup is anchored just below the icon that was tapped.
            popupWindow.showAsDropDown(view)
        }

        /**
         * Цена.
         */
        private fun setPrice(item: OrderFulfillmentStatusProductItem) = with(binding) {
            // The price is narrowed to Float before formatting, so very large or very precise
            // values may lose digits.
            textOrderProductPrice.text = ProductPriceFormatter.getPriceDescriptionWithDivisorText(
                price = item.price.toFloat(),
                context = root.context
            )
        }

        /**
         * Количество в упаковке.
         */
        private fun setPackageCount(item: OrderFulfillmentStatusProductItem) = with(binding) {
            // Formats the unit price against the package size converted to Float, according to the
            // item's unit type.
            textOrderProductCount.text = ProductPriceFormatter.getPriceDescriptionText(
                unitType = item.unitType,
                price = item.unitPrice,
                priceInPackage = item.unitSize.toFloat(),
                context = root.context
            )
        }

        /**
         * Устанавливаем видимость Added-маркировки.
         */
        private fun setIsAddedVisible(item: OrderFulfillmentStatusProductItem) = with(binding) {
            // Each setter shows or hides its marker on every bind.
            if (item.added) {
                addedOrderGroup.isVisible = true
            } else {
                addedOrderGroup.isVisible = false
            }
        }

        /**
         * Устанавливаем видимость Deleted-маркировки.
         */
        private fun setIsDeletedVisible(item: OrderFulfillmentStatusProductItem) = with(binding) {
            // This is the same condition setChangesAmount uses. Something was packed, the item is
            // not a replacement, a quantity was ordered, and the packed amount differs. For
            // example, quantity 5.0 with packedQuantity 3.0 and replacesArticle 0 gives true. The
            // Double values are compared exactly.
            val isPartiallyPacked = item.packedQuantity != DEFAULT_PACKED_QUANTITY
                    && item.replacesArticle == DEFAULT_ARTICLE
                    && item.quantity != DEFAULT_PACKED_QUANTITY
                    && item.quantity != item.packedQuantity

            // The deleted label is shown only for a cancelled item that is not replaced, does not
            // replace another article, was not partially packed and was not added. For example, a
            // cancelled item with quantity 5.0, packedQuantity 0.0 and replacesArticle 0 shows it.
            // With packedQuantity 3.0 it shows the quantity change instead.
            if (item.deliveryStatus == MarketplaceDeliveryStatus.CANCELED
                && item.replaced.not()
                && item.replacesArticle == DEFAULT_ARTICLE
                && isPartiallyPacked.not() && item.added.not()
            ) {
                deletedOrderProductTitle.isVisible = true
            } else {
                deletedOrderProductTitle.isVisible = false
            }
        }

        /**
         * Видимость плашки скрытия продукта.
         */
        private fun setProductScrimIsVisible(item: OrderFulfillmentStatusProductItem) =
            with(binding) {
                // The scrim covers a product only when it is both marked replaced and cancelled.
                // This case is excluded from the deleted label above, so the two never appear
                // together.
                if (item.replaced && item.deliveryStatus == MarketplaceDeliveryStatus.CANCELED) {
                    hideProduct.isVisible = true
                } else {
                    hideProduct.isVisible = false
                }
            }

        /**
         * Устанавливаем видимость маркировки замены количества.
         */
        private fun setChangesAmount(item: OrderFulfillmentStatusProductItem) = with(binding) {
            // For quantity 5.0 and packedQuantity 3.0, the marker shows a change from 5 to 3 units
            // in the item's unit type. Nothing is shown when packedQuantity is 0.0, when quantity
            // is 0.0, when both are equal, or when the item replaces another article.
            if (item.packedQuantity != DEFAULT_PACKED_QUANTITY
                && item.replacesArticle == DEFAULT_ARTICLE
                && item.quantity != DEFAULT_PACKED_QUANTITY
                && item.quantity != item.packedQuantity
            ) {
                changesAmount.isVisible = true
                changesAmount.setFromAmountText(
                    fromAmountText = ProductPriceFormatter.getQuantityProductDescriptionText(
                        unitType = item.unitType,
                        quantity = item.quantity,
                        context = root.context
                    )
                )
                changesAmount.setToAmountText(
                    toAmountText = ProductPriceFormatter.getQuantityProductDescriptionText(
                        unitType = item.unitType,
                        quantity = item.packedQuantity,
                        context = root.context
                    )
                )
            } else {
                changesAmount.isVisible = false
            }
        }

        /**
         * Устанавливаем видимость блока с инфо по замененному товару.
         */
        private fun setReplaces(item: OrderFulfillmentStatusProductItem) = with(binding) {
            // A non-zero replacesArticle means this row stands in for another article. The block
            // starts opened with the updated icon and no separator. Otherwise both headers are
            // hidden and the separator is shown.
            if (item.replacesArticle != DEFAULT_ARTICLE) {
                replacedOrderProductTitleOpenedConstraintLayout.isVisible = true
                replacedOrderProductTitleClosedConstraintLayout.isVisible = false
                iconUpdated.isVisible = true
                lineBetweenItems.isVisible = false
            } else {
                replacedOrderProductTitleOpenedConstraintLayout.isVisible = false
                replacedOrderProductTitleClosedConstraintLayout.isVisible = false
                iconUpdated.isVisible = false
                lineBetweenItems.isVisible = true
            }
        }

        /**
         * Устанавливаем основное изображение для товара.
         */
        private fun setImage(imagesOids: List<String>): ViewTarget<ImageView, Drawable> =
            with(binding) {
                // An empty image list yields a null model, so the placeholder drawable is
                // displayed. Only the first entry of a non-empty list is loaded. The returned
                // Glide target is not used by bind.
                Glide.with(root.context)
                    .load(imagesOids.takeIf { it.isNotEmpty() }?.first())
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .into(imageOrderProduct)
            }

    }

    companion object {
        /**
         * Zero for replacesArticle is the "replaces nothing" value checked in the deleted,
         * quantity-change and replacement logic.
         */
        private const val DEFAULT_ARTICLE = 0
        /**
         * Zero is the "nothing packed" value for packedQuantity, and it is also compared against
         * quantity to skip items with no ordered amount.
         */
        private const val DEFAULT_PACKED_QUANTITY = 0.0
    }

}
