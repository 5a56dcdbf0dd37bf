/*
 * Shows a vertical list of named product sliders, each one a horizontal RecyclerView with its own
 * SliderSmallItemAdapter and an optional promo end-date label. BaseAdapter diffs the rows by name
 * for identity and by equality for content. The constructor callbacks travel through each
 * ViewHolder into its inner adapter, so product taps, promo taps and basket add or delete reach
 * the caller. Every inner adapter that gets bound is recorded in adapters, and updateItem and
 * updateItemCountFromBasket use that list to send product and basket changes to the sliders.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderSliderItemBinding
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter
import app.metro.digital.leto.metro_android.flow.home.hub.view.SliderViewItem
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

class ProductsSlidersAdapter(
    private val openDetailsScreen: (ProductModel) -> Unit = {},
    private val openPromo: (SectionModel) -> Unit = {},
    private val onProductUpdate: () -> Unit,
    private val onAddToBasketListener: (ProductModel, Int) -> Unit,
    private val onDeleteFromBasketListener: (ProductModel) -> Unit,
) : BaseAdapter<SliderViewItem>() {
    // Rows match by name alone, so renaming a slider counts as removing one row and adding
    // another.
    override val areItemsTheSameCallback: (SliderViewItem, SliderViewItem) -> Boolean =
        { oldItem, newItem -> oldItem.name == newItem.name }

    override val areContentsTheSameCallback: (SliderViewItem, SliderViewItem) -> Boolean =
        { oldItem, newItem -> oldItem == newItem}

    // Filled in setDataSliderBlock and read by the two update methods to send changes to every
    // bound slider.
    private val adapters = mutableListOf<SliderSmallItemAdapter>()

    inner class ViewHolder(
        binding: HolderSliderItemBinding,
        openDetailsScreen: (ProductModel) -> Unit = {},
        openPromo: (SectionModel) -> Unit = {},
        onAddToBasketListener: (ProductModel, Int) -> Unit,
        onDeleteFromBasketListener: (ProductModel) -> Unit,
        private val onProductUpdate: () -> Unit,
    ) : BaseViewHolder<HolderSliderItemBinding, SliderViewItem>(binding) {

        // Each holder keeps one inner adapter for its whole life, and rebinding a recycled holder
        // gives that adapter new data.
        val productAdapter = SliderSmallItemAdapter(
            openDetailsScreen,
            onAddToBasketListener,
            onDeleteFromBasketListener,
            openPromo,
        )

        // The inner list is set up once per holder at creation, not on every bind.
        init {
            initRecyclerViewSliders(productAdapter = productAdapter)
        }

        override fun bind(item: SliderViewItem, position: Int) {
            binding.apply {
                // When the name is empty nothing is set, so the holder keeps the title and
                // products it last showed.
                if (item.name.isNotEmpty()) {
                    setDataSliderBlock(item, productAdapter)
                }

                // The promo label reads the first slider, and this check keeps that index 0 access
                // away from an empty list.
                if (item.name.isNotEmpty() && item.sliders.isNotEmpty()) {
                    setPromoPeriod(item = item)
                }
            }
        }

        private fun initRecyclerViewSliders(productAdapter: SliderSmallItemAdapter) {
            binding.recyclerViewSlider.apply {
                // With no animator, inner item updates appear without change animations.
                itemAnimator = null
                clipToOutline = true
                adapter = productAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }

        private fun setDataSliderBlock(
            item: SliderViewItem,
            productCardAdapter: SliderSmallItemAdapter
        ) = binding.apply {

            sliderTitle.text = item.name

            // Runs on every bind of a named row, before the inner adapter receives its data.
            onProductUpdate.invoke()

            // item.section goes after the products in the list handed to the inner adapter.
            val items = item.sliders + item.section

            productCardAdapter.setData(items)

            adapters.add(productAdapter)

            recyclerViewSlider.isVisible = true
        }

        private fun setPromoPeriod(item: SliderViewItem) = binding.apply {
            // The end date comes from the first product only; a missing price period or end date
            // leaves this null.
            val promoEndDate = item.sliders[0].productModel.pricePeriod?.endDate?.let {
                DateFormatter.formatYYYYMMDDToDate(it)
            }
            // With no end date the text is set to null, which clears any label from an earlier
            // bind.
            textPromoPeriod.text = promoEndDate?.let {
                DateFormatter.formatDateBefore(
                    textPromoPeriod.context,
                    it
                )
            }
            // Visibility depends on isDateVisible alone, whether or not a date was found.
            textPromoPeriod.isVisible = item.isDateVisible
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderSliderItemBinding, SliderViewItem> {
        val binding =
            HolderSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The holder keeps onProductUpdate for itself and passes the other callbacks to its inner
        // adapter.
        return ViewHolder(
            binding = binding,
            openDetailsScreen = this.openDetailsScreen,
            openPromo = this.openPromo,
            onAddToBasketListener = this.onAddToBasketListener,
            onDeleteFromBasketListener = this.onDeleteFromBasketListener,
            onProductUpdate = this.onProductUpdate,
        )
    }

    // Sends the changed product through updateProduct to every recorded inner adapter.
    fun updateItem(item: ProductModel) {
        adapters.forEach { adapter ->
            adapter.updateProduct(item)
        }
    }

    // Sends the basket entities to every recorded inner adapter so they can refresh product
    // counts.
    fun updateItemCountFromBasket(products: List<ProductEntity>) {
        adapters.forEach { adapter ->
            adapter.updateProductCountFromBasket(products)
        }
    }

    companion object {
        private const val DEFAULT_INDEX_PRODUCT_MODEL = 0
    }
}
