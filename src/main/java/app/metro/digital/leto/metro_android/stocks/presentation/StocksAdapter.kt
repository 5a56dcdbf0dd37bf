/*
 * Shows the stocks screen as one vertical list of mixed rows: banner and promo carousels, catalog
 * carousels, section headers, and skeleton placeholders while content loads. Each StocksViewData
 * item carries a type code that getItemViewType returns and onCreateViewHolder maps to one nested
 * holder class. The carousel holders each own a child adapter that receives the item's list on
 * every bind. Click listeners are public vars that each holder copies when it is created, so they
 * must be assigned before the list is first laid out.
 */
package app.metro.digital.leto.metro_android.stocks.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemStocksBannersBinding
import app.metro.digital.leto.metro_android.databinding.ItemStocksHeaderBinding
import app.metro.digital.leto.metro_android.databinding.ItemStocksPromoBinding
import app.metro.digital.leto.metro_android.databinding.ItemStocksSkeletonLoaderCatalogBinding
import app.metro.digital.leto.metro_android.databinding.ItemStocksSkeletonLoaderHeaderBinding
import app.metro.digital.leto.metro_android.databinding.ItemStocksSkeletonLoaderPromoBinding
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import app.metro.digital.leto.metro_android.stocks.presentation.adapters.BannersAdapter
import app.metro.digital.leto.metro_android.stocks.presentation.adapters.CatalogAdapter
import app.metro.digital.leto.metro_android.stocks.presentation.adapters.PromoAdapter

class StocksAdapter(
    private val onCopyRknToken: (String) -> Unit
) : BaseAdapter<StocksViewData>() {

    /**
     * Both callbacks compare whole items with ==, so an item whose content changes is not matched
     * to its old self and is handled as a removal plus an insertion rather than an in-place
     * update.
     */
    override val areItemsTheSameCallback: (old: StocksViewData, new: StocksViewData) -> Boolean =
        { old, new -> old == new }
    override val areContentsTheSameCallback: (old: StocksViewData, new: StocksViewData) -> Boolean =
        { old, new -> old == new }

    companion object {

        /**
         * Type codes resolve to BANNERS 0, PROMO 1, CATALOGS 2, LOADER_PROMO 5, LOADER_CATALOGS 6,
         * HEADER 8 and LOADER_HEADER 9. Values must stay distinct and match the type that
         * StocksViewData items report.
         */
        private const val BANNERS = 0
        private const val PROMO = BANNERS + 1
        private const val CATALOGS = PROMO + 1
        private const val LOADER_PROMO = CATALOGS + 3
        private const val LOADER_CATALOGS = LOADER_PROMO + 1
        private const val HEADER = LOADER_CATALOGS + 2
        private const val LOADER_HEADER = HEADER + 1
    }

    /**
     * These listeners are read only inside onCreateViewHolder, so reassigning one later does not
     * reach holders that already exist.
     */
    var onBannerClickListener: ((Banner) -> Unit)? = null
    var onPromoClickListener: ((Banner) -> Unit)? = null
    var onCouponClickListener: ((Coupon) -> Unit)? = null
    var onCatalogClickListener: ((CatalogModel) -> Unit)? = null
    var onEmailConfirmClickListener: (() -> Unit)? = null

    /**
     * Any type value not among the companion constants makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<*, StocksViewData> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            PROMO -> PromoViewHolder(
                ItemStocksPromoBinding.inflate(inflater, parent, false),
                onPromoClickListener,
                onCopyRknToken,
            )

            // Catalog rows reuse the promo layout binding but attach a CatalogAdapter instead of a
            // PromoAdapter.
            CATALOGS -> CatalogViewHolder(
                ItemStocksPromoBinding.inflate(inflater, parent, false),
                onCatalogClickListener,
            )

            LOADER_PROMO -> LoadPromoHolder(
                ItemStocksSkeletonLoaderPromoBinding.inflate(inflater, parent, false)
            )

            LOADER_CATALOGS -> LoadCatalogHolder(
                ItemStocksSkeletonLoaderCatalogBinding.inflate(inflater, parent, false),
            )

            HEADER -> HeaderViewHolder(
                ItemStocksHeaderBinding.inflate(inflater, parent, false)
            )

            BANNERS -> BannersViewHolder(
                ItemStocksBannersBinding.inflate(inflater, parent, false),
                onBannerClickListener,
                onCopyRknToken,
            )

            LOADER_HEADER -> LoadHeaderHolder(
                ItemStocksSkeletonLoaderHeaderBinding.inflate(inflater, parent, false)
            )

            else -> error("Unsupported view type: $viewType")
        }
    }

    /**
     * The root view of the banners layout must be a RecyclerView, because bind casts itemView to
     * it.
     */
    class BannersViewHolder(
        binding: ItemStocksBannersBinding,
        private val onBannerClickListener: ((Banner) -> Unit)?,
        onCopyRknToken:  (String) -> Unit,
    ) : BaseViewHolder<ItemStocksBannersBinding, StocksViewData>(binding) {

        /**
         * Created once per holder and reused across binds; each bind replaces its data instead of
         * creating a new adapter.
         */
        private val bannersAdapter = BannersAdapter(onCopyRknToken)

        /**
         * The item must be StocksViewData.Banners; any other subtype throws a ClassCastException
         * here.
         */
        override fun bind(item: StocksViewData, position: Int) {
            (item as StocksViewData.Banners).run {
                (itemView as RecyclerView).adapter = bannersAdapter
                bannersAdapter.setData(banners)
                // The listener is reattached on every bind, so the child adapter always holds the
                // one this holder captured at creation.
                bannersAdapter.onClickListener = onBannerClickListener
            }
        }
    }

    class PromoViewHolder(
        binding: ItemStocksPromoBinding,
        private val onPromoClickListener: ((Banner) -> Unit)?,
        onCopyRknToken:  (String) -> Unit,
    ) : BaseViewHolder<ItemStocksPromoBinding, StocksViewData>(binding) {

        /**
         * Same one-adapter-per-holder pattern as the banners row, with onCopyRknToken passed into
         * the child adapter.
         */
        private val promoAdapter = PromoAdapter(onCopyRknToken)

        override fun bind(item: StocksViewData, position: Int) {
            (item as StocksViewData.Promo).run {
                (itemView as RecyclerView).adapter = promoAdapter
                promoAdapter.setData(promo)
                promoAdapter.onClickListener = onPromoClickListener
            }
        }
    }

    class CatalogViewHolder(
        binding: ItemStocksPromoBinding,
        private val onCatalogClickListener: ((CatalogModel) -> Unit)?,
    ) : BaseViewHolder<ItemStocksPromoBinding, StocksViewData>(binding) {

        private val catalogAdapter = CatalogAdapter()

        /**
         * The item must be StocksViewData.Catalogs and the row's root view must be a RecyclerView.
         */
        override fun bind(item: StocksViewData, position: Int) {
            (item as StocksViewData.Catalogs).apply {
                (itemView as RecyclerView).apply {
                    adapter = catalogAdapter
                }
                catalogAdapter.apply {
                    // When catalogs is null, setData is skipped and the adapter keeps whatever
                    // list it showed from an earlier bind of this holder.
                    catalogs?.let(::setData)
                    onClickListener = onCatalogClickListener
                }
            }
        }
    }

    /**
     * Skeleton placeholder whose layout is static, so bind has nothing to fill in.
     */
    class LoadCatalogHolder(
        binding: ItemStocksSkeletonLoaderCatalogBinding,
    ) : BaseViewHolder<ItemStocksSkeletonLoaderCatalogBinding, StocksViewData>(binding) {

        override fun bind(item: StocksViewData, position: Int) {
        }
    }

    class LoadPromoHolder(
        binding: ItemStocksSkeletonLoaderPromoBinding
    ) : BaseViewHolder<ItemStocksSkeletonLoaderPromoBinding, StocksViewData>(binding) {

        override fun bind(item: StocksViewData, position: Int) {
        }
    }

    class HeaderViewHolder(
        binding: ItemStocksHeaderBinding
    ) : BaseViewHolder<ItemStocksHeaderBinding, StocksViewData>(binding) {

        /**
         * The cast makes item smart-cast to Header for the rest of bind; any other subtype throws.
         */
        override fun bind(item: StocksViewData, position: Int) {
            item as StocksViewData.Header
            binding.apply {
                // item.name is resolved through the getString helper on the root view, then
                // upper-cased; Kotlin's uppercase() ignores the device locale.
                titleView.text = root.getString(item.name).uppercase()
            }
        }
    }

    /**
     * Header-sized skeleton shown while header data loads; bind is intentionally empty like the
     * other loaders.
     */
    class LoadHeaderHolder(
        binding: ItemStocksSkeletonLoaderHeaderBinding
    ) : BaseViewHolder<ItemStocksSkeletonLoaderHeaderBinding, StocksViewData>(binding) {

        override fun bind(item: StocksViewData, position: Int) {
        }
    }
}
