/*
 * Shows product cards for an expanded catalog list in a RecyclerView, with title, price, discount
 * badge, swipeable images, promo icons, a favourite heart and basket controls. The product list
 * lives in one private array; setData, addItems and clearData replace or extend it, and the update
 * methods swap single entries for copies with a new count or favourite flag. Each holder receives
 * its callbacks when it is created and binds a product in configForObject. The basket listeners
 * are passed by value at creation, so they must be assigned before the RecyclerView starts
 * creating holders.
 */
package app.metro.digital.leto.metro_android.flow.catalog.catalogexpanded.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.imageadapter.ProductImageAdapter
import app.metro.digital.leto.metro_android.general.BaseViewHolder
import app.metro.digital.leto.metro_android.general.onClickWithDebounce
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * didTap is called with the product, its position and a callback that writes a changed product
 * back through updateProduct, so the caller can refresh the tapped row.
 */
open class CatalogExpandedRvAdapter(
    private val didTap: (ProductModel, Int, ((ProductModel) -> Unit)) -> Unit,
    private val onFavoriteIconClick: ((ProductModel) -> Unit)? = null,
    private val onFavoriteIconClickWithoutCallback: ((ProductModel) -> Unit)? = null
) : RecyclerView.Adapter<BaseViewHolder>() {

    private val itemsData = arrayListOf<ProductModel>()
    /**
     * Holders copy this value when created, so assigning a new listener later does not reach
     * holders that already exist.
     */
    var onAddToBasketListener: ((ProductModel, Int) -> Unit)? = null
    var onDeleteFromBasketListener: ((ProductModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return itemsData.size
    }

    override fun onBindViewHolder(baseViewHolder: BaseViewHolder, i: Int) {
        baseViewHolder.configForObject(itemsData[i])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.holder_catalog_expanded, viewGroup, false)
        // The tap lambda adds updateProduct as the third didTap argument; the favourite lambda
        // does nothing when onFavoriteIconClick is null.
        return ViewHolder(
            view,
            { product, index -> didTap(product, index) { updateProduct(it) } },
            { onFavoriteIconClick?.invoke(it) },
            onAddToBasketListener,
            onDeleteFromBasketListener
        )
    }

    /**
     * Matches by id and replaces every matching entry, then rebinds that row, passing the index as
     * the change payload.
     */
    fun updateProduct(productModel: ProductModel) {
        itemsData.forEachIndexed { index, element ->
            if (element.id == productModel.id) {
                itemsData[index] = productModel
                notifyItemChanged(index, index)
            }
        }
    }

    /**
     * Matches by article, not id, and notifies every row even if unchanged. An item whose article
     * is not in products is reset, so with products empty, an entry with count 3 and favourite
     * true becomes count 0 and not favourite.
     */
    fun updateProducts(products: List<ProductModel>) {
        itemsData.forEachIndexed { index, element ->
            val product = products.find { it.article == element.article }
            if (product != null) {
                itemsData[index] = element.copy(
                    isFavoriteProductCheck = product.isFavoriteProductCheck,
                    count = product.count
                )
            } else {
                itemsData[index] = element.copy(
                    isFavoriteProductCheck = false,
                    count = 0
                )
            }
            notifyItemChanged(index, index)
        }
    }

    /**
     * Same article matching as updateProducts, but only the count changes; the favourite flag of
     * each entry is kept.
     */
    fun updateProductCountFromBasket(products: List<ProductEntity>) {
        itemsData.forEachIndexed { index, element ->
            val product = products.find { it.article == element.article }
            if (product != null) {
                itemsData[index] = element.copy(
                    count = product.count
                )
            } else {
                itemsData[index] = element.copy(
                    count = 0
                )
            }
            notifyItemChanged(index, index)
        }
    }

    fun setData(list: List<ProductModel>) {
        itemsData.clear()
        itemsData.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        itemsData.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        itemView: View,
        private var didTap: (ProductModel, Int) -> Unit,
        private val onFavoriteIconClick: (ProductModel) -> Unit,
        var onAddToBasketListener: ((ProductModel, Int) -> Unit)?,
        var onDeleteFromBasketListener: ((ProductModel) -> Unit)?
    ) : BaseViewHolder(itemView) {

        /**
         * Views are looked up once per holder and reused for every product bound to it.
         */
        private val titleView: TextView = itemView.findViewById(R.id.textProductTitle)
        private val imageErrorProduct: ImageView = itemView.findViewById(R.id.imageErrorProduct)
        private val viewPagerImages: ViewPager2 = itemView.findViewById(R.id.viewPagerImages)
        private val discountView: TextView = itemView.findViewById(R.id.textDiscountPercent)
        private val priceView: CatalogExpandedPriceView = itemView.findViewById(R.id.viewProductPrice)
        private val countDuplicateView: TextView = itemView.findViewById(R.id.textPackageCount)
        private val addToBasketCounter: TextView = itemView.findViewById(R.id.textProductCount)
        private val addToBasketContainer: ViewGroup = itemView.findViewById(R.id.layoutChangeCountProduct)
        private val addToBasket: View = itemView.findViewById(R.id.buttonBasket)
        private val pickUpContainer: View = itemView.findViewById(R.id.textPickUp)
        private val basketContainer: ViewGroup = itemView.findViewById(R.id.layoutBasket)
        private val addToBasketCount: Button = itemView.findViewById(R.id.buttonAddToBasket)

        /**
         * Null until the first bind, so the click handlers below do nothing on a holder that was
         * never bound.
         */
        private var model: ProductModel? = null

        init {
            // adapterPosition is read when the click happens, so it follows later inserts; it is
            // RecyclerView.NO_POSITION (-1) while the holder is not attached to adapter data.
            itemView.onClickWithDebounce {
                model?.let {
                    didTap(it, adapterPosition)
                }
            }
            // The basket button and the add-to-basket button send the same event, each with the
            // current position.
            itemView.findViewById<View>(R.id.buttonBasket).setOnClickListener {
                model?.let {
                    onAddToBasketListener?.invoke(it, adapterPosition)
                }
            }

            itemView.findViewById<View>(R.id.buttonAddToBasket).setOnClickListener {
                model?.let {
                    onAddToBasketListener?.invoke(it, adapterPosition)
                }
            }

            itemView.findViewById<View>(R.id.buttonRemoveFromBasket).setOnClickListener {
                model?.let {
                    onDeleteFromBasketListener?.invoke(it)
                }
            }
        }

        override fun configForObject(`object`: Any) {
            // The cast throws ClassCastException if the adapter ever binds anything other than a
            // ProductModel.
            val model = `object` as ProductModel

            this.model = model

            titleView.text = model.name

            showBasketViews(model)

            // this.model was just assigned a non-null value, so this block runs on every bind.
            this.model?.let { productModel ->
                priceView.config(productModel)

                if (productModel.isDiscount()) {
                    discountView.visibility = View.VISIBLE
                    discountView.text = itemView.getString(R.string.discount_value, productModel.price?.discount.toString())

                } else {
                    discountView.visibility = View.GONE
                }

                // A fresh image adapter is built on each bind, so images from the previous product
                // are never reused.
                val imagesAdapter = ProductImageAdapter()
                val images = productModel.images
                // The button is enabled only while the sale limit is not reached.
                addToBasketCount.isEnabled = !productModel.isLimitSaleReached()
                // Unlike the item click, this captures the position at bind time, so an image tap
                // after rows move reports the older index.
                imagesAdapter.openItem = openProduct(adapterPosition)
                viewPagerImages.adapter = imagesAdapter
                // Null and empty image lists are treated alike: the error image is shown, the
                // pager is hidden and no data is set.
                imageErrorProduct.visibility = if (images.isNullOrEmpty()) View.VISIBLE else View.GONE
                viewPagerImages.visibility = if (images.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (images.isNullOrEmpty().not()) {
                    imagesAdapter.setData(images)
                }
            }

            val iconsContainer = itemView.findViewById<LinearLayout>(R.id.layoutIcons)
            iconsContainer.bringToFront() //draws iconsContainer on top of the other views
            // Takes this.model rather than the local, which is the same object here.
            setIconsForProduct(this.model, iconsContainer)
        }

        private fun openProduct(adapterPosition: Int): (String) -> Unit {
            // The String passed by the image adapter is ignored; the tap is forwarded as a tap on
            // the whole product.
            return { model?.let { didTap(it, adapterPosition) } }
        }

        private fun showBasketViews(product: ProductModel) = with(product) {
            // A count above zero shows the quantity controls, for example count 2; a count of 0
            // shows the single basket button.
            if (count > DEFAULT_RANGE) {
                showAddToBasketContainer(product)
            } else {
                showAddToBasketButton(product)
            }
        }

        private fun showAddToBasketContainer(product: ProductModel) = with(product) {
            addToBasket.visibility = View.GONE
            // A null eshopAvailability is treated as false by orFalse, hiding the controls while
            // the pick-up label and counts are still set.
            addToBasketContainer.visibility = if (eshopAvailability.orFalse()) View.VISIBLE else View.GONE
            showPickUpProduct(product)
            showProductCount(product)
        }

        private fun showProductCount(product: ProductModel) {
            val productCount = product.count
            // The count text and the price description are both built from the same productCount.
            addToBasketCounter.text = ProductPriceFormatter.getProductCountsText(itemView.context,
                productCount,
                product
            )
            countDuplicateView.text = ProductPriceFormatter.getPriceDescriptionText(product, itemView.context, productCount)
        }

        private fun showAddToBasketButton(product: ProductModel) {
            addToBasketContainer.visibility = View.GONE
            addToBasket.visibility = if (product.eshopAvailability.orFalse()) View.VISIBLE else View.GONE
            showPickUpProduct(product)
            // Uses the overload without a count, since nothing is in the basket yet.
            countDuplicateView.text = ProductPriceFormatter.getPriceDescriptionText(product, itemView.context)
        }

        private fun showPickUpProduct(product: ProductModel) {
            // The pick-up label needs both the stored pick-up support setting and pickUp exactly
            // true; a null pickUp hides it.
            pickUpContainer.visibility = if (SharedPreferencesManager.getInstance().getPickupSupport() &&
                product.pickUp == true
            ) View.VISIBLE
            else View.GONE
        }

        private fun setIconsForProduct(model: ProductModel?, iconsContainer: ViewGroup) {
            // Recycled holders still carry the icons of their last product, so the container is
            // emptied before new ones are added.
            iconsContainer.removeAllViewsInLayout()
            val iconHeart = itemView.findViewById<ImageView>(R.id.buttonToFavorite)
            if (model?.isFavoriteProductCheck == true) {
                iconHeart.setImageResource(R.drawable.ic_like_enabled)
            } else {
                iconHeart.setImageResource(R.drawable.ic_like_disabled)
            }
            model?.let {
                // The listener captures this bind's model, so a recycled holder reports the
                // product it currently shows.
                iconHeart.setOnClickListener { onFavoriteIconClick(model) }

                // at most the first two icons; without icons a single empty slot is shown
                val iconIndices: Iterable<Int> =
                    model.icons?.indices?.take(DEFAULT_COUNT_PROMO) ?: IntRange(DEFAULT_RANGE, DEFAULT_RANGE)

                // With null icons the range 0..0 gives one pass with a null url. A non-null empty
                // list gives no pass and no slot; with three icons only indices 0 and 1 are used.
                for (i in iconIndices) {
                    val url = model.icons?.get(i)?.imagePng

                    val iconView = ImageView(itemView.context).apply {
                        id = View.generateViewId()
                    }

                    iconsContainer.addView(iconView)

                    // addView assigns default layout params to the new view, so reading them here
                    // does not give null; both sides are set to the 20 dimension.
                    val layoutParams: ViewGroup.LayoutParams = iconView.layoutParams
                    layoutParams.height = itemView.resources.getDimensionPixelSize(R.dimen.size_20)
                    layoutParams.width = itemView.resources.getDimensionPixelSize(R.dimen.size_20)
                    iconView.layoutParams = layoutParams

                    // Each icon loads on its own, and Glide's automatic disk cache keeps repeated
                    // promo images from being fetched again.
                    Glide.with(itemView.context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(iconView)
                }
            }
        }
    }

    fun addItems(list: List<ProductModel>) {
        val itemsCount = itemsData.size
        // An empty list gets a full reset through setData; otherwise the new items go on the end.
        // With 20 items and 10 added, notifyItemRangeInserted(20, 10) is sent.
        if (itemsCount == COUNT_ZERO) {
            setData(list)
        } else {
            itemsData.addAll(list)
            notifyItemRangeInserted(itemsCount, list.size)
        }
    }

    /**
     * DEFAULT_RANGE is used both as the count threshold for the quantity controls and as the
     * single index used when a product has no icons.
     */
    private companion object {
        const val DEFAULT_RANGE = 0
        const val COUNT_ZERO = 0
        const val DEFAULT_COUNT_PROMO = 2
        const val THRESHOLD_VISIBILITY_DOT_INDICATOR = 1
    }
}
