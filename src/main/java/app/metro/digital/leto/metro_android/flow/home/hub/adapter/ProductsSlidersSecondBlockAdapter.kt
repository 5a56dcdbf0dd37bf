/*
 * Shows the home hub's vertical list of horizontal product sliders. Each row binds a
 * SliderViewItem to its own MiniProductCardAdapter. The outer adapter hands its callbacks and one
 * shared list of child adapters to every ViewHolder. Each bind builds a fresh child adapter, drops
 * the holder's previous one from that list, and registers the new one only when the row has a
 * name. updateItem and updateItemCountFromBasket then pass product or basket and favorite changes
 * on to every registered child adapter.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderSliderItemBinding
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter
import app.metro.digital.leto.metro_android.flow.home.hub.view.SliderViewChild
import app.metro.digital.leto.metro_android.flow.home.hub.view.SliderViewItem
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity

class ProductsSlidersSecondBlockAdapter(
    private var openDetailsScreen: (product: ProductModel, page: Int, actionPosition: Int, onUpdate: (ProductModel) -> Unit) -> Unit = { _, _, _, _ -> },
    private var openPromo: (section: SectionModel) -> Unit = { },
    private val hideSkeletonLayout: () -> Unit = { },
    private val onProductUpdate: () -> Unit,
    private var onAddToBasketListener: (product: ProductModel, count: Int) -> Unit,
    private var onDeleteFromBasketListener: (product: ProductModel) -> Unit,
    private var onFavoriteIconClick: ((ProductModel) -> Unit)? = null,
) : BaseAdapter<SliderViewItem>() {

    // Shared by reference with every ViewHolder. Each bind of a slider with a non-empty name
    // appends its child adapter here, replacing the one that holder had registered before, so the
    // update methods below reach every registered slider.
    private val adapters = mutableListOf<MiniProductCardAdapter>()

    // Every holder gets the same adapters list instance, so the adapters a holder registers are
    // the ones updateItem and updateItemCountFromBasket walk.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<HolderSliderItemBinding, SliderViewItem> {
        val binding = HolderSliderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            binding,
            openDetailsScreen,
            openPromo,
            hideSkeletonLayout,
            onProductUpdate,
            onAddToBasketListener,
            onDeleteFromBasketListener,
            onFavoriteIconClick,
            adapters
        )
    }

    // Does nothing until at least one row with a non-empty name has been bound, since only those
    // rows register an adapter.
    fun updateItem(item: ProductModel) {
        adapters.forEach { adapter ->
            adapter.updateProduct(item)
        }
    }

    // The pair carries basket entities first and favorites second, and each child adapter receives
    // it unchanged.
    fun updateItemCountFromBasket(pair: Pair<List<ProductEntity>, List<FavoriteProductEntity>>) {
        adapters.forEach { adapter ->
            adapter.updateProductCountFromBasket(pair)
        }
    }

    // Rows count as the same item only by name, so all rows with an empty name match one another
    // during diffing.
    override val areItemsTheSameCallback: (oldItem: SliderViewItem, newItem: SliderViewItem) -> Boolean =
        { oldItem, newItem -> oldItem.name == newItem.name }

    // Even when the name is unchanged, a row is rebound whenever equals reports a difference.
    override val areContentsTheSameCallback: (oldItem: SliderViewItem, newItem: SliderViewItem) -> Boolean =
        { oldItem, newItem -> oldItem == newItem }


    class ViewHolder(
        binding: HolderSliderItemBinding,
        private var openDetailsScreen: (product: ProductModel, page: Int, actionPosition: Int, onUpdate: (ProductModel) -> Unit) -> Unit = { _, _, _, _ -> },
        private var openPromo: (section: SectionModel) -> Unit = { },
        private val hideSkeletonLayout: () -> Unit = { },
        private val onProductUpdate: () -> Unit,
        private var onAddToBasketListener: (product: ProductModel, count: Int) -> Unit,
        private var onDeleteFromBasketListener: (product: ProductModel) -> Unit,
        private var onFavoriteIconClick: ((ProductModel) -> Unit)? = null,
        private var adapters: MutableList<MiniProductCardAdapter>,
    ) :
        BaseViewHolder<HolderSliderItemBinding, SliderViewItem>(binding) {

        // A row with an empty name still gets an empty, unregistered child adapter, and its title
        // and visibility are left as before. hideSkeletonLayout runs on every bind, whatever the
        // row contains.
        override fun bind(item: SliderViewItem, position: Int) {
            val adapter = createMiniProductCardAdapter(item.section)
            (binding.recyclerViewSlider.adapter as? MiniProductCardAdapter)?.let { adapters.remove(it) }
            initRecyclerViewSliders(adapter)
            if (item.name.isNotEmpty()) {
                setDataSliderBlock(item, adapter)
            }

            if (item.name.isNotEmpty() &&
                item.sliders.isNotEmpty()
            ) {
                setPromoPeriod(item)
            }
            hideSkeletonLayout()
        }

        // The child adapter gets the same detail, promo, favorite and basket callbacks. Its promo
        // model is set before any items are.
        private fun createMiniProductCardAdapter(item: SliderViewChild.Section): MiniProductCardAdapter {
            return MiniProductCardAdapter(
                openDetailsScreen,
                openPromo,
                onFavoriteIconClick,
                onAddItem = onAddToBasketListener,
                onRemoveItem = onDeleteFromBasketListener
            ).apply {
                setPromoModel(item.section)
            }
        }

        private fun initRecyclerViewSliders(miniProductCardAdapter: MiniProductCardAdapter) {
            with(binding.recyclerViewSlider) {
                // With no animator, the per-product refreshes pushed through updateProduct redraw
                // without change animations.
                itemAnimator = null
                clipToOutline = true
                adapter = miniProductCardAdapter
                // A new LayoutManager is created on each bind, so the slider starts scrolled to
                // its beginning whenever the holder is reused.
                layoutManager = LinearLayoutManager(
                    this.context, LinearLayoutManager.HORIZONTAL, false
                )
            }
        }

        private fun setDataSliderBlock(
            item: SliderViewItem,
            miniProductCardAdapter: MiniProductCardAdapter,
        ) {
            binding.sliderTitle.text = item.name
            miniProductCardAdapter.setType(1)
            miniProductCardAdapter.setItems(item.sliders.map { it.productModel })
            // Registration happens only on this path, so only named rows receive the fan-out
            // updates.
            onProductUpdate.invoke()
            adapters.add(miniProductCardAdapter)
            binding.recyclerViewSlider.visibility = View.VISIBLE
        }

        private fun setPromoPeriod(item: SliderViewItem) {
            // The date comes from the first slider's pricePeriod endDate. The caller guarantees
            // sliders is non-empty, so index 0 exists. If any link in the chain is null, the text
            // is cleared, but visibility still follows isDateVisible.
            val date = item.sliders[0].productModel.pricePeriod?.endDate?.let {
                DateFormatter.formatYYYYMMDDToDate(it)
            }
            val dateTxt = date?.let {
                DateFormatter.formatDateBefore(binding.textPromoPeriod.context, it)
            }
            binding.textPromoPeriod.text = dateTxt
            binding.textPromoPeriod.isVisible = item.isDateVisible
        }
    }
    companion object {
        private const val DEFAULT_INDEX_PRODUCT_MODEL = 0
    }
}
