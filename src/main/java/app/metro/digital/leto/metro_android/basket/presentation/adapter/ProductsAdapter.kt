/*
 * Shows marketplace products in the basket as list rows and passes user actions back through four
 * callbacks given by the adapter's owner. ListAdapter compares each submitted list of
 * OrderDraftModel.ProductsModel by article and by equality. onCreateViewHolder inflates a row
 * layout and hands the callbacks to a ViewHolder, whose bind fills in the image, name, prices,
 * discount block and count text. Each click sends the callback the product copy, the article or a
 * position, and the count captured at bind time, so a new count appears only after the owner
 * submits a new list.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemBasketMarketplaceBinding
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.invisibleIf
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import com.bumptech.glide.Glide

/**
 * Адаптер для списка продуктов маркетплейса в корзине
 */
class ProductsAdapter(
    private val openProductDetailsScreen: (ProductModel, Int, Int) -> Unit,
    private val onPlusButtonClicked: (ProductModel, Long, Int) -> Unit,
    private val onMinusButtonClicked: (ProductModel, Long, Int) -> Unit,
    private val onDeleteImageClicked: (ProductModel, Long, Int) -> Unit,
) : ListAdapter<OrderDraftModel.ProductsModel, ProductsAdapter.ViewHolder>(diffUtil) {

    /**
     * ViewHolder для отображения данных товара из списка товаров маркетплейса
     */
    class ViewHolder(
        binding: ItemBasketMarketplaceBinding,
        private val openProductDetailsScreen: (ProductModel, Int, Int) -> Unit,
        private val onPlusButtonClicked: (ProductModel, Long, Int) -> Unit,
        private val onMinusButtonClicked: (ProductModel, Long, Int) -> Unit,
        private val onDeleteImageClicked: (ProductModel, Long, Int) -> Unit,
    ) : BaseViewHolder<ItemBasketMarketplaceBinding, OrderDraftModel>(binding) {

        /**
         * The item must be a ProductsModel with a non-null eshop: otherwise the cast or the !!
         * operator throws. The position argument is not read.
         */
        override fun bind(item: OrderDraftModel, position: Int) {
            item as OrderDraftModel.ProductsModel
            val eshop = item.data.eshop!!
            val count = eshop.count
            // The product is shown with the count stored in the basket
            val product = eshop.product.copy(count = count)
            val itemNumber = item.data.article
            
            if (product.isRedOldPrice()) {
                binding.textPrice.setTextColor(binding.root.getColor(R.color.colorCardinal))
            } else {
                binding.textPrice.setTextColor(binding.root.getColor(R.color.colorBlue))
            }

            // adapterPosition is read when the click happens, not during bind, so the value
            // follows the row's current place in the list.
            binding.root.setOnClickListener { openProductDetailsScreen(product, adapterPosition - 2, count) }
            binding.textOldPrice.setBackgroundResource(R.drawable.strike_bg)
            // Only the first image is loaded. The placeholder drawable shows while loading, on
            // error, and when the image list is empty.
            Glide.with(binding.root.context).load(product.images.firstOrNull())
                .placeholder(R.drawable.ic_product_placeholder).error(R.drawable.ic_product_placeholder)
                .into(binding.imageProduct)

            binding.textProductName.text = item.data.name

            // A missing price or old price becomes 0. That equals DEFAULT_PRODUCT_PRICE and makes
            // the struck-out old price invisible, which hides it but keeps its space in the
            // layout.
            val oldPrice: Float = product.price?.oldPrice.orZero()
            binding.textOldPrice.invisibleIf(oldPrice == DEFAULT_PRODUCT_PRICE.toFloat())
            binding.textOldPrice.text = ProductPriceFormatter.getPriceDescriptionText(
                oldPrice,
                binding.root.context,
                count,
            )

            val actionPrice: Float = product.price?.actionPrice.orZero()
            val currentPrice: Float = product.price?.price.orZero()
            // The action price is used only when it is above 0. For example, actionPrice 80 with
            // price 100 gives 80, while actionPrice 0 with price 100 gives 100.
            val price: Float = actionPrice.takeIf { it > DEFAULT_PRODUCT_PRICE } ?: currentPrice

            binding.textPrice.text =
                ProductPriceFormatter.getPriceDescriptionText(price, binding.root.context, count)
            val isPromoDateVisible = item.isPromoDateVisible
            // The signed difference is formatted as it is. For example, price 80 with old price
            // 100 gives -20.
            val discount = price - oldPrice
            val isShowPriceWithDiscountDescription =
                (oldPrice != DEFAULT_PRODUCT_PRICE.toFloat()) && isPromoDateVisible
            // When this is false, textDiscountAmount keeps text from an earlier bind, but
            // layoutDiscount below hides it.
            if (isShowPriceWithDiscountDescription) {
                binding.textDiscountAmount.text =
                    ProductPriceFormatter.getPriceDescriptionText(discount, binding.root.context, count)
            }
            // The text becomes null when pricePeriod or endDate is missing, or when parsing the
            // date yields null.
            binding.textDiscountEndDate.text =
                product.pricePeriod?.endDate?.let { DateFormatter.formatYYYYMMDDToDate(it) }?.let { date ->
                    DateFormatter.formatDateBefore(binding.textDiscountEndDate.context, date)
                }
            binding.layoutDiscount.isVisible = isShowPriceWithDiscountDescription

            val productPriceText = ProductPriceFormatter.getPriceDescriptionText(product, binding.root.context)
            val productCountsText = ProductPriceFormatter.getProductCountsText(binding.root.context, count, product)
            binding.textPackageCount.text = productPriceText
            binding.textCount.text = productCountsText
            // Only the plus button is disabled once the sale limit is reached; the minus and
            // delete buttons stay active.
            binding.btnPlus.isEnabled = !product.isLimitSaleReached()

            // All three listeners pass the article as the item number, together with the count
            // from this bind.
            binding.btnPlus.setOnClickListener { onPlusButtonClicked(product, itemNumber, count) }
            binding.btnMinus.setOnClickListener { onMinusButtonClicked(product, itemNumber, count) }
            binding.imageDelete.setOnClickListener { onDeleteImageClicked(product, itemNumber, count) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBasketMarketplaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, openProductDetailsScreen, onPlusButtonClicked, onMinusButtonClicked, onDeleteImageClicked)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position), position)

    private companion object {
        // Rows match by article, so a new count for the same article counts as a content change
        // and not as a new row. Contents are compared with equals.
        val diffUtil = object : DiffUtil.ItemCallback<OrderDraftModel.ProductsModel>() {
            override fun areItemsTheSame(
                oldItem: OrderDraftModel.ProductsModel,
                newItem: OrderDraftModel.ProductsModel,
            ): Boolean {
                return oldItem.data.article == newItem.data.article
            }

            override fun areContentsTheSame(
                oldItem: OrderDraftModel.ProductsModel,
                newItem: OrderDraftModel.ProductsModel,
            ): Boolean {
                return oldItem == newItem
            }
        }

        // Zero is the "no price" value. It is an Int, so it is converted to Float before it is
        // compared with prices.
        const val DEFAULT_PRODUCT_PRICE = 0
    }
}
