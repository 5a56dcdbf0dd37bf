/*
 * Shows favorite products as selectable rows with price, availability and basket-count controls,
 * and reports selection-driven button states to favoritesCallback. Rows live in list, while
 * checkedProductList separately holds the selected products, matched by id. Every selection
 * change, whether from a row checkbox or a bulk select method, ends in checkAllProductsStates,
 * which pushes three states to the callback. The registered observer runs the same check after
 * each notifyDataSetChanged, which covers removeItemByProductId, where selection is edited without
 * the helpers. Basket counts arrive through updateItemCountFromBasket, and taps are forwarded to
 * the constructor lambdas together with the row's position at click time.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemFavoriteProductBinding
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter
import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import com.bumptech.glide.RequestManager

/**
 * The basket lambdas and favoritesCallback receive adapterPosition read when the tap happens, so
 * they get the row's current index even after earlier rows were removed.
 */
class FavoritesListAdapter(
    private val glide: RequestManager,
    private val favoritesCallback: FavoritesAdapterInterface,
    private val onAddToBasketListener: (ProductModel, Int) -> Unit,
    private val onDeleteFromBasketListener: (ProductModel) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<ItemFavoriteProductBinding, *>>() {

    private companion object {
        const val DEFAULT_PRODUCT_PRICE = 0
        const val EMPTY_OLD_PRICE = 0f
        const val COUNT_ZERO = 0
    }

    /**
     * Rows in display order; positions passed to removeAt, getProductId and getProductArticle
     * index into this list.
     */
    private val list: ArrayList<ProductModel> = ArrayList()

    /**
     * Selected products, at most one entry per id because additions first drop any entry with the
     * same id; this keeps the size comparison in checkIsCheckedAllProducts meaningful.
     */
    private val checkedProductList: MutableList<ProductModel> = mutableListOf()

    /**
     * Both list fields are declared above, so they are already initialized here; the first call
     * reports all three states as off because nothing is loaded or selected yet.
     */
    init {
        checkAllProductsStates()

        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only fires for notifyDataSetChanged; per-item notifications such as
            // notifyItemChanged and notifyItemRemoved go to other observer methods and do not
            // reach this.
            override fun onChanged() {
                checkAllProductsStates()
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemFavoriteProductBinding, *> {
        val binding = ItemFavoriteProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemFavoriteProductBinding, *>,
        position: Int
    ) {
        if (holder is ViewHolder) {
            holder.bind(list[position], position)
        } else {
            throw IllegalArgumentException("unsupported view type")
        }
    }

    /**
     * Detaching the listener stops the previous item's handler from firing when bind later assigns
     * isChecked for a different item.
     */
    override fun onViewRecycled(holder: BaseViewHolder<ItemFavoriteProductBinding, *>) {
        if (holder is ViewHolder) {
            holder.itemFavoriteProductBinding.checkBoxSelectProduct.setOnCheckedChangeListener(null)
        }
        super.onViewRecycled(holder)
    }

    /**
     * Appends after any rows already held rather than replacing them, then redraws everything,
     * which also re-runs the state checks through the observer.
     */
    fun setItems(newData: List<ProductModel>) {
        list.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Matches by id and replaces every matching row. A selected product is replaced in the
     * selection list as well and stays checked.
     */
    fun updateItem(product: ProductModel) {
        for (index in 0 until list.size) {
            if (list[index].id == product.id) {
                list[index] = product
                notifyItemChanged(index)
            }
        }
        val selectedIndex = checkedProductList.indexOfFirst { it.id == product.id }
        if (selectedIndex >= 0) {
            product.isFavoriteProductCheck = true
            checkedProductList[selectedIndex] = product
            checkAllProductsStates()
        }
    }

    /**
     * Matches by article, not id, so a row absent from the basket drops to count 0. For example,
     * basket entries {article 42, count 3} give the row with article 42 a count of 3 and every
     * other row 0. Each row is replaced by a copy, while checkedProductList keeps the instances it
     * already held.
     */
    fun updateItemCountFromBasket(products: List<ProductEntity>) {
        list.forEachIndexed { index, productModel ->
            val product = products.firstOrNull { productModel.article == it.article  }
            if (product != null) {
                list[index] = productModel.copy(count = product.count)
            } else {
                list[index] = productModel.copy(count = 0)
            }
            notifyItemChanged(index)
        }
    }

    /**
     * Empties the rows without notifying the view or recalculating states.
     */
    fun clear() {
        list.clear()
    }

    private fun addProductToSelected(product: ProductModel) {
        // Matches by id like removal below, keeping the latest instance of the product.
        checkedProductList.removeAll { it.id == product.id }
        checkedProductList.add(product)
        checkAllProductsStates()
    }

    private fun removeProductFromSelected(product: ProductModel) {
        checkedProductList.removeAll { it.id == product.id }
        checkAllProductsStates()
    }

    private fun checkAllProductsStates() {
        checkProductsAvailability()
        checkRemoveProductsFromFavoritesBtnEnable()
        checkIsCheckedAllProducts()
    }

    /**
     * Enables add-to-basket only if at least one selected product is both flagged and available.
     * For example, selecting two unavailable products leaves it disabled.
     */
    private fun checkProductsAvailability() {
        val checkedProducts = checkedProductList.filter {
            it.isFavoriteProductCheck && it.isProductAvailable
        }
        favoritesCallback.setAddToBasketBtnEnable(checkedProducts.isNotEmpty())
    }

    private fun checkRemoveProductsFromFavoritesBtnEnable() {
        favoritesCallback.setRemoveProductsFromFavoritesBtnEnable(
            checkedProductList.isNotEmpty()
        )
    }

    /**
     * An empty list reports false, so the select-all box is not shown checked when there is
     * nothing to select.
     */
    private fun checkIsCheckedAllProducts() {
        val isAllProductsChecked = list.isNotEmpty() && checkedProductList.size == list.size
        favoritesCallback.setIsCheckedAllProducts(isAllProductsChecked)
    }

    /**
     * Each addition recalculates states, so the callback fires once per row, and then once more
     * through the observer after notifyDataSetChanged.
     */
    fun checkAllProducts() {
        list.forEach {
            it.isFavoriteProductCheck = true
            addProductToSelected(it)
        }

        notifyDataSetChanged()
    }

    fun unCheckAllProducts() {
        list.forEach {
            it.isFavoriteProductCheck = false
            removeProductFromSelected(it)
        }

        notifyDataSetChanged()
    }

    fun checkAvailableProducts() {
        list.forEach { product ->
            if (product.isProductAvailable) {
                product.isFavoriteProductCheck = true
                addProductToSelected(product)
            } else {
                product.isFavoriteProductCheck = false
                removeProductFromSelected(product)
            }
        }

        notifyDataSetChanged()
    }

    fun checkUnavailableProducts() {
        list.forEach { product ->
            if (product.eshopAvailability == false && product.pickUp == false) {
                product.isFavoriteProductCheck = true
                addProductToSelected(product)
            } else {
                product.isFavoriteProductCheck = false
                removeProductFromSelected(product)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so later selection changes are visible through the returned
     * reference.
     */
    fun getCheckedProductsList(): List<ProductModel> = checkedProductList

    fun getAllFavoriteProductsList(): List<ProductModel> = list

    fun isProductsListEmpty(): Boolean = list.isEmpty()

    /**
     * The row is removed before the states are recalculated, so the select-all check compares
     * against the reduced size.
     */
    fun removeAt(position: Int) {
        val removed = list.removeAt(position)
        removeProductFromSelected(removed)
        notifyItemRemoved(position)
    }

    fun removeItemByProductId(productId: Int) {
        // Ids are parsed to Int, with null or non-numeric ids becoming 0, so productId 0 also
        // matches those rows.
        val removeById: (ProductModel) -> Boolean =
            {it.id?.toIntOrNull().orZero() == productId}
        list.removeAll(removeById)
        // The selection is edited directly here, so the button states are refreshed only through
        // the observer triggered by the notifyDataSetChanged call below.
        checkedProductList.removeAll(removeById)

        notifyDataSetChanged()
    }

    /**
     * A null id yields 0; a non-numeric id makes toInt throw NumberFormatException.
     */
    fun getProductId(position: Int) : Int = list[position].id?.toInt().orZero()

    fun getProductArticle(position: Int) : Int = list[position].article.orZero()

    inner class ViewHolder(binding: ItemFavoriteProductBinding) :
        BaseViewHolder<ItemFavoriteProductBinding, ProductModel>(binding) {

        val itemFavoriteProductBinding = binding

        override fun bind(item: ProductModel, position: Int) {

            TranslateUtils.saveTranslate(item.name) { text ->
                binding.textProductName.text = text
            }
            // The checked state is assigned before the new listener is attached, so restoring it
            // does not count as a user toggle.
            binding.checkBoxSelectProduct.isChecked = item.isFavoriteProductCheck
            binding.checkBoxSelectProduct.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isFavoriteProductCheck = isChecked
                if (isChecked) {
                    addProductToSelected(item)
                } else {
                    removeProductFromSelected(item)
                }
            }

            if (item.images?.isNotEmpty() == true) {
                glide.load(item.images?.first())
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .into(binding.imageProduct)
            } else {
                // Clearing cancels any image load still pending from an item previously bound to
                // this recycled view, so it cannot overwrite the placeholder.
                glide.clear(binding.imageProduct)
                binding.imageProduct.setImageResource(R.drawable.placeholder_image)
            }

            binding.layoutMain.setOnClickListener { favoritesCallback.onOpenProductDetailsClick(item, adapterPosition) }

            //basket
            binding.buttonToBasket.setOnClickListener {
                onAddToBasketListener.invoke(item, adapterPosition)
            }
            binding.buttonAddToBasket.setOnClickListener {
                onAddToBasketListener.invoke(item, adapterPosition)
            }
            binding.buttonRemoveFromBasket.setOnClickListener {
                onDeleteFromBasketListener.invoke(item)
            }

            val context = binding.root.context
            val price = item.price

            if (item.isDiscount()) {
                itemFavoriteProductBinding.textDiscountPercent.visibility = View.VISIBLE
                itemFavoriteProductBinding.textDiscountPercent.text =
                    context.getString(R.string.discount_value, price?.discount.toString())
            } else {
                itemFavoriteProductBinding.textDiscountPercent.visibility = View.GONE
            }

            binding.textOldPrice.setBackgroundResource(R.drawable.strike_bg)

            val oldPrice = price?.oldPrice.orZero()
            // This visibility may be overridden below, where an unavailable product hides the old
            // price.
            binding.textOldPrice.visibility = if (oldPrice != EMPTY_OLD_PRICE) View.VISIBLE else View.GONE
            val priceDescriptionText = ProductPriceFormatter
                .getPriceDescriptionText(item, oldPrice, context)
            binding.textOldPrice.text = priceDescriptionText

            if (item.isProductAvailable) {
                binding.textPrice.visibility = View.VISIBLE
                binding.buttonToBasket.visibility = View.VISIBLE
                binding.textNotAvailableProduct.visibility = View.GONE
            } else {
                binding.textOldPrice.visibility = View.GONE
                binding.textPrice.visibility = View.GONE
                binding.layoutBasketContainer.visibility = View.GONE
                binding.buttonToBasket.visibility = View.GONE
                binding.textNotAvailableProduct.visibility = View.VISIBLE
            }

            price?.setPriceColor()

            val stockPrice = price?.actionPrice.orZero()
            val shelfPrice = price?.price.orZero()

            // The action price wins only when positive. For example, actionPrice 89 with price 99
            // shows 89, while actionPrice 0 shows 99.
            val currentPrice = if (stockPrice > DEFAULT_PRODUCT_PRICE) stockPrice else shelfPrice
            val text = ProductPriceFormatter
                .getPriceDescriptionText(item, currentPrice, context)
            binding.textPrice.text = text
            binding.textPrice.setAutoSizeTextTypeUniformWithPresetSizes(
                binding.textPrice.resources.getIntArray(R.array.text_sizes_price),
                TypedValue.COMPLEX_UNIT_SP
            )

            val textPackageCount = ProductPriceFormatter
                .getPriceDescriptionText(item, itemView.context)

            binding.textPackageCount.text = textPackageCount

            // These lines run after the availability block, so they decide the final visibility of
            // the basket controls. For example, count 2 shows the counter container and hides the
            // to-basket button, while count 0 on an available product does the reverse.
            binding.layoutBasketContainer.visibility = if (item.count > COUNT_ZERO) View.VISIBLE else View.GONE
            binding.buttonToBasket.visibility = if (item.count > COUNT_ZERO || !item.isProductAvailable) View.GONE else View.VISIBLE
            binding.textCountProduct.text = item.count.toString()

            binding.buttonAddToBasket.isEnabled = !item.isLimitSaleReached()
        }

        // Promo prices are drawn in the cardinal color and others in blue. When price is null this
        // call is skipped, and the text keeps whatever color the view already had.
        private fun PriceModel.setPriceColor() = with(binding) {
            if (this@setPriceColor.isPromo){
                binding.textPrice.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.colorCardinal)
                )
            } else {
                binding.textPrice.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.colorBlue)
                )
            }
        }

    }
}
